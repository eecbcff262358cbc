package tracks

/**
 * A track of the second music service as its search and charts steps build it (title,
 * length in ms, its page, the uploader, the artwork); the page is the track's id.
 */
data class ChartTrack(
    val title: String,
    val duration: Int,
    val permalink_url: String,
    val username: String,
    val artwork_url: String,
) {
    val id: String get() = permalink_url
    val artist: String get() = username
    val thumbnail: String get() = artwork_url
}
