package kd

import jd.DeepLinkSpec

/** Kotlin's mapOf under the name the remote-config defaults use. */
object ChatViewModel {
    /** The entries in their given order; a later key replaces an earlier one, as mapOf does. */
    @JvmStatic
    fun mapOf(vararg pairs: DeepLinkSpec): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs.map { it.first to it.second }.toTypedArray())
}
