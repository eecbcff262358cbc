package ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppColors

/*
 * The dashboard's status cards. The first commit has them in composer form in grab-bag files
 * (MetricCard and RemainingDistanceCard in app/util3/AppUtils.kt, LockControls in app/ui3/UiUtils.kt,
 * EnergyCard in app/compose/util/ComposeHelpers.kt) whose library internals do not compile yet;
 * these draw the same values.
 */

@Composable
private fun StatusCard(modifier: Modifier, title: String, value: String, unit: String) {
    Column(
        modifier = modifier.clip(RoundedCornerShape(16.dp)).background(AppColors.chipBackground).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = title, color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
        Text(text = "$value $unit", color = Color.White, fontSize = 20.sp)
    }
}

@Composable
fun OdometerCard(modifier: Modifier, value: String, unit: String) = StatusCard(modifier, "Odometer", value, unit)

@Composable
fun RangeCard(modifier: Modifier, value: String, unit: String) = StatusCard(modifier, "Range", value, unit)

/** The fuel gauge, shown when show is true: percent left and the amount in the capacity unit. */
@Composable
fun FuelCard(show: Boolean, modifier: Modifier, percent: Int, amount: String, unit: String) {
    if (show) StatusCard(modifier, "Fuel $percent%", amount, unit)
}

/** Lock and unlock, side by side. */
@Composable
fun LockControls(onUnlock: () -> Unit, onLock: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(64.dp)
            .clip(RoundedCornerShape(24.dp)).background(AppColors.surfaceVariant),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.weight(1f).clickable { onLock() }, contentAlignment = Alignment.Center) {
            Text(text = "Lock", color = Color.White, fontSize = 18.sp)
        }
        Box(Modifier.weight(1f).clickable { onUnlock() }, contentAlignment = Alignment.Center) {
            Text(text = "Unlock", color = Color.White, fontSize = 18.sp)
        }
    }
}
