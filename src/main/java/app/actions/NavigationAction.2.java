// Parts of NavigationAction.java moved aside until their parts are in the build; not compiled.
// ---- from NavigationAction.java near line 36 (case 0: the subscription route with its argument)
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
// ---- from NavigationAction.java near line 84 (case 11: the car brand selection route with its argument)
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
// ---- their imports
import app.car.CarBrandRoute;
import app.errors.ErrorReporter;
import app.json.JsonFormat;
import app.logging.AppLogger;
import app.plans.PlanType;
import app.serialization.MeasurementUnitSerializer;
import app.carui.SubscriptionArg;
import app.text.MessageFormatter;
import android.net.Uri;
