// Parts of StartupContent.kt moved aside until their parts are in the build; not compiled.
// ---- from StartupContent.kt near line 7
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.actions2.IndexAccessor
import app.actions2.ItemKeyLambda
// ---- from StartupContent.kt near line 13
import app.lazykeys.KeyForIndexLambda
// ---- from StartupContent.kt near line 36
    constructor(
        items: List<*>,
        pageState: ParcelableSnapshotMutableIntState,
        onClick: (Any?) -> Any?,
        position: Int,
    ) : this(0, items, pageState, position, onClick)

// ---- from StartupContent.kt near line 45
            val lazy = p0 as LazyListScope
            val itemKey = ItemKeyLambda(10)
            val items = owner as List<*>
            val key = KeyForIndexLambda(21, itemKey, items)
            val contentType = IndexAccessor(items, 10)
            val onClick = action as (Any?) -> Any?
            val pageState = payload as ParcelableSnapshotMutableIntState
            // Every tab receives the same position together with the shared page state and click
            // handler.
            lazy.items(
                items.size,
                key,
                contentType,
                i0.b_2(-1091073711, PageTabItem(items, pageState, onClick, position), true)
            )
