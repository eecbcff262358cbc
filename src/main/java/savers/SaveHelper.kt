package savers

import androidx.navigation.NavHostController

/** Save functions for Savers; DEFAULT saves a NavHostController's state to a Bundle. */
object SaveHelper {
    @JvmField
    val DEFAULT: (Any?, Any?) -> Any? = { _, controller -> (controller as NavHostController).saveState() }
}
