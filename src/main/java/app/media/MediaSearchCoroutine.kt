/*
 * Suspending call that returns whatever RadioDownloader.downloadFile gives for this context and
 * source.
 */
package app.media

import android.content.Context

internal suspend fun MediaSearchCoroutine(context: Context, mediaSource: String) =RadioDownloader.downloadFile(context, mediaSource)
