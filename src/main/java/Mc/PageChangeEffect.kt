package Mc

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.intro.model.IntroPage
import kotlinx.coroutines.CoroutineScope

/**
 * The intro's page-change effect: the first time the pager reaches the page about locating the
 * car, the location permissions are requested. started records that the request was made, so it
 * is made once per intro. completion is the continuation slot of the original lambda and unused.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PageChangeEffect(
    pagerState: PagerState,
    launcher: ActivityResultLauncher<*>,
    started: MutableState<Boolean>,
    completion: Any?,
): suspend CoroutineScope.() -> Unit = {
    if (pagerState.currentPage == IntroPage.Locate.ordinal && !started.value) {
        started.value = true
        (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }
}
