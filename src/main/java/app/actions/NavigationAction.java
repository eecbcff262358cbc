package app.actions;

import android.net.Uri;
import app.car.CarBrandRoute;
import app.errors.ErrorReporter;
import app.json.JsonFormat;
import app.logging.AppLogger;
import app.navigation.ContentState;
import app.plans.PlanType;
import app.serialization.MeasurementUnitSerializer;
import app.carui.SubscriptionArg;
import app.text.MessageFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps mode to one navigation step. Several modes share a destination: 3, 4 and 12 open
 * subscription_screen; 6 and 8 open driving_screen; 7 and 18 open car_management_screen; 15 and 19
 * open instruction_screen; 5 and 23 open assistant_history_screen; 25 and default open
 * car_brand_selection; 2, 9, 10, 17, 21, 22 and 24 go back. Any mode above 25 lands in default.
 */
public final class NavigationAction implements Function0 {

    public final int mode;
    public final ContentState navController;

    public NavigationAction(ContentState contentState, int i) {
        this.mode = i;
        this.navController = contentState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The argument is serialized to JSON, then Uri.encode percent-escapes it so its
                // quotes and braces survive as a single query value.
                final SubscriptionArg subscriptionArg = new SubscriptionArg("HOME", null, PlanType.Normal, 58);
                final JsonFormat json = MeasurementUnitSerializer.INSTANCE;
                // Dereferences the format first, so a null instance fails here rather than inside
                // the encode call.
                json.getClass();
                final String route = MessageFormatter.buildRoute("subscription_screen?parametersArg=", Uri.encode(json.encodeToString(SubscriptionArg.Companion.serializer(), subscriptionArg)));
                // The event is logged and errors cleared before navigating. Case 11 keeps the same
                // order.
                AppLogger.INSTANCE.logEvent("key.connect.car.remote.app.navigation.DataPassNavigation");
                ErrorReporter.clearErrors();
                // The route already carries its query string, so it goes through navigateWithArgs
                // rather than navigate.
                navController.navigateWithArgs(route, null);
                return Unit.INSTANCE;
            }
            case 3:
                ContentState.navigate(navController, "subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 1:
                ContentState.navigate(navController, "map_full_screen", null, 6);
                return Unit.INSTANCE;
            case 2:
                navController.navigateBack();
                return Unit.INSTANCE;
            case 4:
                ContentState.navigate(navController, "subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 5:
                ContentState.navigate(navController, "assistant_history_screen", null, 6);
                return Unit.INSTANCE;
            case 6:
                ContentState.navigate(navController, "driving_screen", null, 6);
                return Unit.INSTANCE;
            case 7:
                ContentState.navigate(navController, "car_management_screen", null, 6);
                return Unit.INSTANCE;
            case 8:
                ContentState.navigate(navController, "driving_screen", null, 6);
                return Unit.INSTANCE;
            case 9:
                navController.navigateBack();
                return Unit.INSTANCE;
            case 10:
                navController.navigateBack();
                return Unit.INSTANCE;
            case 11: {
                final CarBrandRoute carBrandRoute = CarBrandRoute.MODEL_SEARCHING;
                final JsonFormat json = MeasurementUnitSerializer.INSTANCE;
                json.getClass();
                // The same route pattern as case 0, with the CarBrandRoute value serialized
                // instead of a SubscriptionArg.
                final String route = MessageFormatter.buildRoute("car_brand_selection?parametersArg=", Uri.encode(json.encodeToString(CarBrandRoute.Companion.serializer(), carBrandRoute)));
                AppLogger.INSTANCE.logEvent("key.connect.car.remote.app.navigation.DataPassNavigation");
                ErrorReporter.clearErrors();
                navController.navigateWithArgs(route, null);
                return Unit.INSTANCE;
            }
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
                ContentState.navigate(navController, "instruction_screen", null, 6);
                return Unit.INSTANCE;
            case 16:
                ContentState.navigate(navController, "manage_subscription_screen", null, 6);
                return Unit.INSTANCE;
            case 17:
                navController.navigateBack();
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
                navController.navigateBack();
                return Unit.INSTANCE;
            case 22:
                navController.navigateBack();
                return Unit.INSTANCE;
            case 23:
                ContentState.navigate(navController, "assistant_history_screen", null, 6);
                return Unit.INSTANCE;
            case 24:
                navController.navigateBack();
                return Unit.INSTANCE;
            case 25:
                ContentState.navigate(navController, "car_brand_selection", null, 6);
                return Unit.INSTANCE;
            default:
                ContentState.navigate(navController, "car_brand_selection", null, 6);
                return Unit.INSTANCE;
        }
    }
}
