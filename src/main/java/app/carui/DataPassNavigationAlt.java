/*
 * Runs as a coroutine body. When its captured flag is true, it builds a fresh AppRoute, encodes it
 * as JSON into an app_screen route, logs an event, calls the error reporter, and then navigates
 * through the captured ContentState. create rebuilds the object with the same captured values for
 * each new continuation, and invoke chains create and invokeSuspend. No step suspends, so one call
 * does all the work and returns Unit.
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

public final class DataPassNavigationAlt extends SuspendLambda implements SuspendFunction2 {

	public final ContentState $navigator;

	public final boolean argsBoolean;

	public DataPassNavigationAlt(boolean b, ContentState navigator_LIT, Continuation2 continuation_LIT) {
		super(2, continuation_LIT);
		$navigator = navigator_LIT;
		argsBoolean = b;
	}

	@Override
	public final Continuation2 create(Object obj, Continuation2 continuation_LIT) {
		// The first argument is ignored, so each copy differs from the original only in its
		// continuation.
		return new DataPassNavigationAlt(argsBoolean, $navigator, continuation_LIT);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// A p1 that is not a CoroutineScope, or a p2 that is not a Continuation2, fails with a
		// ClassCastException here.
		return ((DataPassNavigationAlt) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwIfFailure(result);
		if (argsBoolean) {
			NavigationOptions navOptions = new NavigationOptions(false, false, 0, true, false, -1, -1);
			// The currentTimeMillis field makes the serialized arguments differ on every run, even
			// when the other three values stay the same.
			AppRoute args = new AppRoute(false, true, System.currentTimeMillis(), 1);
			final var ref = MeasurementUnitSerializer.defaultFormat;
			// Uri.encode percent-escapes the JSON so its quotes and braces cannot break the query
			// part of the route string.
			String routeUrl = MessageFormatter.format("app_screen?parametersArg=", Uri.encode(ref.encodeToString(AppRoute.Companion.serializer(), args)));
			AppLogger.INSTANCE.logEvent("key.connect.car.remote.app.navigation.DataPassNavigation");
			ErrorReporter.reportError();
			$navigator.navigate(routeUrl, navOptions);
		}
		return Unit.INSTANCE;
	}
}
