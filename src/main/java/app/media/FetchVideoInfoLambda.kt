package app.media

import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.YoutubeDLRequest
import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The callback always runs on the main thread and receives null when fetching fails.
 */
suspend fun CoroutineScope.fetchVideoInfoLambda(url: String, result: (VideoInfo?) -> Unit) {
    try {
        val request = YoutubeDLRequest(url)
        // The format selector b picks the best single file that holds both video and audio.
        request.addOption("-f", "b")

        // Fetch video information
        val videoInfo = YoutubeDL.getInfo(request)

        // Switch to the main thread to update UI
        withContext(Dispatchers.Main) {
            result.invoke(videoInfo)
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            result.invoke(null)
        }
        // Logged under the class name of the running scope
        Timber.tag(this.javaClass.simpleName)
        a4.e_2.z(e.message)
    }
}
