/*
 * Draws a rounded card, inset 16 dp from the sides, holding a battery line, an optional time line
 * and the caller's controls, stacked 8 dp apart. The time line is the only part that depends on
 * the charge state.
 */
package layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import key.connect.car.remote.core.data.response.ChargeStatusType
import ui.theme.AppColors

/**
 * The charging panel's card (com.facebook.appevents.ChargingPanel calls it; missing in the first
 * commit): the battery level, the time left while charging, then the panel's controls.
 */
@Composable
fun ChargingCard(batteryLevel: Int, estimatedRange: Int, chargeStatus: ChargeStatusType, content: @Composable () -> Unit) {
    // Padding comes before clip and background, so the outer 16 dp stays outside the card, and the
    // inner 12 dp comes after, inside the coloured area.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp))
            .background(AppColors.chipBackground).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "Battery $batteryLevel%", color = Color.White, fontSize = 20.sp)
        // Both conditions are needed: for example, level 80, CHARGING and 45 shows "45 min to the
        // limit", but 0 or any other state shows only "Battery 80%".
        if (chargeStatus == ChargeStatusType.CHARGING && estimatedRange > 0) {
            Text(text = "$estimatedRange min to the limit", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
        }
        // The controls always come last, below the text.
        content()
    }
}
