/*
 * Holds one ComposableLambda built once at class initialization that wraps
 * PremiumLambda.introContent.
 */
package app.carui;

import composables.ComposableLambda;

public abstract class IntroComposables {
	
	public static final ComposableLambda introComposable;
	
	static {
		introComposable = new ComposableLambda(1374886473, PremiumLambda.introContent, false);
	}
}
