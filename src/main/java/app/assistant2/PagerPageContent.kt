/*
 * Draws one page of a suggestion pager as a column of tappable boxes, one for each phrase in that
 * page's suggestion group. Each box gets its own remembered SuggestionClickHandler, which holds
 * the shared selectedPage state, the group list and the phrase's position, so taps are handled
 * outside this class. Drawing any page also writes the entry for the pager's current page into
 * selectedState, whichever page is being drawn.
 */
package app.assistant2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.assistant.SuggestionGroup
import theme.TextStyles

internal class PagerPageContent constructor(
    private val selectedState: MutableState<Any?>,
    private val pages: List<*>,
    private val pagerState: PagerState,
    private val items: List<SuggestionGroup>,
    private val selectedPage: MutableState<*>
) {
    @Composable
    fun content(pagerScope: PagerScope, page: Int) {
        // Keep the selected entry in sync with the pager's current page
        selectedState.value = pages[pagerState.currentPage]
        // Pages past the end of items reuse the last group; with 3 groups, page 5 gives index 2.
        // With no groups, lastIndex is -1.
        val index = if (page < items.size) page else items.lastIndex
        val spacing = 10.dp
        Column(
            modifier = Modifier.padding(top = 12.dp).wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(spacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Given how index is clamped, this check fails only when items is empty or page is
            // negative.
            if (index >= 0 && index < items.size) {
                val size = items[index].phrases.size
                for (i in 0 until size) {
                    // Keyed on the list, group index and phrase position, so each box keeps the
                    // same handler across recompositions.
                    val onClick = remember(items, index, i) {
                        SuggestionClickHandler(selectedPage, items, index, i)
                    }
                    // The background is drawn with the same 8 dp rounded shape used by clip, and
                    // clickable comes after clip, so the press indication stays inside the rounded
                    // corners.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                            .clip(RoundedCornerShape(8.dp))
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .clickable(onClick = onClick),
                        contentAlignment = Alignment.Center
                    ) {
                        // The horizontal padding is 16 dp, and the vertical padding reuses the 10
                        // dp column spacing.
                        Text(
                            text = items[index].phrases.getOrNull(i) ?: "",
                            modifier = Modifier.padding(16.dp, spacing),
                            style = TextStyles.phrase
                        )
                    }
                }
            } else {
                Box(
                    modifier = Modifier
                        .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp))
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // With index -1, getOrNull returns null, so this box shows an empty string.
                    Text(
                        text = items.getOrNull(index)?.phrases?.getOrNull(page) ?: "",
                        modifier = Modifier.padding(16.dp, spacing),
                        softWrap = true,
                        style = TextStyles.phrase
                    )
                }
            }
        }
    }
}
