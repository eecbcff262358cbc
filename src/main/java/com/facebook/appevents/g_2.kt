package com.facebook.appevents

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import key.connect.car.remote.core.data.response.ChargeStatusType
import key.connect.car.remote.core.domain.entity.CarDetails
import viewmodel.HomeViewModel

/**
 * The dashboard's charging panel under the name c_2's dashboard (and app/actions/ChargeComposable.java)
 * calls it: ChargingPanel (AppEventsHelpers.kt) with the same arguments.
 */
object g_2 {
    @Suppress("UNCHECKED_CAST")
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
    ) = ChargingPanel(
        navController, viewModel, showBattery, batteryLevel, chargeLimit, car, chargeStatus, chargeTime,
        onChargeAnimation as (Any?) -> Unit
    )
}
