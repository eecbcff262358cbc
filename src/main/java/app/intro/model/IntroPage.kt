package app.intro.model

import key.connect.car.remote.R

/**
 * The intro pages in the order the pager shows them. Each has a title, the part of the title
 * drawn highlighted, and the background video played behind it.
 */
enum class IntroPage(private val title: Int, private val highlight: Int, private val video: String) {
    Control(R.string.intro_title_control, R.string.intro_highlight_control, "file:///android_asset/videos/intro_control.mp4"),
    Locate(R.string.intro_title_locate, R.string.intro_highlight_locate, "file:///android_asset/videos/intro_locate.mp4"),
    Status(R.string.intro_title_status, R.string.intro_highlight_status, "file:///android_asset/videos/intro_status.mp4");

    /** The title's string resource. */
    fun f(): Int = title

    /** The string resource of the title part drawn highlighted. */
    fun e(): Int = highlight

    /** The background video's uri. */
    fun g(): String = video

    companion object {
        /** Every page, in pager order. */
        @JvmField
        val d: List<IntroPage> = entries
    }
}
