package app.carui;

import app.home2.DispatchLambda;
import lang.Unit;
import navigation.ContentState;
import functions.ActionFunction1;
import plans.PlanType;

/**
 * For an Intro plan, sets the subscription_screen flag and dispatches DispatchLambda with mode 0
 * to 1, mode 1 to 2, and any other mode to 3. For other plans it navigates back.
 */
public final class IntroNavigationAction implements ActionFunction1 {
	
	public final int mode;
	
	public final PlanType screen;
	public final ContentState navigator;
	
	public IntroNavigationAction(PlanType subscriptionType, ContentState navigator_LIT, int field) {
		mode = field;
		screen = subscriptionType;
		navigator = navigator_LIT;
	}
	
	@Override
	public final Object invoke() {
		return switch (mode) {
			case 0 -> {
				if (screen == PlanType.Intro) {
					// The flag is set before dispatch; keep this order if the dispatched action
					// reads it.
					ContentState.setScreenFlag(navigator, "subscription_screen", true);
					navigator.dispatch(new DispatchLambda(1));
				} else {
					navigator.navigateBack();
				}
				yield Unit.INSTANCE;
			}
			case 1 -> {
				if (screen == PlanType.Intro) {
					ContentState.setScreenFlag(navigator, "subscription_screen", true);
					navigator.dispatch(new DispatchLambda(2));
				} else {
					navigator.navigateBack();
				}
				yield Unit.INSTANCE;
			}
			default -> {
				if (screen == PlanType.Intro) {
					ContentState.setScreenFlag(navigator, "subscription_screen", true);
					navigator.dispatch(new DispatchLambda(3));
				} else {
					navigator.navigateBack();
				}
				yield Unit.INSTANCE;
			}
		};
	}
}
