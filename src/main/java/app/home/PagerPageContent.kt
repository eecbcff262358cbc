/*
 * Builds the content of one pager page. The page number is looked up in the pages list to get a
 * HomeTab, and the tab's ordinal picks the screen. Ordinal 0 builds four callbacks, reusing each
 * across passes, and passes them with the isEnabled value to com.bumptech.glide.c_2.e. Ordinals 1,
 * 2 and 4 call their screen functions with navigator, and ordinal 3 shows nothing. Each branch
 * calls T before its work and p(false) after it.
 */
package app.home

import a0.P0_2
import a0.P_2
import a0.W_2
import a0.J
import a0.d0
import a0.f
import a0.h
import a0.T
import a0.p
import actions.NavigatorAction
import actions.StateUpdate
import screens.TabScreens

class PagerPageContent(
	val navigator: s3.z_2,
	val onNavigate: W_2<*>,
	val onDismiss: W_2<*>,
	val onConfirm: W_2<*>,
	val pages: P0_2,
	val isEnabled: W_2<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {

	override fun invoke(
		pagerScope: Any?,
		page: Any?,
		composer: Any?,
		changed: Any?,
	): Any? {
		// page must be a Number that is a valid index into pages.value; an index past the end of
		// the list makes the list get throw IndexOutOfBoundsException.
		val pageIndex = (page as Number).toInt()
		val composerImpl = composer as a0.p_2
		// The branch follows HomeTab's declaration order, so reordering the enum changes which
		// screen each page shows.
		val ordinal = ((pages.value as List<*>)[pageIndex] as HomeTab).ordinal
		when (ordinal) {
			0 -> {
				composerImpl.T(-1273518705)
				val enabled = isEnabled.value as Boolean
				composerImpl.T(-456719494)
				val navigatorChanged = composerImpl.h(navigator)
				var navigateAction = composerImpl.J()
				val empty = a0.l.a
				// A new NavigatorAction is built only when h(navigator) returns true or J()
				// returns the value named empty. Otherwise the object from J() is reused, so the
				// callback keeps its identity between passes.
				if (navigatorChanged || navigateAction === empty) {
					navigateAction = NavigatorAction(navigator, 8)
					composerImpl.d0(navigateAction)
				}
				composerImpl.p(false)
				composerImpl.T(-456713952)
				val navigateChanged = composerImpl.f(onNavigate)
				var navigateUpdate = composerImpl.J()
				// The three StateUpdate objects follow the same reuse rule. Each is keyed on its
				// own holder through f and built with its own code: 8 for onNavigate, 9 for
				// onDismiss and 10 for onConfirm.
				if (navigateChanged || navigateUpdate === empty) {
					navigateUpdate = StateUpdate(onNavigate, 8)
					composerImpl.d0(navigateUpdate)
				}
				composerImpl.p(false)
				composerImpl.T(-456716322)
				val dismissChanged = composerImpl.f(onDismiss)
				var dismissUpdate = composerImpl.J()
				if (dismissChanged || dismissUpdate === empty) {
					dismissUpdate = StateUpdate(onDismiss, 9)
					composerImpl.d0(dismissUpdate)
				}
				composerImpl.p(false)
				composerImpl.T(-456711518)
				val confirmChanged = composerImpl.f(onConfirm)
				var confirmUpdate = composerImpl.J()
				if (confirmChanged || confirmUpdate === empty) {
					confirmUpdate = StateUpdate(onConfirm, 10)
					composerImpl.d0(confirmUpdate)
				}
				composerImpl.p(false)
				com.bumptech.glide.c_2.e(
					navigator,
					enabled,
					navigateAction as () -> Unit,
					navigateUpdate as (Any?) -> Unit,
					dismissUpdate as (Any?) -> Unit,
					confirmUpdate as (Any?) -> Unit,
					composerImpl,
					0,
				)
				composerImpl.p(false)
			}

			1 -> {
				composerImpl.T(-456708398)
				TabScreens.ServicesScreen(0, composerImpl, navigator)
				composerImpl.p(false)
			}

			2 -> {
				composerImpl.T(-456706728)
				TabScreens.ExploreScreen(navigator, composerImpl, 0)
				composerImpl.p(false)
			}

			3 -> {
				// Ordinal 3 calls T and p(false) with nothing between them, so this page has no
				// content.
				composerImpl.T(-1272945794)
				composerImpl.p(false)
			}

			4 -> {
				composerImpl.T(-456703330)
				com.facebook.appevents.g_2.G(navigator, composerImpl, 0)
				composerImpl.p(false)
			}

			else -> {
				// An ordinal above 4 throws NoWhenBranchMatchedException, but only after p(false) pairs the T call, as
				// every other branch does.
				composerImpl.T(-456724888)
				composerImpl.p(false)
				throw NoWhenBranchMatchedException()
			}
		}
		return Unit
	}
}
