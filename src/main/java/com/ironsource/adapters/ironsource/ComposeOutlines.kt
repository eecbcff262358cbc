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
}
