package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The Compose runtime's Composer under the shrunk names that composer-form code calls. A file
 * using these members imports a0.*; the composer itself is the runtime's own.
 */
typealias p_2 = Composer

fun Composer.V(key: Int): Composer = startRestartGroup(key)

fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

fun Composer.A(): Boolean = skipping

fun Composer.N() = skipToGroupEnd()

fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

@Suppress("DEPRECATION")
fun Composer.U(key: Int) = startReplaceableGroup(key)

fun Composer.T(key: Int) = startReplaceGroup(key)

fun Composer.R(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** Ends a node when isNode is true, otherwise the innermost group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.P() = startDefaults()

fun Composer.q() = endDefaults()

fun Composer.y(): Boolean = defaultsInvalid

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.J(): Any? = rememberedValue()

fun Composer.d0(value: Any?) = updateRememberedValue(value)

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

@OptIn(InternalComposeApi::class)
val Composer.P: Int get() = compoundKeyHash

val Composer.O: Boolean get() = inserting

fun Composer.X() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.g0() = useNode()

/**
 * The block run when the scope recomposes; composer-form code sets it right after s(). It can
 * only be set.
 */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("the restart block can only be set")
    set(block) = updateScope { composer, changed -> block(composer, changed) }
