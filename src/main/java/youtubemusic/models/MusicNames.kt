package youtubemusic.models

/*
 * A track of the charts built under the names the charts step (ChartsLoader) gives its
 * fields: duration there is the length in seconds (Music.durationLong), durationString its text
 * (Music.duration). The step reads them under these names too (app.media's MusicNames.kt).
 */
fun Music(
    id: String,
    title: String,
    viewCount: Long,
    thumbnailUrl: String,
    artists: MusicArtist,
    duration: Long?,
    durationString: String?,
): Music = Music(id, title, viewCount, thumbnailUrl, artists, durationString, duration)
