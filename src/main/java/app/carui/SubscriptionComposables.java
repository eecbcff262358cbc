/*
 * Keeps two ComposableLambda wrappers created once during class initialization. One wraps the
 * NoSubscriptionContent singleton, and the other wraps PremiumLambda.subscriptionContent.
 */
package app.carui;

import composables.ComposableLambda;

public abstract class SubscriptionComposables {
	
	public static final ComposableLambda noSubscriptionComposable;
	public static final ComposableLambda subscriptionComposable;
	
	static {
		noSubscriptionComposable = new ComposableLambda(1007423921, NoSubscriptionContent.INSTANCE, false);
		subscriptionComposable = new ComposableLambda(-1519132219, PremiumLambda.subscriptionContent, false);
	}
}
