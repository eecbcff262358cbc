/*
 * Builds the app's NavHost from raw arguments: a lambda resolves each nullable option to a default
 * and is then invoked with the caller's composer. A missing enter or exit transition becomes a 700
 * ms fade, a missing pop transition reuses the resolved enter or exit, and a missing alignment
 * becomes TopStart. The untyped builder is cast to a function on NavGraphBuilder that adds the
 * destinations. The start route is fixed to splash_screen, so builder has to declare that route or
 * NavHost cannot start.
 */
package navhost

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/**
 * The app's NavHost, starting at the splash screen; the graph comes from [builder]. A null
 * alignment, route or transition takes NavHost's default.
 */
@Suppress("UNCHECKED_CAST")
fun NavigationHost(
    navController: NavHostController,
    modifier: Modifier,
    contentAlignment: Alignment?,
    route: String?,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    builder: Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    // Called with changed 0, so the caller's changed flags are not passed on. Example: with
    // enterTransition and popEnterTransition both null, going back fades the screen in over 700
    // ms.
    val host: @Composable () -> Unit = {
        val enter = enterTransition ?: { fadeIn(animationSpec = tween(700)) }
        val exit = exitTransition ?: { fadeOut(animationSpec = tween(700)) }
        NavHost(
            navController,
            startDestination = "splash_screen",
            modifier = modifier,
            contentAlignment = contentAlignment ?: Alignment.TopStart,
            route = route,
            enterTransition = enter,
            exitTransition = exit,
            popEnterTransition = popEnterTransition ?: enter,
            popExitTransition = popExitTransition ?: exit,
            builder = { (builder as (NavGraphBuilder) -> Any?)(this) },
        )
    }
    (host as (Composer, Int) -> Unit)(composer, 0)
}
