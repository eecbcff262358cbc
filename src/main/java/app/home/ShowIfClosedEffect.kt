/*
 * Runs a resumable body that first reads the value at flow.a.g. If that value equals V_2.Closed,
 * it calls U.a with V_2.Open; otherwise it calls flow.b. It completes after whichever call ran.
 * step is set to 1 or 2 before the call, so a resume lands in the shared branch that returns Unit
 * rather than repeating the check.
 */
package app.home

import W.U
import W.V_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import u6.S

class ShowIfClosedEffect(
	val flow: U,
	completion: Continuation<Any?>?,
) : pd.i_2(2, completion), (Any?, Any?) -> Any? {

	var step = 0

	override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> =
		ShowIfClosedEffect(flow, completion as Continuation<Any?>)

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as ShowIfClosedEffect).invokeSuspend(Unit)

	override fun invokeSuspend(result: Any?): Any? =
		when (step) {
			0 -> {
				S.W(result)
				if (flow.a.g.value as V_2 == V_2.Closed) {
					step = 1
					if (U.a(flow, V_2.Open, this) === COROUTINE_SUSPENDED)
						COROUTINE_SUSPENDED
					else
						Unit
				} else {
					step = 2
					if (flow.b(this) === COROUTINE_SUSPENDED)
						COROUTINE_SUSPENDED
					else
						Unit
				}
			}

			1, 2 -> {
				S.W(result)
				Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
}
