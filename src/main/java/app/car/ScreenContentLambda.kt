/*
 * Composable content for the car screen: a column that shows either an empty-state view or the car
 * list, followed by an optional result dialog and an optional confirm dialog. While
 * SydeLiaState.cars is empty, it starts PopParameterLambda through a0.d_2.g and shows
 * AdapterUtils.emptyCarsContent with a NavigateLambda on savedState. Otherwise CarLists.carList
 * renders listState, and ItemClickLambda handles taps. Each callback is cached through p1 and
 * rebuilt only when a p1.h or p1.f check on its captured values is true, or when p1.J() gives the
 * a0.l.a sentinel.
 */
package app.car

import F.X_2
import G.C_2
import a0.W_2
import a0.p_2
import com.ironsource.adapters.ironsource.AdapterUtils
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import sydelia.SydeLiaArgs
import sydelia.SydeLiaState
import sydelia.SydeLiaViewModel
import common.CarLists
import dialogs.Dialogs
import events.ItemClickLambda
import events.ResultLambda
import app.home2.HomeViewModel
import navactions.DialogStateLambda
import navactions.NavigateLambda
import outlines.ComposeOutlines

class ScreenContentLambda(
    val loadingState: W_2,
    val events: SydeLiaViewModel,
    val visibleFlag: W_2,
    val contentState: W_2,
    val savedState: s3.z_2,
    val parameters: SydeLiaArgs?,
    val client: HomeViewModel,
    val listState: C_2,
    val selectionState: W_2,
    val resultState: W_2,
    val counter: ParcelableSnapshotMutableIntState
) : Function3<X_2, p_2, Int, Unit> {
    override fun invoke(
        p0: X_2,
        p1: p_2,
        p2: Int
    ) {
        // Example: p2 = 0 with p1.f(p0) true gives 4, and the mask leaves 4, so the body runs. p2
        // = 18 keeps its bits, and when p1.A() is true only p1.N() runs before the early return.
        val dirty = (if ((p2 and 6) == 0) p2 or (if (p1.f(p0)) 4 else 2) else p2) and 0x13
        if (dirty == 18 && p1.A()) {
            p1.N()
            return
        }
        val modifier = m0.l.c
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, p0)
        val measurePolicy = F.z_2.a(F.l.c, m0.b_2.o, p1, 0)
        val keyHash = p1.P
        val localMap = p1.m()
        val materialized = m0.a_2.d(p1, paddedModifier)
        val constructor = L0.i_2.b
        // Emits the column node and applies its policy, locals, key hash and modifier.
        p1.X()
        if (p1.O) {
            p1.l(constructor)
        } else {
            p1.g0()
        }
        a0.d_2.X(p1, measurePolicy, L0.i_2.e)
        a0.d_2.X(p1, localMap, L0.i_2.d)
        val setKeyHash = L0.i_2.f
        if (p1.O || p1.J() != keyHash) {
            ComposeOutlines.setCompositeKeyHash(keyHash, p1, keyHash, setKeyHash)
        }
        a0.d_2.X(p1, materialized, L0.i_2.c)
        val carViewState = contentState
        // Read during composition, so a change in cars switches between the two branches below.
        val isEmpty = (carViewState.getValue() as SydeLiaState).cars.isEmpty()
        val empty = a0.l.a
        val viewModel = events
        if (isEmpty) {
            p1.T(-254420431)
            p1.T(-285300897)
            val navController = savedState
            val navChanged = p1.h(navController)
            val args = parameters
            val argsChanged = navChanged or p1.f(args)
            val homeViewModel = client
            // PopParameterLambda is rebuilt when any check on savedState, parameters, client or
            // events returns true, or when the slot holds the sentinel.
            val hasChanges = argsChanged or p1.h(homeViewModel) or p1.h(viewModel)
            var popEffect = p1.J()
            if (hasChanges || popEffect == empty) {
                popEffect = PopParameterLambda(navController, args, viewModel, homeViewModel, null)
                p1.d0(popEffect)
            }
            val effect = popEffect as Function2<*, *, *>
            p1.p(false)
            // Reached only while cars is empty; the cached effect is passed with Unit as its key.
            a0.d_2.g(p1, Unit, effect)
            val boxModifier = F.C_2.a(modifier, 0.9f).i(androidx.compose.foundation.layout.c_2.b)
            val centeredModifier = boxModifier.i(HorizontalAlignElement(m0.b_2.p))
            p1.T(-285269394)
            val navChangedAgain = p1.h(navController)
            var onAdd = p1.J()
            // The add action depends only on savedState and uses NavigateLambda tag 25.
            if (navChangedAgain || onAdd == empty) {
                onAdd = NavigateLambda(navController, 25)
                p1.d0(onAdd)
            }
            val onAddClick = onAdd as Function0<*>
            p1.p(false)
            AdapterUtils.emptyCarsContent(centeredModifier, onAddClick, p1, 0)
            // Each p1.T group here is closed by a p1.p(false); the p1.p(true) after the branches
            // closes the node opened by p1.X().
            p1.p(false)
        } else {
            p1.T(-253254552)
            val listModifier = androidx.compose.foundation.layout.a_2.n(F.C_2.a(modifier, 0.9f), 16.0f, 0.0f, 2)
            p1.T(-285257267)
            // Checks only contentState and events; selectionState and resultState are captured
            // without a check.
            val hasChanges = p1.f(carViewState) or p1.h(viewModel)
            var onItem = p1.J()
            if (hasChanges || onItem == empty) {
                val result = resultState
                val selection = selectionState
                onItem = ItemClickLambda(carViewState, viewModel, selection, result, 14)
                p1.d0(onItem)
            }
            val onItemClick = onItem as Function1<*, *>
            p1.p(false)
            CarLists.carList(listModifier, listState, null, false, null, null, null, false, onItemClick, p1, 0, 252)
            p1.p(false)
        }
        p1.p(true)
        p1.T(-1084690791)
        val dialogState = loadingState
        if (dialogState.getValue() as Boolean) {
            p1.T(-1084688820)
            var onDismiss = p1.J()
            val count = counter
            // No change check applies here, so the lambda is built once and keeps its first
            // loadingState and counter.
            if (onDismiss == empty) {
                onDismiss = DialogStateLambda(dialogState, count, 21)
                p1.d0(onDismiss)
            }
            val dismiss = onDismiss as Function0<*>
            p1.p(false)
            p1.T(-1084685098)
            val viewModelChanged = p1.h(viewModel)
            var onResult = p1.J()
            if (viewModelChanged || onResult == empty) {
                onResult = ResultLambda(viewModel, dialogState, count, 16)
                p1.d0(onResult)
            }
            val resultHandler = onResult as Function1<*, *>
            p1.p(false)
            // Shown only while loadingState is true; the dismiss and result callbacks share
            // loadingState and counter.
            Dialogs.resultDialog(6, p1, dismiss, resultHandler)
        }
        p1.p(false)
        // Both conditions must hold. Example: visibleFlag true with isConfirmHandled true shows no
        // confirm dialog.
        if ((visibleFlag.getValue() as Boolean) && !viewModel.isConfirmHandled) {
            p1.T(-1084671564)
            val confirmChanged = p1.h(viewModel)
            var onConfirm = p1.J()
            if (confirmChanged || onConfirm == empty) {
                // The same DialogActionLambda class serves both buttons: tag 0 for confirm and tag
                // 1 for cancel.
                onConfirm = DialogActionLambda(viewModel, 0)
                p1.d0(onConfirm)
            }
            val confirm = onConfirm as Function0<*>
            p1.p(false)
            p1.T(-1084666912)
            val cancelChanged = p1.h(viewModel)
            var onCancel = p1.J()
            if (cancelChanged || onCancel == empty) {
                onCancel = DialogActionLambda(viewModel, 1)
                p1.d0(onCancel)
            }
            val cancel = onCancel as Function0<*>
            p1.p(false)
            Dialogs.confirmDialog(confirm, cancel, p1, 6)
        }
    }
}
