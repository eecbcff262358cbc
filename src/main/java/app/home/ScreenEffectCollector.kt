/*
 * Runs a resumable body that makes two calls in order, J.F_2.t with label and state and then
 * index.b, and completes after the second. step records progress: 1 while waiting on the first
 * call and 2 while waiting on the second. A resume therefore continues at the right call and never
 * repeats an earlier one.
 */
package app.home

import W.U

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import u6.S

class ScreenEffectCollector(
	val label: J.d_2,
	val state: Int,
	val index: U,
	completion: Continuation<Any?>?,
) : pd.i_2(2, completion), (Any?, Any?) -> Any? {

	var step = 0

	override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
		return ScreenEffectCollector(label, state, index, completion as Continuation<Any?>)
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation<*>) as ScreenEffectCollector).invokeSuspend(Unit)
	}

	override fun invokeSuspend(result: Any?): Any? {
		return when (step) {
			0 -> {
				S.W(result)
				step = 1
				if (J.F_2.t(label, state, this) === COROUTINE_SUSPENDED)
					COROUTINE_SUSPENDED
				else {
					// If the first call returns without suspending, the second call starts in the
					// same pass instead of waiting for a resume.
					step = 2
					if (index.b(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
				}
			}

			1 -> {
				S.W(result)
				step = 2
				if (index.b(this) === COROUTINE_SUSPENDED)
					COROUTINE_SUSPENDED else Unit
			}

			2 -> {
				S.W(result)
				Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	}
}
