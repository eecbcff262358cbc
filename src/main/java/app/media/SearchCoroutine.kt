/*
 * Suspending call returning RadioDownloader.downloadFile's result for this context and source.
 */
package app.media

import android.content.Context

internal suspend fun SearchCoroutine(context: Context, mediaSource: String) =RadioDownloader.downloadFile(context, mediaSource)
