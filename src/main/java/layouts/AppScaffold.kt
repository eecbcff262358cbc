package layouts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's screen scaffold in source form (its composer form is ComposeHelpers.AppScaffold in
 * app/compose/util/ComposeHelpers.kt): a Scaffold on the app's black background, with the members
 * its source-form callers pass.
 */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, containerColor = Color.Black, content = content)
