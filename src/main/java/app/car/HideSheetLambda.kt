/*
 * Coroutine body that calls b on sheetState once and returns Unit, suspending while that call
 * suspends; create and invoke start a fresh copy for each run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.car

import W.o1_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class HideSheetLambda(
    val sheetState: o1_2,
    p1: Continuation<Any?>?
) : SuspendLambda(2, p1), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before the call and 1 after b has suspended. Resuming in state 1 only rethrows a failure.
     */
    var label: Int = 0

    public override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> = HideSheetLambda(
        sheetState,
        continuation as Continuation<Any?>
    )

    override fun invoke(
        p1: CoroutineScope,
        continuation: Continuation<Unit>
    ): Any? = (create(p1, continuation) as HideSheetLambda).invokeSuspend(Result.success(Unit))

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
            // Set first so that a suspended b resumes into the state-1 branch instead of calling b
            // again.
            this.label = 1
            val hideResult = this.sheetState.b(this)
            if (hideResult == suspendState) return suspendState
        }
        return Unit
    }
}
