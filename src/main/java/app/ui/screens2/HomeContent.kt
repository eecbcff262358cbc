/*
 * Builds one of three callbacks, chosen by kind. Kind 0 registers a page lifecycle observer and
 * returns an object that undoes the registration. Kind 1 fills a lazy list with one home row per
 * element of a list. Kind 2 fills a lazy list with one settings item followed by one row per
 * element of the state's list. Each public constructor fixes the kind and passes its arguments
 * into the shared untyped fields, which invoke casts back, so a constructor's argument order and
 * the casts in its branch must change together.
 */
package app.ui.screens2

import a0.W_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.actions2.ComposeItemLambda
import app.actions2.IndexAccessor
import app.actions2.ItemKeyLambda
import app.home2.HomeViewModel
import app.lazykeys.KeyForIndexLambda
import app.media.ObserverRemover
import app.rowkeys.RowKeyForIndexLambda
import app.rows.HomeRowItemContent
import app.settings.ui.CarSettingsContent
import kotlin.jvm.internal.Ref

/**
 * The fields are reused across kinds: query holds the observer holder for kind 0, the row list for
 * kind 1 and the list state for kind 2, and the other fields shift the same way.
 */
class HomeContent private constructor(
    val kind: Int,
    val state: W_2,
    val query: Any?,
    val lifecycle: Any?,
    val context: Any?,
    val navigator: Any?,
    val content: Any?,
    val callback: Any?,
) : (Any?) -> Any {

    constructor(
        state: W_2,
        listState: L.e_2,
        onClick: () -> Any?,
        context: Context,
        launcher: e.h_2,
        secondLauncher: e.h_2,
        onItem: (Any?) -> Any?,
    ) : this(2, state, listState, onClick, context, launcher, secondLauncher, onItem)

    constructor(
        items: List<*>,
        state: W_2,
        viewModel: HomeViewModel,
        scope: Ue.c_2,
        navController: s3.z_2,
        pager: J.d_2,
        loader: r4.f_2,
    ) : this(1, state, items, viewModel, pager, scope, loader, navController)

    constructor(
        holder: Ref.ObjectRef<Any?>,
        owner: androidx.lifecycle.p_2,
        state: W_2,
        launcher: e.h_2,
        onItem: (Any?) -> Any?,
        pager: J.d_2,
        pageState: ParcelableSnapshotMutableIntState,
    ) : this(0, state, holder, owner, pager, launcher, pageState, onItem)

    override operator fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                // Registers the observer; the returned object removes it again on dispose
                val pager = context as J.d_2
                val pageState = content as ParcelableSnapshotMutableIntState
                val observer = PageLifecycleObserver(state, navigator as e.h_2, callback as (Any?) -> Any?, pager, pageState)
                // The observer is put in the holder before it is added to the owner, so the
                // remover, given the same holder and owner, can reach it later.
                val ref = query as Ref.ObjectRef<Any?>
                ref.element = observer
                val owner = lifecycle as androidx.lifecycle.p_2
                owner.a(observer)
                return ObserverRemover(ref, owner, 1)
            }
            1 -> {
                val lazy = p0 as LazyListScope
                val itemKey = ItemKeyLambda(11)
                val list = query as List<*>
                // Keys and content types are looked up by index in the same list that sets the
                // item count, so every index from zero to list.size minus one has a key.
                val key = KeyForIndexLambda(23, itemKey, list)
                val contentType = IndexAccessor(list, 11)
                val rowContent = HomeRowItemContent(
                    list,
                    state,
                    lifecycle as HomeViewModel,
                    navigator as Ue.c_2,
                    callback as s3.z_2,
                    context as J.d_2,
                    content as r4.f_2,
                )
                lazy.items(list.size, key, contentType, i0.b_2(-1091073711, rowContent, true))
            }
            else -> {
                val lazy = p0 as LazyListScope
                val listState = query as L.e_2
                val settings = CarSettingsContent(
                    listState,
                    lifecycle as () -> Any?,
                    context as Context,
                    navigator as e.h_2,
                    content as e.h_2,
                    state,
                )
                // The settings item is always added, so an empty state list still leaves one item
                // in the scope.
                lazy.item(content = i0.b_2(-733326260, settings, true))
                // state.value must be a List; rows are added only when it has elements, keyed and
                // typed by index as in kind 1.
                if ((state.value as Collection<*>).isNotEmpty()) {
                    val value = state.value as List<*>
                    val itemKey = ItemKeyLambda(19)
                    val key = RowKeyForIndexLambda(17, itemKey, value)
                    val contentType = IndexAccessor(value, 17)
                    val itemContent = ComposeItemLambda(value, listState, callback as (Any?) -> Any?, state, 3)
                    lazy.items(value.size, key, contentType, i0.b_2(-1091073711, itemContent, true))
                }
            }
        }
        return Unit
    }
}
