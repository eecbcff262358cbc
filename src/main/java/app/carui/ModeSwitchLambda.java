/*
 * Dispatches a composable call for one subscription package to one of three card helpers, chosen
 * by mode. It passes along the selected state, the action and a flags value recomputed from the
 * captured flags. Mode 0 draws PricingPlanCard, mode 1 draws SubscriptionOption, and any other
 * mode draws SubPackageItem. Every helper takes the flags and composer first, followed by package,
 * action and enabled.
 */
package app.carui;

import runtime.Composer;
import runtime.ComposeUtils;
import app.ui.screens.ComposeHelpers;
import app.ui.util.ComposeUiHelpers;
import app.util.AppUtils;
import lang.Unit;
import key.connect.car.remote.core.data.response.SubscriptionPackage;
import functions.ActionFunction1;
import functions.SuspendFunction2;

public final class ModeSwitchLambda implements SuspendFunction2 {
	
	public final int mode;
	
	public final SubscriptionPackage subPackage;
	public final boolean enabled;
	public final ActionFunction1 action;
	public final int flags;
	
	/**
	 * This constructor always fixes mode at 1, so objects built through it always draw
	 * SubscriptionOption.
	 */
	public ModeSwitchLambda(SubscriptionPackage pkg, boolean isSelected, ActionFunction1 action_LIT, int textArgs) {
		mode = 1;
		subPackage = pkg;
		enabled = isSelected;
		action = action_LIT;
		flags = textArgs;
	}
	
	/**
	 * This constructor takes the boolean before the package, the reverse of the four-argument
	 * form, which is easy to swap by mistake.
	 */
	public ModeSwitchLambda(boolean isSelected, SubscriptionPackage pkg, ActionFunction1 func, int flag, int field) {
		subPackage = pkg;
		enabled = isSelected;
		action = func;
		flags = flag;
		mode = field;
	}
	
	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (mode) {
			case 0:
				Composer comp = (Composer) composer;
				((Number) changed).intValue();
				ComposeUiHelpers.PricingPlanCard(ComposeUtils.updateChangedFlags(flags | 1), comp, subPackage, action, enabled);
				return Unit.INSTANCE;
			case 1:
				comp = (Composer) composer;
				((Number) changed).intValue();
				int i = ComposeUtils.updateChangedFlags(flags | 1);
				SubscriptionPackage pkg_obj = subPackage;
				AppUtils.SubscriptionOption(
						i,
						comp,
						pkg_obj,
						action,
						enabled
				);
				return Unit.INSTANCE;
			default:
				comp = (Composer) composer;
				((Number) changed).intValue();
				int code = ComposeUtils.updateChangedFlags(flags | 1);
				ComposeHelpers.SubPackageItem(code, comp, subPackage, action, enabled);
				return Unit.INSTANCE;
		}
	}
}
