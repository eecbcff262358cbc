/*
 * A lazy list row holding a centered spinner 30 dp wide, with 20 dp of top padding, drawn with a 2
 * dp stroke in the theme's divider color.
 */
package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.Theme

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item.
 */
@Composable
fun LazyItemScope.MapItemContent() {
    Box(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.Center)
                .width(30.dp),
            color = Theme.colorScheme.divider(),
            strokeWidth = 2.dp
        )
    }
}
