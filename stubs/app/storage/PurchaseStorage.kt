// Stand-in for the maker's store kit (its local record of completed purchases), which no registry
// serves: purchases are kept in the app's SharedPreferences as Play Billing's JSON and signature.
package app.storage

import android.content.Context
import com.android.billingclient.api.Purchase
import org.json.JSONArray
import org.json.JSONObject

class PurchaseStorage(context: Context) {
    private val prefs = context.getSharedPreferences("ml_store_purchases", Context.MODE_PRIVATE)

    /** Adds the purchases to those saved, one entry per purchase token. */
    fun savePurchases(purchases: List<Purchase>) {
        if (purchases.isEmpty()) return
        synchronized(this) {
            val editor = prefs.edit()
            for (purchase in purchases) {
                val entry = JSONObject().put("jsonData", purchase.originalJson).put("signature", purchase.signature)
                editor.putString(purchase.purchaseToken, entry.toString())
            }
            editor.apply()
        }
    }
}
