package charging

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.domain.entity.Vehicle
import ui.theme.AppColors

/**
 * The charging panel's controls (com.facebook.appevents.ChargingPanel calls them; missing in the
 * first commit; app/actions/BatteryCardContent.kt and ChargeLimitContent.kt are their composer
 * form). A "Charge Limit" header opens the limit's minus, range slider (50-100%, the end is the
 * limit) and plus with a Confirm; then Start or Stop Charging by the status. As
 * app/actions/ChargeStatusAction.java does, each button opens the brand selection when there is no
 * car, and a charge command sets the shown status and hands the new state to onCharge.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargingControls(
    indicatorOffset: Float,
    dialogVisible: MutableState<Boolean>,
    vehicle: Vehicle?,
    navController: NavController,
    chargeStatus: MutableState<ChargeStatusType>,
    controller: ChargeController?,
    onCharge: (Any?) -> Unit,
    limitRange: MutableState<ClosedFloatingPointRange<Float>>,
    sliderState: SliderState,
) {
    Text(
        text = "Charge Limit: ${Math.round(indicatorOffset)}%",
        color = Color.White,
        fontSize = 16.sp,
        modifier = Modifier.clickable { dialogVisible.value = !dialogVisible.value }
    )
    if (dialogVisible.value) {
        // A tap on minus or plus moves the limit a percent (the range's end 0.005).
        fun moveEnd(by: Float) {
            val range = limitRange.value
            limitRange.value = range.start..(range.endInclusive + by).coerceIn(range.start, 1f)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            StepButton("-") { moveEnd(-0.005f) }
            RangeSlider(
                value = limitRange.value,
                onValueChange = { limitRange.value = limitRange.value.start..it.endInclusive.coerceAtLeast(limitRange.value.start) },
                valueRange = 0.5f..1f,
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp)
            )
            StepButton("+") { moveEnd(0.005f) }
        }
        PanelButton("Confirm", AppColors.primary) {
            if (vehicle == null) {
                navController.navigate("car_brand_selection")
            } else {
                // The limit as the panel maps it: the range's end 0.5..1.0 is 0..100%.
                controller?.setChargeLimit(vehicle, Math.round(2 * (limitRange.value.endInclusive - 0.5f) * 100) / 100.0)
                dialogVisible.value = false
            }
        }
    }
    val charging = chargeStatus.value == ChargeStatusType.CHARGING
    PanelButton(if (charging) "Stop Charging" else "Start Charging", if (charging) AppColors.surfaceVariant else AppColors.primary) {
        if (vehicle == null) {
            navController.navigate("car_brand_selection")
        } else {
            chargeStatus.value = if (charging) ChargeStatusType.NOT_CHARGING else ChargeStatusType.CHARGING
            if (charging) controller?.stopCharging(vehicle) else controller?.startCharging(vehicle)
            onCharge(!charging)
        }
    }
}

@Composable
private fun StepButton(label: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier.size(36.dp).clip(RoundedCornerShape(18.dp)).background(AppColors.surfaceVariant).clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = label, color = Color.White, fontSize = 18.sp)
    }
}

@Composable
private fun PanelButton(label: String, color: Color, onClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth().height(44.dp).clip(RoundedCornerShape(22.dp)).background(color)
            .border(1.dp, AppColors.border, RoundedCornerShape(22.dp)).clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(text = label, color = Color.White, fontSize = 16.sp)
    }
}
