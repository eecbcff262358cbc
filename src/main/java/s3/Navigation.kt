package s3

/** Navigation's types under their shrunk names. */
typealias x_2 = androidx.navigation.NavGraphBuilder
typealias z_2 = androidx.navigation.NavHostController

typealias j_2 = androidx.navigation.NavBackStackEntry

/* Members that composer-form code calls under their shrunk names; a file using them imports s3.* */

/** navigate(route, navOptions) */
fun androidx.navigation.NavController.k(route: String, navOptions: androidx.navigation.NavOptions?) = navigate(route, navOptions)

/** popBackStack() */
fun androidx.navigation.NavController.o(): Boolean = popBackStack()

/** currentBackStackEntry */
fun androidx.navigation.NavController.g(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

/** arguments */
fun androidx.navigation.NavBackStackEntry.a(): android.os.Bundle? = arguments

// currentDestination and a destination's route
fun androidx.navigation.NavController.h(): androidx.navigation.NavDestination? = currentDestination
val androidx.navigation.NavDestination.i: String? get() = route
