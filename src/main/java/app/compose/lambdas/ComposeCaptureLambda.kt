/*
 * Holds the captured arguments of a composable call and replays it through invoke, choosing the
 * call by kind: 0 a ProductActionButton, 1 MainScreens, 2 AdBanner, and any other value a stored
 * ComposableLambda invoked directly. Values sit in four untyped slots whose meaning changes per
 * kind, so the constructor used and the casts in invoke must line up. Kinds 1 and 2 have their own
 * constructors, while kind 0 and the fallback go through the general one.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fields.FieldInsets
import app.list.ItemListState
import app.player.ui.PlayerState
import app.screens.AdBanner
import app.screens.BannerState
import app.ui.MainScreens
import app.widgets.CardAppearance
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeCaptureLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val third: Any?
    @JvmField val second: Any?
    @JvmField val fourth: Any?
    @JvmField val changedFlags: Int

    /**
     * Stores the modifier in the third slot and the list state in the second, matching where
     * invoke reads them for kind 1.
     */
    constructor(
        state: PlayerState,
        modifier: Modifier,
        listState: ItemListState,
        content: Function2<Composer, Int, Unit>,
        changedFlags: Int
    ) : super(2) {
        kind = 1
        first = state
        third = modifier
        second = listState
        fourth = content
        this.changedFlags = changedFlags
    }

    /**
     * The caller-supplied kind decides the casts: 0 needs a CardModel, a click handler, a Modifier
     * and a CardAppearance in slot order, and any kind above 2 needs a ComposableLambda first and
     * an Int? second.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changedFlags = changedFlags
    }

    /**
     * The click handler goes to the second slot and the banner state to the first, the reverse of
     * the parameter order, which is where the AdBanner branch reads them.
     */
    constructor(
        onClick: () -> Unit,
        state: BannerState,
        insets: FieldInsets,
        content: ComposableLambda,
        changedFlags: Int
    ) : super(2) {
        kind = 2
        second = onClick
        first = state
        third = insets
        fourth = content
        this.changedFlags = changedFlags
    }

    /**
     * The flags parameter is not read; flags are rebuilt from changedFlags. In the fallback, bit 0
     * is added after updateChangedFlags instead of before it as in the other branches.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> ProductActionButton(
                item = first as CardModel,
                onClick = second as () -> Unit,
                modifier = third as Modifier,
                appearance = fourth as CardAppearance,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            1 -> MainScreens(
                state = first as PlayerState,
                modifier = third as Modifier,
                listState = second as ItemListState,
                content = fourth as Function2<Composer, Int, Unit>,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            2 -> AdBanner(
                onClick = second as () -> Unit,
                state = first as BannerState,
                insets = third as FieldInsets,
                content = fourth as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            else -> (first as ComposableLambda).invoke(
                second as Int?,
                third,
                fourth,
                composer,
                updateChangedFlags(changedFlags) or 1
            )
        }
    }
}
