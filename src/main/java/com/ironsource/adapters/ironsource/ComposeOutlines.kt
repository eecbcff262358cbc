package com.ironsource.adapters.ironsource

import a0.T
import a0.p
import androidx.compose.runtime.Composer

/**
 * Composer steps the compiler outlined into this shrunk class. g is configureAndBuild of a_2.kt
 * (a file that can't join the build for its ad-SDK imports): end the open group, start a replace
 * group with key and read its remembered value.
 */
object a_2 {
    @JvmStatic
    fun g(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.p(isNode)
        composer.T(key)
        return composer.rememberedValue()
    }

    // StringBuilder helpers MapsRemoteSource calls by these names
    /** A builder holding the five parts in order. */
    fun o(a: String, b: String, c: String, d: String, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** The builder's text followed by the four parts. */
    fun l(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
        builder.append(a).append(b).append(c).append(d).toString()
}
