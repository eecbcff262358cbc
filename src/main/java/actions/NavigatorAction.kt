package actions

import androidx.navigation.NavHostController

/** A navigation step the home's dashboard hands on as a callback; kind 8 (its add-car button) opens car_brand_selection. */
class NavigatorAction(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> navigator.navigate("car_brand_selection")
        }
    }
}
