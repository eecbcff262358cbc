/*
 * Turns untyped constructor slots into one composable item body. For kind 0 the slots are cast to
 * pager state, radio UI state and a mutable selection; for any other kind they are cast to a
 * package list, the current package and a select callback. A caller must pass arguments that fit
 * the kind it picks, or the casts throw ClassCastException.
 */
package app.actions2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.actions.CountriesSection
import app.actions.RadioPager
import app.radio.RadioUiState
import app.subscription.SubscriptionOption
import key.connect.car.remote.core.data.response.SubscriptionPackage

/**
 * Item content used by two lists: kind 0 renders a pager page, any other kind renders a
 * subscription package row.
 */
class ContentSlot(
    private val source: Any?,
    private val product: Any?,
    private val selection: Any?,
    private val kind: Int
) : @Composable Any.(Int) -> Unit {
    @Composable
    override fun invoke(scope: Any, pageIndex: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val selected = selection as MutableState<Any?>
                val state = product as RadioUiState
                // Only page indexes 0 and 1 draw anything. Any other index composes nothing.
                when (pageIndex) {
                    0 -> {
                        // Both pages write the chosen value into the shared selection state. The
                        // remember has no keys, so the lambda built on first composition is
                        // reused.
                        val onChange = remember { { value: Any? -> selected.value = value } }
                        CountriesSection(source as PagerState, state, onChange)
                    }
                    1 -> {
                        val onChange = remember { { value: Any? -> selected.value = value } }
                        RadioPager(state, onChange)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val item = (source as List<SubscriptionPackage>)[pageIndex]
                // When current is null the left side of the comparison is null. Rows are matched
                // by product id, so packages sharing an id all show as selected.
                val current = product as SubscriptionPackage?
                val isSelected = current?.productDetails?.productId == item.productDetails.productId
                @Suppress("UNCHECKED_CAST")
                val onSelect = selection as (SubscriptionPackage) -> Unit
                // Keyed on onSelect and item, so the click lambda is rebuilt only when either
                // changes.
                val onClick = remember(onSelect, item) { { onSelect(item) } }
                SubscriptionOption(item, isSelected, onClick)
            }
        }
    }
}
