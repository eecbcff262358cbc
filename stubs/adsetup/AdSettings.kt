// Stand-in for the maker's ad kit (its shared ad settings and their holders), which no registry serves.
package adsetup

import java.util.concurrent.atomic.AtomicBoolean

/** The kit's settings for showing ads; the app only hands the one object around. */
class AdSettings

object AdRegistry {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmField
    var pending: Any? = null

    @JvmField
    var settings: AdSettings? = null
}

object AdSettingsHolder {
    @JvmField
    var settings: AdSettings? = null
}
