/*
 * Runs as a coroutine body that opens the data-pass navigation only when it is enabled and the
 * captured state reports no subscription. create copies the state holder, navigator and flag into
 * a new instance for each continuation. invoke runs that copy straight through invokeSuspend.
 * Nothing suspends, so it returns Unit in a single pass.
 */
package app.carui;

import runtime.MutableStateHolder;

import app.support.AppUtils;
import app.screens.ComposeScreensKt;
import lang.Unit;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import coroutines.CoroutineScope;
import navigation.ContentState;
import functions.SuspendFunction2;

public final class SubscriptionCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
	
	public final MutableStateHolder subscribedState;
	public final ContentState navigator;
	public final boolean enabled;
	
	public SubscriptionCheckCoroutine(MutableStateHolder subscribedState_LIT, Continuation2 completion, ContentState navigator_LIT, boolean b_LIT) {
		super(2, completion);
		enabled = b_LIT;
		subscribedState = subscribedState_LIT;
		navigator = navigator_LIT;
	}
	
	@Override
	public final Continuation2 create(Object value, Continuation2 continuation) {
		// The first argument is unused. Only the continuation differs between the original and the
		// copy.
		return new SubscriptionCheckCoroutine(subscribedState, continuation, navigator, enabled);
	}
	
	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((SubscriptionCheckCoroutine) create(
				(CoroutineScope) scope,
				(Continuation2) completion))
				.invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspendReturnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppUtils.throwIfFailure(result);
		// When enabled is false, the subscription state is not read at all.
		if (enabled) {
			// The value is unboxed as Boolean, so a null stored in the holder raises a
			// NullPointerException, and a non-Boolean raises a ClassCastException.
			if (!(
					(Boolean) subscribedState.getValue()
			))
				ComposeScreensKt.openDataPassNavigation(navigator);
		}
		return Unit.INSTANCE;
	}
}
