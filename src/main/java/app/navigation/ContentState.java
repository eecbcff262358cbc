package app.navigation;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * NavController's calls as the decompiled Java actions make them: static, with the controller
 * first and Kotlin's mask of defaulted arguments last.
 */
public final class ContentState {
    private ContentState() {
    }

    /** navigate(route, navOptions); the mask only says which arguments were left out. */
    public static void navigate(NavController navController, String route, NavOptions navOptions, int defaults) {
        navController.navigate(route, navOptions);
    }

    /** Back to the previous screen. */
    public static void navigateBack(NavController navController) {
        navController.popBackStack();
    }
}
