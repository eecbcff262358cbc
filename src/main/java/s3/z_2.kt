package s3

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/*
 * Navigation's controller and back stack entry under their shrunk names, with the members
 * composer-form code calls. A file using the members imports s3.*.
 */
typealias z_2 = NavHostController

typealias j_2 = NavBackStackEntry

/** navigate(route, navOptions) */
fun NavController.k(route: String, navOptions: NavOptions?) = navigate(route, navOptions)

/** popBackStack() */
fun NavController.o(): Boolean = popBackStack()

/** currentBackStackEntry */
fun NavController.g(): NavBackStackEntry? = currentBackStackEntry

/** arguments */
fun NavBackStackEntry.a(): Bundle? = arguments
