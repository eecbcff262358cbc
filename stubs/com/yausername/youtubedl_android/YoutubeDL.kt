// Stands in for youtubedl-android (com.yausername.youtubedl_android), whose extractor is a native
// program that cannot run on the JVM here. A plain stand-in: a request for a track's
// stream resolves the track to the stream the local replacement server sends for it, at the
// carremote.server setting (no setting: no extractor, the call fails).
package com.yausername.youtubedl_android

import com.yausername.youtubedl_android.mapper.VideoInfo
import java.net.URLEncoder

/** A request: the track's address (a video id or a track's page) and the options given. */
class YoutubeDLRequest(val url: String) {
    val options = mutableListOf<String>()

    fun addOption(option: String): YoutubeDLRequest = apply { options.add(option) }

    fun addOption(option: String, argument: String): YoutubeDLRequest = apply { options.add(option); options.add(argument) }
}

/** The printed output of a run (`--get-url` prints the stream's address). */
class YoutubeDLResponse(val out: String)

object YoutubeDL {
    private fun streamOf(url: String): String {
        val server = System.getProperty("carremote.server")?.trimEnd('/')
            ?: throw IllegalStateException("youtube-dl cannot run here")
        return "$server/music/stream?track=" + URLEncoder.encode(url, "UTF-8")
    }

    fun execute(request: YoutubeDLRequest): YoutubeDLResponse = YoutubeDLResponse(streamOf(request.url))

    fun getInfo(request: YoutubeDLRequest): VideoInfo = VideoInfo(request.url, streamOf(request.url))
}
