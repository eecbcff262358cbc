// Parts of PagerPageContent.kt moved aside until their parts are in the build; not compiled.
// ---- from PagerPageContent.kt near line 6
import actions.NavigatorAction
import actions.StateUpdate
import screens.TabScreens
// ---- from PagerPageContent.kt near line 37, page 0 (the dashboard)
				composerImpl.T(-456719494)
				val navigatorChanged = composerImpl.h(navigator)
				var navigateAction = composerImpl.J()
				val empty: P_2 = a0.l.a
				// Each of the four callbacks below is rebuilt only when its source changed or J
				// returned the empty marker. Otherwise the held instance is passed on again.
				if (navigatorChanged || navigateAction === empty) {
					navigateAction = NavigatorAction(navigator, 8)
					composerImpl.d0(navigateAction)
				}
				composerImpl.p(false)
				composerImpl.T(-456713952)
				val navigateChanged = composerImpl.f(onNavigate)
				var navigateUpdate = composerImpl.J()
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
// ---- page 1
				TabScreens.ServicesScreen(0, composerImpl)
// ---- page 2
				TabScreens.ExploreScreen(navigator, composerImpl, 0)
// ---- page 4
				com.facebook.appevents.g_2.G(navigator, composerImpl, 0)
