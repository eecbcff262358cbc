/*
 * Draws a single full-width line of text saying there is no subscription, using a shared text
 * style. It skips the work entirely when the composer reports that nothing needs redrawing. A
 * single INSTANCE serves every caller, since the object holds no state.
 */
package app.carui;

import androidx.compose.ui.text.TextStyle;
import material.BasicText;
import androidx.compose.runtime.Composer;
import style.ButtonTextLambda;
import lang.Unit;
import ui.ModifierCompanion;
import theme.TextStyles;
import functions.SuspendFunction2;

public final class NoSubscriptionContent implements SuspendFunction2 {
	public static final NoSubscriptionContent INSTANCE = new NoSubscriptionContent();

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer comp = (Composer) composer;
		// Skip recomposition when nothing changed
		if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
			comp.skipCurrentGroup();
			return Unit.INSTANCE;
		}
		TextStyle textStyle = TextStyles.textStyle02;
		BasicText.drawText("You don't have any subscription", androidx.compose.foundation.layout.c_2.b(ModifierCompanion.EMPTY, 1.0f), 0L, 0L, null, null, null, 0L, null, new ButtonTextLambda(5), 0L, 0, false, 0, 0, null, textStyle, comp, 54, 1572864, 65020);
		return Unit.INSTANCE;
	}
}
