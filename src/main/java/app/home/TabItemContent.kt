/*
 * Renders one tab cell of a lazy row. It looks up the tab by index and remembers a
 * TabChangeLauncher keyed on every input. It then draws a 48dp tappable column holding the tab's
 * icon, tinted by selection, plus a dot under the selected tab. Selection is read from
 * pager.currentPage, so the cell recomposes when the page changes.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.home2.HomeViewModel
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope

class TabItemContent(
    private val tabs: List<HomeTab>,
    private val suppressCounter: MutableState<Boolean>,
    private val state: HomeViewModel,
    private val scope: CoroutineScope,
    private val navigator: NavHostController,
    private val pager: PagerState,
    private val imageLoader: ImageLoader
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must be within the tabs list, or this lookup throws.
        val tab = tabs[index]
        // A change to any key builds a new launcher, which then restarts gesture detection through
        // the pointerInput keys.
        val onTap = remember(suppressCounter, state, tab, scope, navigator, pager, index) {
            TabChangeLauncher(state, tab, scope, suppressCounter, navigator, pager, index)
        }
        // pointerInput keyed on onTap restarts whenever the launcher is rebuilt, so the running
        // block always uses the current onTap.
        Column(
            modifier = Modifier.size(48.dp).pointerInput(onTap, onTap),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // For example, with currentPage 2 only the item at index 2 is selected.
            val selected = pager.currentPage == index
            // Size.ORIGINAL loads the icon at its intrinsic size, and the image modifier below
            // scales it to 40dp.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(tab.icon)
                .size(Size.ORIGINAL)
                .build()
            // Unselected tabs are drawn with a faded tint
            val tint = if (selected) Color.White else Color.White.copy(alpha = 0.2f)
            // The tint filter recolours the icon white, at full alpha when selected and at 0.2
            // alpha otherwise.
            AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier.size(40.dp),
                colorFilter = ColorFilter.tint(tint)
            )
            if (selected) {
                // The dot is read from the app's assets folder through the same image loader, and
                // only its height is fixed.
                AsyncImage(
                    model = "file:///android_asset/icons/ic_tab_selected_dot.webp",
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.height(4.dp)
                )
            }
        }
    }
}
