/*
 * Holds a list of media items, empty by default, with an optional continuation string.
 */
package app.model

data class YoutubeMediaModel(
    val listMedia: List<MediaModel> = emptyList(),
    val continuation: String? = null
)
