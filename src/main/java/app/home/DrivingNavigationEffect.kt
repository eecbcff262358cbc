/*
 * Runs a resumable body whose position is kept in step. When state is HomeTab.Driving, it
 * navigates to the driving_screen route and finishes at once. Otherwise it calls J.F_2.t with
 * label and index, and finishes when that call returns or resumes. invoke runs a fresh copy made
 * by create, so each invocation starts at step 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import u6.S

class DrivingNavigationEffect(
	val state: HomeTab,
	val navigator: s3.z_2,
	val label: J.d_2,
	val index: Int,
	completion: Continuation<Any?>?,
) : pd.i_2(2, completion), (Any?, Any?) -> Any? {

	var step = 0

	override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> =
		DrivingNavigationEffect(state, navigator, label, index, completion as Continuation<Any?>)

	override fun invoke(p1: Any?, p2: Any?): Any? =
		(create(p1, p2 as Continuation<*>) as DrivingNavigationEffect).invokeSuspend(Result.success(Unit))

	override fun invokeSuspend(result: Result<Any?>): Any? =
		when (step) {
			0 -> {
				S.W(result)
				if (state == HomeTab.Driving) {
					navigator.navigate("driving_screen")
					Unit
				} else {
					// step becomes 1 before the call, so a resume after COROUTINE_SUSPENDED goes
					// to branch 1 instead of repeating the call.
					step = 1
					if (J.F_2.t(label, index, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
				}
			}

			1 -> {
				S.W(result)
				Unit
			}

			else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
}
