/*
 * Draws one star of a lazily built star-rating row. The item index is mapped through items to a
 * star number, which is compared with the shared rating state to pick an active or inactive asset
 * image shown at 40 dp.
 */
package app.swipe

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class StarRatingItemLambda(
    private val items: List<Int>,
    private val rating: ParcelableSnapshotMutableIntState,
    private val isSelected: Boolean
) : LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val starIndex = items[index]
        // A star is active when it is at or below the current rating. For example, with rating 3,
        // stars 1–3 are active and star 4 onward is inactive.
        val imageUrl = if (starIndex <= rating.intValue) {
            "file:///android_asset/images/img_star_active.webp"
        } else {
            "file:///android_asset/images/img_star_inactive.webp"
        }

        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = com.facebook.appevents.i_2.m(
                Modifier.size(40.dp),
                remember(isSelected, starIndex) {
                    // Keyed only on isSelected and starIndex, so rating changes reuse this object;
                    // it receives the rating state itself, not its current value.
                    StarRatingAction(isSelected, rating, starIndex)
                },
            ),
        )
    }
}
