package app.support

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTextStyles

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

    // The check that starts each decompiled coroutine step
    /** Throws the failure a coroutine step was resumed with (Kotlin's throwOnFailure). */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun throwIfFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    // A titled section with its icon and its lines (the service history's tasks, details, cost)
    @Composable
    fun SectionWithItems(icon: Int, title: String, items: List<String>) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.Unspecified)
                Text(title, modifier = Modifier.padding(start = 8.dp), style = AppTextStyles.title.copy(color = Color.White))
            }
            items.forEach { Text(it, modifier = Modifier.padding(top = 6.dp), style = AppTextStyles.body.copy(color = AppColors.secondaryText)) }
        }
    }

    // The brand screen's flag (set while a car is being chosen), in the given preferences
    @JvmStatic
    fun setFlag(value: Boolean, storage: android.content.SharedPreferences) {
        storage.edit().putBoolean("kSelectingCar", value).apply()
    }
}
