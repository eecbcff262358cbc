package Mc

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The intro screen's fixed composable lambdas, in compiled form: a is its bottom bar, which keeps
 * the content clear of the navigation bar.
 */
object OnboardingSingletons {
    private val bottomBar: @Composable () -> Unit = {
        Spacer(Modifier.navigationBarsPadding())
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: (Composer, Int) -> Unit = bottomBar as (Composer, Int) -> Unit
}
