package app.carui

import androidx.navigation.NavHostController
import subscription.PlanType

/** Closes the paywall of this plan type: the intro paywall goes on to home, the others go back. */
fun closePremium(planType: PlanType, navController: NavHostController) {
    IntroNavigationAction(planType, navController, 0).invoke()
}
