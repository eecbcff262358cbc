package app.car

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import serialization.MeasurementUnitSerializer
import timber.log.Timber

/** The brand screen's parts under the names CarSelectionScreen and CarSelectionAction call. */

/** The app-wide Json the route arguments are written with. */
object JsonConfig {
    val json get() = MeasurementUnitSerializer.json
}

/** The brand screen's button: its title, which goes on with the chosen brand. */
@Composable
fun AdBanner(modifier: Modifier, title: String, onBackClick: () -> Unit) {
    Button(onClick = onBackClick, modifier = modifier) { Text(title) }
}

/** The space under the button. */
@Composable
fun CarSelectionFooter() {
    Spacer(Modifier.height(16.dp))
}

/** The app's preferences, where the brand screen's flag is kept. */
fun getStorage(context: Context): SharedPreferences =
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

/** Logs a navigation step (after its tag is set). */
fun logNavigation() {
    Timber.d("navigate")
}
