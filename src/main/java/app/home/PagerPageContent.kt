package app.home

import a0.P0_2
import a0.P_2
import a0.W_2
import a0.T
import a0.p

/**
 * Supplies the content for each pager page, choosing what to show from the HomeTab stored at that
 * index of pages.
 */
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
		// page must be a Number. An index outside pages.value throws before any T call is made.
		val pageIndex = (page as Number).toInt()
		val composerImpl = composer as a0.p_2
		val ordinal = ((pages.value as List<*>)[pageIndex] as HomeTab).ordinal
		when (ordinal) {
			0 -> {
				composerImpl.T(-1273518705)
				val enabled = isEnabled.value as Boolean
				// The dashboard (com.bumptech.glide.c_2.e) is not in the build yet: moved aside.
				composerImpl.p(false)
			}

			1 -> {
				composerImpl.T(-456708398)
				// Not in the build yet: moved aside.
				composerImpl.p(false)
			}

			2 -> {
				composerImpl.T(-456706728)
				// Not in the build yet: moved aside.
				composerImpl.p(false)
			}

			// Ordinal 3 shows nothing. Its T call is still paired with p(false).
			3 -> {
				composerImpl.T(-1272945794)
				composerImpl.p(false)
			}

			4 -> {
				composerImpl.T(-456703330)
				// Not in the build yet: moved aside.
				composerImpl.p(false)
			}

			else -> {
				// An ordinal above 4 throws B4.f_2, but only after p(false) pairs the T call, as
				// every other branch does.
				composerImpl.T(-456724888)
				composerImpl.p(false)
				throw B4.f_2(0)
			}
		}
		return Unit
	}
}
