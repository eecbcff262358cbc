package app.media

/**
 * The source a media item plays from. MusicTypeConverter stores the constant's name.
 */
enum class MusicType {
    Youtube,
    SoundCloud,
    Radio
}
