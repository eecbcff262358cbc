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
    // jsoup's parse of a page, as SoundCloudClient calls it
    @JvmStatic
    fun s0(html: String): org.jsoup.nodes.Document = org.jsoup.Jsoup.parse(html)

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

    /** The home pager's assistant page (PagerPageContent page 4): AssistantTab (app/assistant/AssistantScreens.kt). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun G(navController: NavHostController, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.assistant.AssistantTab(navController) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
