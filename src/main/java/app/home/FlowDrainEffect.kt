/*
 * Runs a resumable body that calls flow.b once and then completes. step moves from 0 to 1 before
 * that call, so a resume after COROUTINE_SUSPENDED goes to branch 1 and returns Unit. invoke runs
 * a fresh instance built by create.
 */
package app.home

import W.U

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import u6.S

class FlowDrainEffect(
	val flow: U,
	completion: Continuation<Any?>?,
) : pd.i_2(2, completion), (Any?, Any?) -> Any? {

	var step = 0

	override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> =
		FlowDrainEffect(flow, completion as Continuation<Any?>)

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as FlowDrainEffect).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? =
		when (step) {
			0 -> {
				S.W(result)
				step = 1
				if (flow.b(this) === COROUTINE_SUSPENDED)
					COROUTINE_SUSPENDED
				else
					Unit
			}

			1 -> {
				S.W(result)
				Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
}
