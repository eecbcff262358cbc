package nav

import androidx.navigation.NavHostController

/** Removes key from the current entry's saved state, so a value left there is used once. */
fun clearSavedStateKey(navigator: NavHostController, key: String) {
    navigator.currentBackStackEntry?.savedStateHandle?.remove<Any?>(key)
}
