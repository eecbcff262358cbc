/*
 * Renders one wheel row as a lambda that receives the row index, and id chooses how the list entry
 * becomes text. Ids 0 and 3 turn underscores into spaces, id 1 shows the string unchanged, id 2
 * allows indices past the list end, and any other id expects LabelItem entries. In every case,
 * tapping the row launches an animated scroll of wheelState to that same index in the given scope,
 * so the tapped row scrolls into the selected position.
 */
package app.intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.TextStyles
import app.wheel.ListState
import app.wheel.WheelScope
import key.connect.car.remote.core.data.response.LabelItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds the composable shown for a single wheel row, including the row click handler.
internal object PickerItemContent {

    // Render the row's text centered; tapping the row scrolls the wheel to it.
    fun content(
        id: Int,
        scope: CoroutineScope,
        wheelState: ListState,
        items: MutableState<out List<*>>
    ): @Composable WheelScope.(Int) -> Unit = { index ->
        when (id) {
            0 -> {
                // Example: "SUV_4X4" shows as "SUV 4X4". An entry that isn't a String throws
                // ClassCastException, and an index at or beyond the list size throws.
                val text = (items.value[index] as String).replace("_", " ")
                // Keyed on scope, wheelState and index, so each row keeps one click handler across
                // recompositions and gets a new one only when a key changes.
                val onClick: () -> Unit = remember(scope, wheelState, index) {
                    { scope.launch { wheelState.animateScrollToItem(index) } }
                }
                Text(
                    text = text,
                    modifier = com.facebook.appevents.i_2.m(Modifier.fillMaxWidth(1f), onClick),
                    textAlign = TextAlign.Center,
                    style = TextStyles.wheelItem
                )
            }

            1 -> {
                // Unlike ids 0 and 3, underscores stay as they are.
                val text = items.value[index] as String
                val onClick: () -> Unit = remember(scope, wheelState, index) {
                    { scope.launch { wheelState.animateScrollToItem(index) } }
                }
                Text(
                    text = text,
                    modifier = com.facebook.appevents.i_2.m(Modifier.fillMaxWidth(1f), onClick),
                    textAlign = TextAlign.Center,
                    style = TextStyles.wheelItem
                )
            }

            2 -> {
                // Rows beyond the list are left empty.
                val text = items.value.getOrNull(index) as String?
                if (text != null) {
                    // The handler is only created for rows that have an entry, so empty rows never
                    // scroll the wheel.
                    val onClick: () -> Unit = remember(scope, wheelState, index) {
                        { scope.launch { wheelState.animateScrollToItem(index) } }
                    }
                    Text(
                        text = text,
                        modifier = com.facebook.appevents.i_2.m(Modifier.fillMaxWidth(1f), onClick),
                        textAlign = TextAlign.Center,
                        style = TextStyles.wheelItem
                    )
                }
            }

            3 -> {
                // Same underscore-to-space change as id 0.
                val text = (items.value[index] as String).replace("_", " ")
                val onClick: () -> Unit = remember(scope, wheelState, index) {
                    { scope.launch { wheelState.animateScrollToItem(index) } }
                }
                Text(
                    text = text,
                    modifier = com.facebook.appevents.i_2.m(Modifier.fillMaxWidth(1f), onClick),
                    textAlign = TextAlign.Center,
                    style = TextStyles.wheelItem
                )
            }

            else -> {
                // Any id outside 0 to 3 ends up here, and the list must hold LabelItem entries or
                // the cast throws.
                val item = items.value[index] as LabelItem
                // Example: prefix "A" and title "Home" give "A Home".
                val text = "${item.prefix} ${item.title}"
                val onClick: () -> Unit = remember(scope, wheelState, index) {
                    { scope.launch { wheelState.animateScrollToItem(index) } }
                }
                Text(
                    text = text,
                    modifier = com.facebook.appevents.i_2.m(Modifier.fillMaxWidth(1f), onClick),
                    textAlign = TextAlign.Center,
                    style = TextStyles.wheelItem
                )
            }
        }
    }
}
