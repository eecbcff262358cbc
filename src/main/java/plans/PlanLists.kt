/*
 * Shows subscription packages as selectable cards, stacked in a full-width column or in a
 * horizontally scrolling row, both drawn by the same private card. Selection is not held here: the
 * caller passes the selected package and receives taps through onSelect. A card counts as selected
 * when it equals that package, so a null selection leaves every card plain.
 */
package plans

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import key.connect.car.remote.core.data.response.SubscriptionPackage
import theme.TextStyles

/** The packages one under the other; a tap selects one. */
@Composable
fun VerticalPlanList(
    packages: List<SubscriptionPackage>,
    selected: SubscriptionPackage?,
    onSelect: (SubscriptionPackage) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Every package is composed at once and the column itself does not scroll, so a long list
        // needs an outer scroll.
        for (pack in packages) {
            PlanCard(pack, pack == selected, onSelect, Modifier.fillMaxWidth())
        }
    }
}

/** The packages side by side in a scrolling row; a tap selects one. */
@Composable
fun HorizontalPlanList(
    packages: List<SubscriptionPackage>,
    selected: SubscriptionPackage?,
    onSelect: (SubscriptionPackage) -> Unit,
) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally)
    ) {
        // Cards are fixed at 110 dp wide; the spacing's centre alignment centres the row when all
        // cards fit.
        items(packages) { pack ->
            PlanCard(pack, pack == selected, onSelect, Modifier.width(110.dp))
        }
    }
}

// A package's name and price, outlined in blue while selected.
@Composable
private fun PlanCard(
    pack: SubscriptionPackage,
    isSelected: Boolean,
    onSelect: (SubscriptionPackage) -> Unit,
    modifier: Modifier,
) {
    val shape = RoundedCornerShape(12.dp)
    // Border comes before clickable and padding, so the whole outlined card takes the tap and the
    // 12 dp padding lies inside the outline.
    Column(
        modifier = modifier
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) Color(0xFF0075FF) else Color(0xFF3D3D3D), shape)
            .clickable { onSelect(pack) }
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // Uses the package's remote name when present, otherwise its base title.
        Text(pack.remotePackage.name ?: pack.baseTitle, textAlign = TextAlign.Center, style = TextStyles.textStyle01)
        Text(pack.formattedPrice, textAlign = TextAlign.Center, style = TextStyles.textStyle05)
    }
}
