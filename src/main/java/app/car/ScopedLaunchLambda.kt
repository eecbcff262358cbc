/*
 * Coroutine body that runs with an H_2 receiver. create keeps the receiver in scope, and
 * invokeSuspend passes it to h1_2.d along with a TapLambda over counter and visibleState,
 * suspending while that call runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.car

import C.h1_2
import F0.H_2
import a0.W_2
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import navactions.TapLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScopedLaunchLambda(
    val counter: ParcelableSnapshotMutableIntState,
    val visibleState: W_2,
    p2: Continuation<Any?>?
) : SuspendLambda(2, p2), Function2<H_2, Continuation<Unit>, Any?> {
    /**
     * 0 before the call and 1 while h1_2.d is suspended; other values throw.
     */
    var label: Int = 0
    /**
     * Holds the value given to create, which invoke supplies as its receiver; invokeSuspend casts
     * it back to H_2, so it must be set before the body runs.
     */
    var scope: Any? = null

    public override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        val lambda = ScopedLaunchLambda(
            counter,
            visibleState,
            continuation as Continuation<Any?>
        )
        lambda.scope = value
        return lambda
    }

    override fun invoke(
        p1: H_2,
        continuation: Continuation<Unit>
    ): Any? = (create(p1, continuation) as ScopedLaunchLambda).invokeSuspend(Result.success(Unit))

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
            val pointerScope = this.scope as H_2
            // TapLambda tagged 23 shares counter and visibleState with the caller, so changes it
            // makes reach the caller's state.
            val onTap = TapLambda(23, counter, visibleState)
            // Set before the call so that a suspended h1_2.d resumes into state 1, which returns
            // Unit.
            this.label = 1
            if (h1_2.d(pointerScope, null, onTap, this, 7) == suspendState) {
                return suspendState
            }
        }
        return Unit
    }
}
