package com.facebook.appevents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.domain.entity.CarDetails
import ui.theme.AppColors
import viewmodel.HomeViewModel

/**
 * The dashboard's charging panel (issue 5), which c_2's dashboard calls and the first commit does
 * not hold; app/actions/BatteryCardContent.kt and ChargeLimitContent.kt are its composer form (their
 * library names do not compile yet). It draws what they draw: the battery level, a "Charge Limit"
 * header that opens the limit's minus, slider (50-100%) and plus with a Confirm, then Start or Stop
 * Charging by the car's charge status. With no car each button opens the brand selection, as
 * app/actions/ChargeStatusAction.java does.
 */
object g_2 {
    @Composable
    @JvmStatic
    fun L(
        navController: NavHostController,
        viewModel: HomeViewModel,
        showBattery: Boolean,
        batteryLevel: Int,
        chargeLimit: Int,
        car: CarDetails?,
        chargeStatus: ChargeStatusType,
        chargeTime: Int,
        onChargeAnimation: (CarDetails) -> Unit
    ) {
        if (!showBattery) return
        val expanded = remember { mutableStateOf(false) }
        val limit = remember(chargeLimit) { mutableFloatStateOf(chargeLimit / 100f) }
        val status = remember(chargeStatus) { mutableStateOf(chargeStatus) }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp))
                .background(AppColors.chipBackground).padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = "Battery $batteryLevel%", color = Color.White, fontSize = 20.sp)
            if (status.value == ChargeStatusType.CHARGING && chargeTime > 0) {
                Text(text = "$chargeTime min to the limit", color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp)
            }
            Text(
                text = "Charge Limit: ${Math.round(limit.floatValue * 100)}%",
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.clickable { expanded.value = !expanded.value }
            )
            if (expanded.value) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StepButton("-") { limit.floatValue = (limit.floatValue - 0.01f).coerceAtLeast(0.5f) }
                    Slider(
                        value = limit.floatValue,
                        onValueChange = { limit.floatValue = it },
                        valueRange = 0.5f..1f,
                        modifier = Modifier.weight(1f).padding(horizontal = 10.dp)
                    )
                    StepButton("+") { limit.floatValue = (limit.floatValue + 0.01f).coerceAtMost(1f) }
                }
                PanelButton("Confirm", AppColors.primary) {
                    if (car == null) {
                        navController.navigate("car_brand_selection")
                    } else {
                        viewModel.setChargeLimit(car, Math.round(limit.floatValue * 100) / 100.0)
                        expanded.value = false
                    }
                }
            }
            val charging = status.value == ChargeStatusType.CHARGING
            PanelButton(if (charging) "Stop Charging" else "Start Charging", if (charging) AppColors.surfaceVariant else AppColors.primary) {
                if (car == null) {
                    navController.navigate("car_brand_selection")
                } else {
                    status.value = if (charging) ChargeStatusType.NOT_CHARGING else ChargeStatusType.CHARGING
                    if (charging) viewModel.stopCharging(car) else viewModel.startCharging(car)
                    onChargeAnimation(car)
                }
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
}
