package rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.AsyncImage

/**
 * The content of the rating row: five stars, those up to rating lit. While enabled, tapping a
 * star sets rating to its one-based number. kind is the row's kind (1, the rate-the-app card).
 */
class RatingLambda(
    private val kind: Int,
    private val rating: MutableIntState,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(5) { index ->
            AsyncImage(
                model = if (index < rating.intValue) STAR_ACTIVE else STAR_INACTIVE,
                modifier = Modifier
                    .size(40.dp)
                    .clickable(enabled = enabled) { rating.intValue = index + 1 },
            )
        }
    }

    private companion object {
        const val STAR_ACTIVE = "file:///android_asset/images/img_star_active.webp"
        const val STAR_INACTIVE = "file:///android_asset/images/img_star_inactive.webp"
    }
}
