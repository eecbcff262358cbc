package app.intro.model

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.carui.SubscriptionArg
import app.intro.forwardPageJob
import cyneza.CynezaManager
import kotlinx.coroutines.launch
import serialization.MeasurementUnitSerializer
import subscription.PlanType

/**
 * Moves the intro on: page by page, then out of it. Leaving opens the intro paywall, or the app
 * screen for a premium user, and removes the intro from the back stack.
 */
class IntroViewModel(private val cynezaManager: CynezaManager) : ViewModel() {

    val isPremium: Boolean
        get() = cynezaManager.uiState.value.isPremium

    /** Scrolls to the page after the current one; after the last page the intro is left. */
    fun next(pagerState: PagerState, navController: NavHostController, isPremium: Boolean) {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            viewModelScope.launch { forwardPageJob(pagerState) }
        } else {
            leave(navController, isPremium)
        }
    }

    fun leave(navController: NavHostController, isPremium: Boolean) {
        val route = if (isPremium) {
            "app_screen"
        } else {
            val args = SubscriptionArg(screenName = "INTRO", sourceName = "INTRO", subscriptionMode = PlanType.Intro)
            "subscription_screen?parametersArg=" + Uri.encode(MeasurementUnitSerializer.json.encodeToString(SubscriptionArg.serializer(), args))
        }
        navController.navigate(route) {
            popUpTo("intro_screen") { inclusive = true }
        }
    }
}
