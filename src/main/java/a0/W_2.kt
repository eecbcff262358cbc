package a0

import androidx.compose.runtime.MutableState

/** The runtime's MutableState under its shrunk name. */
typealias W_2<T> = MutableState<T>

/** A remembered Boolean state as the composer-form screens hold it. */
typealias MutableStateHolder = MutableState<Boolean>
