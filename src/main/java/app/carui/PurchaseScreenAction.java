/*
 * Starts a purchase when invoked. It wraps the package currently held in the captured MutableState
 * and the captured Activity in a ProductPurchaseRequested, then hands that to the view model's
 * requestPurchase. The mode field chooses a branch, but all three branches run identical code, so
 * behaviour does not depend on it. The package is read at click time rather than at construction.
 */
package app.carui;

import androidx.compose.runtime.MutableState;

import android.app.Activity;

import lang.Unit;
import key.connect.car.remote.core.data.response.SubscriptionPackage;
import subscription.AppConfig;
import subscription.ProductPurchaseRequested;
import functions.ActionFunction1;

public final class PurchaseScreenAction implements ActionFunction1 {
	
	public final int mode;
	
	public final AppConfig viewModel;
	/**
	 * Read on every invoke, so a selection changed after this action was created is still the one
	 * purchased.
	 */
	public final MutableState responseState;
	public final Activity activity;
	
	public PurchaseScreenAction(AppConfig appViewModel, MutableState mutableStateHolder, Activity activity_LIT, int field) {
		mode = field;
		viewModel = appViewModel;
		responseState = mutableStateHolder;
		activity = activity_LIT;
	}
	
	@Override
	public final Object invoke() {
		return switch (mode) {
			case 0 -> {
				ProductPurchaseRequested purchase = new ProductPurchaseRequested(
						(SubscriptionPackage) responseState.getValue(),
						activity
				);
				viewModel.requestPurchase(purchase);
				yield Unit.INSTANCE;
			}
			case 1 -> {
				ProductPurchaseRequested purchase_vm = new ProductPurchaseRequested(
						(SubscriptionPackage) responseState.getValue(),
						activity
				);
				viewModel.requestPurchase(purchase_vm);
				yield Unit.INSTANCE;
			}
			default -> {
				ProductPurchaseRequested purchase_state = new ProductPurchaseRequested(
						(SubscriptionPackage) responseState.getValue(),
						activity
				);
				viewModel.requestPurchase(purchase_state);
				yield Unit.INSTANCE;
			}
		};
	}
}
