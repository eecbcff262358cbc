/*
 * Pre-draw listener that, for type 0, starts at most one delay coroutine per AdBannerOwner and
 * lets the draw proceed. For other types it returns ei.j's result for the cast ad.
 */
package ads.adunit

import android.view.ViewTreeObserver
import com.inmobi.media.ei
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreDrawListener(
    val ad: Any,
    val type: Int,
) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        when (type) {
            0 -> {
                val ad = ad as AdBannerOwner

                // Only try to schedule a refresh if it hasn't been already scheduled
                if (ad.job == null) {
                    // The empty exception handler keeps a failure inside the coroutine from
                    // reaching the thread's uncaught handler.
                    ad.job = CoroutineScope(Dispatchers.Main)
                        .launch(CoroutineExceptionHandler { _, _ -> }) {
                            ScheduleDelayCoroutine.run(ad)
                        }
                }
                return true
            }
            else -> return ei.j(ad as ei)
        }
    }

}
