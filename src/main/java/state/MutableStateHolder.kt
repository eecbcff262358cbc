package state

/** Compose's MutableState under the name app/actions2/SearchFilter.kt imports. */
typealias MutableStateHolder<T> = androidx.compose.runtime.MutableState<T>
