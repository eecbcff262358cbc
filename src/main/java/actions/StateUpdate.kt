package actions

import androidx.compose.runtime.MutableState

/** A callback that writes its value into state (kinds 8, 9 and 10: the dashboard's unlock, lock and charge animations). */
class StateUpdate(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
