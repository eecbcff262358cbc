/*
 * Builds the same app_screen navigation as its sibling coroutine body. When the captured
 * shouldNavigate flag is set, it serializes a new AppRoute stamped with the current time,
 * URL-encodes it as the parametersArg value, logs and reports, and then calls navigate on the
 * captured ContentState. invoke makes a copy through create and runs invokeSuspend on it with
 * Unit. The body never suspends and always ends by returning Unit.
 */
package app.carui;

import android.net.Uri;

import coroutines.CoroutineScope;
import app.support.AppUtils;
import logging.AppLogger;
import reporting.ErrorReporter;
import composables.AppRoute;
import jsonconfig.MeasurementUnitSerializer;
import lang.Unit;
import strings.MessageFormatter;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import navigation.ContentState;
import navigation.NavigationOptions;
import functions.SuspendFunction2;

public final class DataPassNavigationOnce extends SuspendLambda implements SuspendFunction2 {

	public final ContentState $navigator;
	public final boolean argsBoolean;

	public DataPassNavigationOnce(boolean shouldNavigate, ContentState navigator_LIT, Continuation2 continuation_LIT) {
		super(2, continuation_LIT);
		$navigator = navigator_LIT;
		argsBoolean = shouldNavigate;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 continuation_LIT) {
		// Only the continuation is new, and the navigator and flag carry over unchanged, so a
		// restarted body makes the same decision.
		return new DataPassNavigationOnce(argsBoolean, $navigator, continuation_LIT);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((DataPassNavigationOnce) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwIfFailure(result);
		// With the flag false, the body does nothing beyond the result check and returns Unit.
		if (argsBoolean) {
			NavigationOptions navOptions = new NavigationOptions(false, false, 0, true, false, -1, -1);
			AppRoute args = new AppRoute(false, true, System.currentTimeMillis(), 1);
			final var json = MeasurementUnitSerializer.defaultFormat;
			// The JSON is escaped by Uri.encode before it is joined to the route prefix, because
			// raw JSON characters are not valid in a query value.
			String url = MessageFormatter.format("app_screen?parametersArg=", Uri.encode(json.encodeToString(AppRoute.Companion.serializer(), args)));
			AppLogger.INSTANCE.logEvent("key.connect.car.remote.app.navigation.DataPassNavigation");
			ErrorReporter.reportError();
			// Logging and reporting come first, so they happen even if navigate then throws.
			$navigator.navigate(url, navOptions);
		}
		return Unit.INSTANCE;
	}
}
