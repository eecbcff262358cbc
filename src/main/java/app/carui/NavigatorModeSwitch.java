/*
 * Renders one of two navigator-driven composables from captured state. Mode 0 draws ScreenHeader,
 * and every other mode draws ActionCircleButton. Both receive the same ContentState, the same
 * onDone action, the current composer, and flags derived from the captured value by ORing in 1 and
 * passing it through updateChangedFlags.
 */
package app.carui;

import runtime.Composer;
import runtime.ComposeUtils;
import app.player.ui.PlayerUiHelpers;
import app.screens.ComposeScreensKt;
import lang.Unit;
import navigation.ContentState;
import functions.ActionFunction1;
import functions.SuspendFunction2;

public final class NavigatorModeSwitch implements SuspendFunction2 {
	
	public final int mode;
	
	public final ContentState navigator;
	public final ActionFunction1 onDone;
	public final int flags;
	
	/**
	 * Parameter order is navigator, action, flags and then mode, while the fields are assigned in
	 * a different order. Callers must follow the parameter order.
	 */
	public NavigatorModeSwitch(ContentState navigator_LIT, ActionFunction1 func, int textArgs, int field) {
		mode = field;
		navigator = navigator_LIT;
		onDone = func;
		flags = textArgs;
	}
	
	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (mode) {
			case 0:
				Composer comp = (Composer) composer;
				((Number) changed).intValue();
				int code = ComposeUtils.updateChangedFlags(flags | 1);
				ContentState obj = navigator;
				ActionFunction1 callback = onDone;
				ComposeScreensKt.ScreenHeader(obj, callback, comp, code);
				return Unit.INSTANCE;
			default:
				comp = (Composer) composer;
				((Number) changed).intValue();
				code = ComposeUtils.updateChangedFlags(flags | 1);
				obj = navigator;
				callback = onDone;
				PlayerUiHelpers.ActionCircleButton(obj, callback, comp, code);
				return Unit.INSTANCE;
		}
	}
}
