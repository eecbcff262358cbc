/*
 * Single-argument callback whose fixed kind picks one branch. It stores the input as is, stores a
 * value wrapped or converted from it, or stores a constant. For any unlisted kind, it treats the
 * input as a lazy list scope and emits rows for the list already in the state. The review screen
 * passes kind 0 to its horizontal option list.
 */
package app.carui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import key.connect.car.remote.core.data.response.OptionItem
import lists.IndexedContentType
import rows.StateListRow
import selection.SelectionResult
import uistate.InputText
import uistate.StatusCleared
import uistate.StatusMessage
import uistate.StatusValue

// One callback per kind; each writes its input, or a value built from it, into the shared state.
class StateSetter(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // A value of the wrong type throws ClassCastException here instead of being stored.
            0 -> this.state.value = value as OptionItem
            1 -> this.state.value = value as SelectionResult
            2 -> this.state.value = value as OptionItem
            3 -> this.state.value = value as OptionItem
            4 -> this.state.value = value as OptionItem
            5 -> this.state.value = value as OptionItem
            6 -> this.state.value = value as OptionItem
            7 -> this.state.value = value as OptionItem
            8 -> this.state.value = value as OptionItem
            9 -> this.state.value = value as OptionItem
            10 -> this.state.value = (value as r0.q_2).e()
            // A null string leaves the state untouched.
            11 -> (value as String?)?.let { this.state.value = InputText(it) }
            // Unlike kind 11, a null input fails the non-null cast and throws.
            12 -> this.state.value = TextFieldValue(value as String)
            13 -> this.state.value = StatusMessage(value as String)
            14 -> this.state.value = StatusCleared
            // The input is ignored; only the constant is stored.
            15 -> this.state.value = StatusMessage(value as String?)
            16 -> this.state.value = StatusCleared
            17 -> this.state.value = StatusValue(value as String?)
            18 -> (value as String?)?.let { this.state.value = InputText(it) }
            19 -> this.state.value = TextFieldValue(value as String)
            20 -> this.state.value = (value as r0.q_2).e()
            // toMutableList stores a fresh copy, so later edits to it do not reach the caller's
            // list; kind 24 stores the caller's list itself.
            21 -> this.state.value = (value as List<*>).toMutableList()
            22 -> this.state.value = value as SelectionResult
            23 -> this.state.value = (value as List<*>).toMutableList()
            24 -> this.state.value = value as List<*>
            else -> {
                // Lazy list content: one row per element of the list held in the state.
                val scope = value as LazyListScope
                val list = this.state.value as List<*>
                val contentType = IndexedContentType(list, 23)
                // Keys are null, so rows are tracked by position.
                scope.items(list.size, null, contentType, i0.b_2(-1091073711, StateListRow(list, this.state, 1), true))
            }
        }
        return Unit
    }
}
