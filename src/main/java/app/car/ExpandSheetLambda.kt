/*
 * Coroutine body that acts only when visibleState holds true: it moves sheetState through o1_2.a
 * to PartiallyExpanded, or to Expanded when the sheet's anchors lack that key. When visibleState
 * is false it returns Unit at once. create and invoke build a fresh instance for each run and
 * start it at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.car

import W.o1_2
import W.p1_2
import a0.W_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ExpandSheetLambda(
    val sheetState: o1_2,
    val visibleState: W_2,
    p2: Continuation<Any?>?
) : SuspendLambda(2, p2), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the first run and 1 while waiting in o1_2.a. Any other value throws
     * IllegalStateException.
     */
    var label: Int = 0

    public override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> = ExpandSheetLambda(
        sheetState,
        visibleState,
        continuation as Continuation<Any?>
    )

    override fun invoke(
        p1: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? = (create(p1, continuation) as ExpandSheetLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspendState = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            if (this.visibleState.getValue() as Boolean) {
                // Set before the call so that resumption enters the state-1 branch, which only
                // rethrows a failure and then returns Unit.
                this.label = 1
                val sheet = this.sheetState
                // anchors.a is read as a map keyed by sheet value; only the presence of the
                // PartiallyExpanded key is checked.
                val anchors = sheet.c.d()
                val partiallyExpanded = p1_2.PartiallyExpanded
                // Falls back to the expanded state when the sheet has no partially expanded anchor.
                val target = if (!(anchors.a as Map<Any?, *>).containsKey(partiallyExpanded)) p1_2.Expanded else partiallyExpanded
                val suspendResult = o1_2.a(sheet, target, this)
                // Any result other than COROUTINE_SUSPENDED counts as completion and falls through
                // to return Unit.
                if ((if (suspendResult != suspendState) Unit else suspendResult) == suspendState) {
                    return suspendState
                }
            }
        }
        return Unit
    }
}
