package navigation

import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** Navigation's types under the names the decompiled files use. */
typealias ContentState = NavHostController
typealias NavigatorEntry = Navigator<out NavDestination>
typealias NavTypeRef<T> = androidx.navigation.NavType<T>
