/*
 * Acts as a no-argument click action that leaves the subscription flow. On the Intro plan type it
 * opens app_screen. On any other plan type it goes back one entry. The mode field selects a
 * branch, but every branch runs the same code, so the result depends only on screen.
 */
package app.carui;

import androidx.navigation.NavOptions;
import lang.Unit;
import androidx.navigation.NavHostController;
import functions.ActionFunction1;
import subscription.PlanType;

public final class IntroNavigationAction implements ActionFunction1 {
	
	public final int mode;
	
	public final PlanType screen;
	public final NavHostController navigator;
	
	public IntroNavigationAction(PlanType subscriptionType, NavHostController navigator_LIT, int field) {
		mode = field;
		screen = subscriptionType;
		navigator = navigator_LIT;
	}
	
	@Override
	public final Object invoke() {
		return switch (mode) {
			case 0 -> {
				if (screen == PlanType.Intro) {
					// setPopUpTo with inclusive true removes subscription_screen itself from the
					// back stack, so pressing back from app_screen cannot return to it.
					NavOptions options = new NavOptions.Builder().setPopUpTo("subscription_screen", true).build();
					navigator.navigate("app_screen", options);
				} else {
					// The boolean result of popBackStack is dropped, so an empty back stack
					// produces no error here.
					navigator.popBackStack();
				}
				yield Unit.INSTANCE;
			}
			case 1 -> {
				if (screen == PlanType.Intro) {
					NavOptions options = new NavOptions.Builder().setPopUpTo("subscription_screen", true).build();
					navigator.navigate("app_screen", options);
				} else {
					navigator.popBackStack();
				}
				yield Unit.INSTANCE;
			}
			default -> {
				if (screen == PlanType.Intro) {
					NavOptions options = new NavOptions.Builder().setPopUpTo("subscription_screen", true).build();
					navigator.navigate("app_screen", options);
				} else {
					navigator.popBackStack();
				}
				yield Unit.INSTANCE;
			}
		};
	}
}
