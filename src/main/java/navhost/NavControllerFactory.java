/*
 * Builds a NavHostController ready for Compose destinations by registering the graph, screen and
 * dialog navigators on the controller's own provider before returning it.
 */
package navhost;

import android.content.Context;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

/** Creates the app's NavHostController with the Compose graph, screen and dialog navigators. */
public final class NavControllerFactory {
    private NavControllerFactory() {
    }

    public static NavHostController create(Context context) {
        NavHostController controller = new NavHostController(context);
        // The graph navigator is given this same provider, so nested graphs resolve through the
        // navigators added here; all three must be registered before NavHost sets a graph that
        // uses them.
        controller.getNavigatorProvider().addNavigator(new ComposeNavGraphNavigator(controller.getNavigatorProvider()));
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }
}
