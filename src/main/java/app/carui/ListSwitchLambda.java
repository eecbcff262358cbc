/*
 * Adapts one captured set of subscription data into a two-argument composable call. mode chooses
 * between four list layouts, from column, row, options or list helpers, and each receives the same
 * options list, package, callback and a changed-flags value rebuilt from the captured flags. The
 * changed argument is only cast to Number and its value is discarded.
 */
package app.carui;

import runtime.Composer;
import runtime.ComposeUtils;
import app.player.ui.PlayerUiHelpers;
import app.ui.screens.ComposeHelpers;
import lang.Unit;
import key.connect.car.remote.core.data.response.SubscriptionPackage;
import java.util.List;
import functions.ResultCallback;
import functions.SuspendFunction2;

public final class ListSwitchLambda implements SuspendFunction2 {
	
	/**
	 * 0 picks SubPackageColumn, 1 picks SubPackageRow and 2 picks SubPackageOptions. Any other
	 * value, including negatives, falls to SubPackageList.
	 */
	public final int mode;
	
	public final List options;
	public final SubscriptionPackage subPackage;
	public final ResultCallback callback;
	/**
	 * Stored raw. Each invoke ORs in 1 and passes the result through updateChangedFlags rather
	 * than using the caller's changed value.
	 */
	public final int flags;
	
	public ListSwitchLambda(List list, SubscriptionPackage pkg, ResultCallback callback_LIT, int textArgs, int field) {
		mode = field;
		options = list;
		subPackage = pkg;
		callback = callback_LIT;
		flags = textArgs;
	}
	
	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (mode) {
			case 0:
				Composer comp = (Composer) composer;
				((Number) changed).intValue();
				// For example, a captured flags value of 6 is passed here as 7 before
				// updateChangedFlags transforms it.
				int flag = ComposeUtils.updateChangedFlags(flags | 1);
				List opts = options;
				ResultCallback callback_obj = callback;
				ComposeHelpers.SubPackageColumn(opts, subPackage, callback_obj, comp, flag);
				return Unit.INSTANCE;
			case 1:
				comp = (Composer) composer;
				((Number) changed).intValue();
				flag = ComposeUtils.updateChangedFlags(flags | 1);
				opts = options;
				callback_obj = callback;
				ComposeHelpers.SubPackageRow(opts, subPackage, callback_obj, comp, flag);
				return Unit.INSTANCE;
			case 2:
				comp = (Composer) composer;
				((Number) changed).intValue();
				flag = ComposeUtils.updateChangedFlags(flags | 1);
				opts = options;
				callback_obj = callback;
				PlayerUiHelpers.SubPackageOptions(opts, subPackage, callback_obj, comp, flag);
				return Unit.INSTANCE;
			default:
				comp = (Composer) composer;
				((Number) changed).intValue();
				flag = ComposeUtils.updateChangedFlags(flags | 1);
				opts = options;
				callback_obj = callback;
				PlayerUiHelpers.SubPackageList(opts, subPackage, callback_obj, comp, flag);
				return Unit.INSTANCE;
		}
	}
}
