package a0

/* Compose runtime types under the names composer-form code uses for them. */

typealias State<T> = androidx.compose.runtime.State<T>

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias DisposableEffectResult = androidx.compose.runtime.DisposableEffectResult

typealias c0_2 = androidx.compose.runtime.CompositionLocalMap

// The scope DisposableEffect hands its block
typealias F_2 = androidx.compose.runtime.DisposableEffectScope
