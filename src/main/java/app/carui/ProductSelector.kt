/*
 * Two function objects bound to one package and a shared selection: one marks the package
 * selected, the other reports whether it is.
 */
package app.carui

import androidx.compose.runtime.MutableState
import key.connect.car.remote.core.data.response.SubscriptionPackage

private class ProductSelector(
	private val product: SubscriptionPackage,
	private val selectedProduct: MutableState<SubscriptionPackage?>
) : () -> Unit {
	override fun invoke() {
		selectedProduct.value = product
	}
}

private class ProductSelector1(
	private val product: SubscriptionPackage,
	private val selectedProduct: MutableState<SubscriptionPackage?>
) : () -> Boolean {
	/**
	 * Compares store product ids rather than whole package objects.
	 */
	override fun invoke(): Boolean =
		product.storagePackage.productId == selectedProduct.value?.storagePackage?.productId
}
