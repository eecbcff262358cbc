package actions

import androidx.navigation.NavHostController

/** A navigation step the home's dashboard hands on as a callback; kind 8 opens the driving screen. */
class NavigatorAction(private val navigator: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> navigator.navigate("driving_screen")
        }
    }
}
