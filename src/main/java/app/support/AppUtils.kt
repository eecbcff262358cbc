package app.support

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Composables called in compiled form from composer-form code, under their shrunk names. */
object AppUtils {
    private val videoPlayerView: @Composable (Modifier, Uri, (() -> Unit)?) -> Unit = { modifier, uri, onEnded ->
        widgets.AppUtils.VideoPlayerView(modifier, uri, onEnded)
    }

    /** widgets.AppUtils.VideoPlayerView(modifier, uri, onEnded) */
    @JvmStatic
    fun n(modifier: Modifier, uri: Uri, onEnded: (() -> Unit)?, composer: Composer, changed: Int) {
        compiled<(Modifier, Uri, (() -> Unit)?, Composer, Int) -> Unit>(videoPlayerView)(modifier, uri, onEnded, composer, changed)
    }

    /** A composable lambda in compiled form; unchecked, since a composable lambda is every FunctionN at once. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> compiled(lambda: Any): T = lambda as T

    // issue 14: the check that starts each decompiled coroutine step
    /** Throws the failure a coroutine step was resumed with (Kotlin's throwOnFailure). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwIfFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    // issue 6: the brand screen's flag (set while a car is being chosen), in the given preferences
    @JvmStatic
    fun setFlag(value: Boolean, storage: android.content.SharedPreferences) {
        storage.edit().putBoolean("kSelectingCar", value).apply()
    }
}
