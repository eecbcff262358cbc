/*
 * Renders one row of a lazy list of MediaModel entries: a fixed circular image followed by the
 * entry's artist text. The whole row is clickable. A click reports the MediaModel at the row's
 * index through the callback given at construction, and the row keeps no selection state of its
 * own.
 */
package app.actions2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.MediaModel
import theme.TextStyles
import theme.ThemeColors

class ProductItem(
    private val kind: Int,
    private val items: List<MediaModel>,
    private val onClick: (MediaModel) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if items is shorter than the item count the lazy list
        // was given.
        val media = items[index]
        // Keyed on onClick and media, so a new lambda is made only when the callback or the entry
        // at this index changes.
        val onItemClick = remember(onClick, media) { { onClick(media) } }
        // Clip comes before clickable, so the ripple and hit area follow the 36.dp rounded shape.
        // The horizontal padding sits outside the clip.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(36.dp))
                .clickable(onClick = onItemClick),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every entry shows the same drawable resource. The background is drawn before the
            // clip, and both use CircleShape, which gives a 48.dp translucent black circle behind
            // the image.
            Image(
                painter = painterResource(2131231293),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .background(Color.Black.copy(alpha = 0.2f), CircleShape)
                    .clip(CircleShape)
            )
            // The artist text fills the rest of the row and is cut to one line with an ellipsis.
            // Its style takes textStyle07 and replaces the colour, the weight and the font family,
            // with the font loaded from a resource.
            Text(
                text = media.artist,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .fillMaxWidth(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.textStyle07.copy(
                    color = ThemeColors.itemTextColor,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(2131296269))
                )
            )
        }
    }
}
