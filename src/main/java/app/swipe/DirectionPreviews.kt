/*
 * Provides preview content for swipe directions as composable function objects. Each instance
 * carries a variant number, and invoke picks one branch from it. The companion object builds one
 * instance per variant, so callers take a named preview instead of a bare number.
 */
package app.swipe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home2.DispatchLambda
import app.support.ExpandableCard
import app.support.OpenAction
import app.support.VerticalSpacer

internal class DirectionPreviews(
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // Branches by number: 0 is a spacer, 1 is empty, 2 to 4 are labelled actions, 5 is an
        // expandable card, and any other value is the "Both directions" label.
        when (variant) {
            0 -> {
                VerticalSpacer()
            }

            1 -> {
                // Renders nothing.
            }

            2 -> {
                // Each label branch centres its action vertically and insets it 20dp from the
                // start edge.
                Column(verticalArrangement = Arrangement.Center) {
                    OpenAction(text = "Both directions.\ncloseOnClick = false", modifier = Modifier
                        .padding(start = 20.dp)
                    )
                }
            }

            3 -> {
                Column(verticalArrangement = Arrangement.Center) {
                    OpenAction(text = "StartToEnd", modifier = Modifier
                        .padding(start = 20.dp)
                    )
                }
            }

            4 -> {
                Column(verticalArrangement = Arrangement.Center) {
                    OpenAction(text = "EndToStart", modifier = Modifier
                        .padding(start = 20.dp)
                    )
                }
            }

            // remember keeps one DispatchLambda(7) across recompositions, so the card is not
            // handed a new callback object each time it redraws.
            5 -> {
                ExpandableCard(
                    contentPadding = PaddingValues(10.dp),
                    onExpandedChange = remember { DispatchLambda(7) }
                )
            }

            else -> {
                Column(verticalArrangement = Arrangement.Center) {
                    OpenAction(text = "Both directions", modifier = Modifier
                        .padding(start = 20.dp)
                    )
                }
            }
        }
    }

    /**
     * These instances are built once when the companion loads and are shared by every caller,
     * which works because an instance holds nothing but its variant.
     */
    companion object {
        val surfacePreview: Function2<Composer, Int, Unit> = DirectionPreviews(0)

        val emptyPreview: Function2<Composer, Int, Unit> = DirectionPreviews(1)

        val closeOnClickPreview: Function2<Composer, Int, Unit> = DirectionPreviews(2)

        val startToEndPreview: Function2<Composer, Int, Unit> = DirectionPreviews(3)

        val endToStartPreview: Function2<Composer, Int, Unit> = DirectionPreviews(4)

        val paddedPreview: Function2<Composer, Int, Unit> = DirectionPreviews(5)

        val bothDirectionsPreview: Function2<Composer, Int, Unit> = DirectionPreviews(6)
    }
}
