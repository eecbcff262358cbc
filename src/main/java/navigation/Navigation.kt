package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** Navigation's types under the names the decompiled files use. */
typealias ContentState = NavHostController
typealias NavigatorEntry = Navigator<out NavDestination>
typealias NavTypeRef<T> = androidx.navigation.NavType<T>

// The back stack entry and its lifecycle under the names DestroyAwareComposable uses
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
val BackStackEntry.lifecycleRegistry: androidx.lifecycle.Lifecycle get() = lifecycle
val androidx.lifecycle.Lifecycle.state: androidx.lifecycle.Lifecycle.State get() = currentState
