package N5

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** Navigation-compose calls under their shrunk names. */
object a_2 {
    /**
     * Adds a composable destination. [transitions], when given, holds the slide direction the
     * screen enters with and the one it leaves with on back.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun W(builder: NavGraphBuilder, route: String, arguments: List<*>?, transitions: Pair<*, *>?, content: Any, defaults: Int) {
        val enter = transitions?.first as SlideDirection?
        val exit = transitions?.second as SlideDirection?
        builder.composable(
            route,
            (arguments ?: emptyList<NamedNavArgument>()) as List<NamedNavArgument>,
            enterTransition = if (enter == null) null else ({ slideIntoContainer(enter) }),
            popExitTransition = if (exit == null) null else ({ slideOutOfContainer(exit) }),
            content = composableContent(content),
        )
    }

    /** A ComposableLambda is every FunctionN at once, so it is handed on without an arity check. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> composableContent(content: Any): T = content as T

    /** FontFamily(font) */
    @JvmStatic
    fun k(font: Font): FontFamily = FontFamily(font)

    /** listOf(element) */
    @JvmStatic
    fun <T> R(element: T): List<T> = listOf(element)
}
