/*
 * Lays out the assistant screen as a black column: a scrolling row of topic chips, a pager with
 * one page of example prompts per topic, and the latest answer below. The chips and the pager
 * share pagerState, so a tap on a chip scrolls the pager and a swipe of the pager moves the chip
 * highlight. The row lists visibleTopics, while pages are counted against the full topics list and
 * read from prompts by page index.
 */
package assistant

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import chat.AssistantMessage
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * The assistant screen's content: the row of topics (a tap turns the pager to its page), a page of
 * example questions per topic, and the last answer.
 */
@Composable
fun AssistantContent(
    answer: MutableState<String?>,
    listState: LazyListState,
    topics: List<AssistantTopic>,
    scope: CoroutineScope,
    pagerState: PagerState,
    visibleTopics: MutableState<MutableList<AssistantTopic>>,
    prompts: List<AssistantPrompts>,
) {
    Column(Modifier.fillMaxSize().background(Color.Black).padding(vertical = 16.dp)) {
        // The row's scroll position lives in the caller's listState, so it is kept across
        // recompositions of this function.
        LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
            items(visibleTopics.value.size) { index ->
                val topic = visibleTopics.value[index]
                // A chip's page is its topic's position in the full topics list, not in
                // visibleTopics; a topic missing from topics gives -1, which never equals
                // currentPage, so its chip is never highlighted.
                val page = topics.indexOf(topic)
                Row(
                    Modifier.clip(RoundedCornerShape(20.dp))
                        .background(if (pagerState.currentPage == page) AppColors.accent else AppColors.cardBackground)
                        .clickable { scope.launch { pagerState.animateScrollToPage(page) } }
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(model = topic.icon, contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(6.dp))
                    Text(topic.title, color = Color.White)
                }
            }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { page ->
            Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // prompts is indexed by page, so it needs an entry for every page the pager state
                // counts, or this throws IndexOutOfBoundsException.
                prompts[page].prompts.forEach { prompt ->
                    Text(
                        prompt,
                        color = Color.White,
                        modifier = Modifier.fillMaxWidth().background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp)).padding(16.dp, 10.dp),
                    )
                }
            }
        }
        // Reading answer.value here recomposes the column when a reply arrives; while it is null
        // neither the spacer nor the bubble is drawn.
        answer.value?.let { Spacer(Modifier.size(16.dp)); AssistantMessage(it) }
    }
}
