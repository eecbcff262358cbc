package app.home2

import android.content.Context

/**
 * The start-up work that App.onCreate launches: what every screen needs before it is shown.
 */
class StartupBlock(private val context: Context) {

    fun run() {
    }
}
