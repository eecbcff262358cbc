/*
 * Forwards eight captured values to AppScreensKt.ActionButton on each invoke, acting as a
 * composable body with no logic of its own. The caller's changed argument is read as a Number and
 * discarded.
 */
package app.carui;

import app.support.AppScreensKt;
import runtime.Composer;
import runtime.ComposeUtils;
import lang.Unit;
import functions.ActionFunction1;
import functions.SuspendFunction2;

public final class ScreenContentLambda implements SuspendFunction2 {
	
	public final String label;
	public final String message;
	public final boolean enabled;
	public final boolean selected;
	public final ActionFunction1 onPrimary;
	public final ActionFunction1 onSecondary;
	/**
	 * Goes through updateChangedFlags after ORing in 1, while modifierCode is passed unchanged as
	 * the final argument.
	 */
	public final int flags;
	public final int modifierCode;
	
	/**
	 * The two int parameters come last, with textArgs feeding flags and flags_LIT feeding
	 * modifierCode, so swapping them changes what ActionButton receives.
	 */
	public ScreenContentLambda(String label_LIT, String msg_LIT, boolean enable, boolean selected, ActionFunction1 onPrimary, ActionFunction1 onSecondary, int textArgs, int flags_LIT) {
		label = label_LIT;
		message = msg_LIT;
		enabled = enable;
		this.selected = selected;
		this.onPrimary = onPrimary;
		this.onSecondary = onSecondary;
		flags = textArgs;
		modifierCode = flags_LIT;
	}
	
	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer comp = (Composer) composer;
		((Number) changed).intValue();
		int code = ComposeUtils.updateChangedFlags(flags | 1);
		String str = message;
		ActionFunction1 func = onSecondary;
		int code_modSel = modifierCode;
		AppScreensKt.ActionButton(label, str, enabled, selected, onPrimary, func, comp, code, code_modSel);
		return Unit.INSTANCE;
	}
}
