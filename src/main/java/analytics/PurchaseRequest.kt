/*
 * Purchase record that kotlinx.serialization handles under a fixed serial name, with an analytics
 * Bundle built from its extra map.
 */
package analytics

import android.os.Bundle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.maplelabs.mlanalysis.base.PurchaseRequest")
data class PurchaseRequest(
    val signature: String,
    val purchaseData: String,
    val price: Double,
    val currency: String,
    val formattedPrice: String,
    val productID: String = "",
    val data: Map<String, String> = mutableMapOf(),
    val isSubs: Boolean
) {
    companion object
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Only the data map is copied, each value as a string; price, currency and the other
        // fields are left out.
        data.forEach {
            bundle.putString(it.key, it.value.toString())
        }


        return bundle
    }
}
