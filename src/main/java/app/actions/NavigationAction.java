/*
 * Maps a mode number to one navigation step on a NavHostController. The step is either a pop
 * through ContentState.navigateBack or a push of a fixed route string through
 * ContentState.navigate. Several modes share a destination, for example 3, 4 and 12 all open the
 * subscription route, so changing one route means checking every mode that uses it. Every navigate
 * call passes null and 6 as its last two arguments.
 */
package app.actions;

import androidx.navigation.NavHostController;
import app.navigation.ContentState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0<Unit> {

    public final int mode;
    public final NavHostController navController;

    /**
     * The mode is not range-checked here, because any unknown value falls to the default branch in
     * invoke.
     */
    public NavigationAction(NavHostController contentState, int i) {
        this.mode = i;
        this.navController = contentState;
    }

    @Override
    public final Unit invoke() {
        // Modes 2, 9, 10, 17, 21, 22 and 24 go back. Modes 0, 11 and 25, and any unlisted number
        // including negatives, go to the brand-selection route.
        switch (mode) {
            case 3:
                ContentState.navigate(navController, "subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 1:
                ContentState.navigate(navController, "map_full_screen", null, 6);
                return Unit.INSTANCE;
            case 2:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 4:
                ContentState.navigate(navController, "subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 5:
                // Modes 5 and 23 both open the assistant history route.
                ContentState.navigate(navController, "assistant_history_screen", null, 6);
                return Unit.INSTANCE;
            case 6:
                // Modes 6 and 8 both open the driving route.
                ContentState.navigate(navController, "driving_screen", null, 6);
                return Unit.INSTANCE;
            case 7:
                // Modes 7 and 18 both open the car management route.
                ContentState.navigate(navController, "car_management_screen", null, 6);
                return Unit.INSTANCE;
            case 8:
                ContentState.navigate(navController, "driving_screen", null, 6);
                return Unit.INSTANCE;
            case 9:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 10:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 12:
                ContentState.navigate(navController, "subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 13:
                ContentState.navigate(navController, "vin_checking_screen", null, 6);
                return Unit.INSTANCE;
            case 14:
                ContentState.navigate(navController, "report_issue_screen", null, 6);
                return Unit.INSTANCE;
            case 15:
                // Modes 15 and 19 both open the instruction route.
                ContentState.navigate(navController, "instruction_screen", null, 6);
                return Unit.INSTANCE;
            case 16:
                ContentState.navigate(navController, "manage_subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 17:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 18:
                ContentState.navigate(navController, "car_management_screen", null, 6);
                return Unit.INSTANCE;
            case 19:
                ContentState.navigate(navController, "instruction_screen", null, 6);
                return Unit.INSTANCE;
            case 20:
                ContentState.navigate(navController, "unit_setup_screen", null, 6);
                return Unit.INSTANCE;
            case 21:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 22:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 23:
                ContentState.navigate(navController, "assistant_history_screen", null, 6);
                return Unit.INSTANCE;
            case 24:
                ContentState.navigateBack(navController);
                return Unit.INSTANCE;
            case 25:
                ContentState.navigate(navController, "car_brand_selection", null, 6);
                return Unit.INSTANCE;
            default:
                // Mode 25 and the default branch lead to the same route, so mode 25 behaves
                // exactly like any unlisted mode.
                ContentState.navigate(navController, "car_brand_selection", null, 6);
                return Unit.INSTANCE;
        }
    }
}
