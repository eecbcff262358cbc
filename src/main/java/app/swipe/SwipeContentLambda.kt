/*
 * Supplies the composable bodies for the swipe-to-reveal demo rows through one class whose integer
 * type selects a branch in each of its three composables. RowContent draws the retry text, an
 * empty slot or a padded icon. CardContent draws an 80 dp full-width card in a per-variant color.
 * LazyItemContent builds one RevealSwipe per variant. The companion holds one shared instance per
 * type, grouped by the composable meant to be called on it; CardContent and LazyItemContent emit
 * nothing for a type they do not list.
 */
package app.swipe

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.reveal.RevealSwipe
import theme.TextStyles

/**
 * Composable content for the swipe-to-reveal list rows, selected by [type].
 */
internal class SwipeContentLambda(
    private val type: Int
) {

    /**
     * Unlike the other two composables, this one has an else branch, so any type not listed here
     * draws the white end icon. That includes the card and item types, such as 2 or 3.
     */
    @Composable
    fun RowScope.RowContent() {
        when (type) {
            0 -> Text("Retry", textAlign = TextAlign.Center, style = TextStyles.buttonText)
            1 -> Unit // empty
            // These are the start-side icons of the four variants; no tint is passed, so the Icon
            // keeps its default tint.
            4, 8, 13, 17 -> Icon(
                imageVector = com.facebook.appevents.i_2.r(),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 25.dp),
            )
            // These are the end-side icons; they use a different vector from the start icons and
            // are tinted white.
            5, 9, 14, 18 -> Icon(
                imageVector = com.facebook.appevents.m_2.B(),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 25.dp),
                tint = Color.White,
            )
            // Type 10 draws nothing, like type 1; each has its own companion instance.
            10 -> Unit // empty
            else -> Icon(
                imageVector = com.facebook.appevents.m_2.B(),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 25.dp),
                tint = Color.White,
            )
        }
    }

    /**
     * The caller supplies the shape. The four branches differ only in background color and in
     * which SwipeRowIcons content fills the card.
     */
    @Composable
    fun CardContent(shape: Shape) {
        when (type) {
            2 -> Card(
                modifier = Modifier.fillMaxWidth().height(80.dp),
                shape = shape,
                backgroundColor = Color(0xFF68829E),
                content = SwipeRowIcons.bothDirectionsCardContent,
            )
            6 -> Card(
                modifier = Modifier.fillMaxWidth().height(80.dp),
                shape = shape,
                backgroundColor = Color(0xFFAEBD38),
                content = SwipeRowIcons.startToEndCardContent,
            )
            11 -> Card(
                modifier = Modifier.fillMaxWidth().height(80.dp),
                shape = shape,
                backgroundColor = Color(0xFF598234),
                content = SwipeRowIcons.endToStartCardContent,
            )
            15 -> Card(
                modifier = Modifier.fillMaxWidth().height(80.dp),
                shape = shape,
                backgroundColor = Color(0xFF505160),
                content = SwipeRowIcons.labeledCardContent,
            )
        }
    }

    @Composable
    fun LazyItemScope.LazyItemContent() {
        when (type) {
            // This both-directions variant is the only one that sets closeOnContentClick and
            // closeOnBackgroundClick to false.
            3 -> RevealSwipe(
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                backgroundEndActionLabel = null,
                backgroundStartActionLabel = null,
                closeOnContentClick = false,
                closeOnBackgroundClick = false,
                directions = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
                hiddenContentStart = SwipeRowIcons.bothDirectionsStart,
                hiddenContentEnd = SwipeRowIcons.bothDirectionsEnd,
                content = SwipeRowIcons.bothDirectionsContent,
            )
            // Only StartToEnd is allowed here, yet hidden content is still passed for both the
            // start and the end side.
            7 -> RevealSwipe(
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                backgroundEndActionLabel = null,
                backgroundStartActionLabel = null,
                directions = setOf(RevealDirection.StartToEnd),
                hiddenContentStart = SwipeRowIcons.startToEndStart,
                hiddenContentEnd = SwipeRowIcons.startToEndEnd,
                content = SwipeRowIcons.startToEndContent,
            )
            // Only EndToStart is allowed here, and this is the only variant that passes
            // animateBackgroundCardColor as false.
            12 -> RevealSwipe(
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                backgroundEndActionLabel = null,
                backgroundStartActionLabel = null,
                animateBackgroundCardColor = false,
                directions = setOf(RevealDirection.EndToStart),
                hiddenContentStart = SwipeRowIcons.endToStartStart,
                hiddenContentEnd = SwipeRowIcons.endToStartEnd,
                content = SwipeRowIcons.endToStartContent,
            )
            // This is the only variant with non-null action labels, one for each side, alongside
            // both directions.
            16 -> RevealSwipe(
                modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                backgroundEndActionLabel = "Delete entry",
                backgroundStartActionLabel = "Mark as favorite",
                directions = setOf(RevealDirection.StartToEnd, RevealDirection.EndToStart),
                hiddenContentStart = SwipeRowIcons.labeledStart,
                hiddenContentEnd = SwipeRowIcons.labeledEnd,
                content = SwipeRowIcons.labeledContent,
            )
        }
    }

    /**
     * Each instance holds only its immutable type, so one instance per type can be shared by every
     * row. Types missing from all three groups have no instance here.
     */
    companion object {
        // RowScope instances (type 0-1, 4-5, 8-9, 10, 13-14, 17-18)
        val retryButton = SwipeContentLambda(0)
        val emptyContent = SwipeContentLambda(1)
        val bothDirectionsStartIcon = SwipeContentLambda(4)
        val bothDirectionsEndIcon = SwipeContentLambda(5)
        val startToEndStartIcon = SwipeContentLambda(8)
        val startToEndEndIcon = SwipeContentLambda(9)
        val secondEmptyContent = SwipeContentLambda(10)
        val endToStartStartIcon = SwipeContentLambda(13)
        val endToStartEndIcon = SwipeContentLambda(14)
        val labeledStartIcon = SwipeContentLambda(17)
        val labeledEndIcon = SwipeContentLambda(18)

        // Card instances taking the item's shape (type 2, 6, 11, 15)
        val bothDirectionsCard = SwipeContentLambda(2)
        val startToEndCard = SwipeContentLambda(6)
        val endToStartCard = SwipeContentLambda(11)
        val labeledCard = SwipeContentLambda(15)

        // LazyItemScope instances (type 3, 7, 12, 16)
        val bothDirectionsItem = SwipeContentLambda(3)
        val startToEndItem = SwipeContentLambda(7)
        val endToStartItem = SwipeContentLambda(12)
        val labeledItem = SwipeContentLambda(16)
    }
}
