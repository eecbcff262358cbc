package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The Android composition locals under the shrunk names composer-form code reads them by:
 * a is LocalConfiguration, b LocalContext. Files import it as AndroidCompositionLocals_androidKt.
 */
object AndroidLocals {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
