/*
 * Event carrying a billing Purchase, printed as Purchased(...) by toString.
 */
package cyneza

import com.android.billingclient.api.Purchase

data class CyneZaPurchased(val purchase: Purchase): CyneZaEvent() {
    override fun toString(): String = "Purchased(purchase=$purchase)"
}
