/*
 * Calls the captured Function1 with the captured package and discards whatever it returns, always
 * yielding Unit. mode selects a branch, but each of the four branches makes that same call.
 */
package app.carui;

import lang.Unit;
import key.connect.car.remote.core.data.response.SubscriptionPackage;
import functions.ActionFunction1;
import kotlin.jvm.functions.Function1;

public final class TypedCallback implements ActionFunction1 {
	
	public final int mode;
	
	public final Function1 callback;
	public final SubscriptionPackage pkg;
	
	public TypedCallback(Function1 callback_LIT, SubscriptionPackage subPkg, int field) {
		mode = field;
		callback = callback_LIT;
		pkg = subPkg;
	}
	
	@Override
	public final Object invoke() {
		return switch (mode) {
			case 0 -> {
				callback.invoke(pkg);
				yield Unit.INSTANCE;
			}
			case 1 -> {
				callback.invoke(pkg);
				yield Unit.INSTANCE;
			}
			case 2 -> {
				callback.invoke(pkg);
				yield Unit.INSTANCE;
			}
			default -> {
				callback.invoke(pkg);
				yield Unit.INSTANCE;
			}
		};
	}
}
