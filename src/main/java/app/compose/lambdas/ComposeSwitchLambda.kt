/*
 * Replays one of eleven composable calls, chosen by kind, from three captured untyped values plus
 * the captured changedFlags. Kinds 0 to 6, 9 and the fallback call a fixed composable or a member
 * composable on the first value. Kind 7 shows the chat screen, and kind 8 invokes a stored
 * ComposableLambda with the first two values as its arguments. Kinds 3, 7 and 8 have dedicated
 * constructors that place values into the slots their branches read; other kinds come through the
 * general constructor, whose third argument must be a function.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.actions.OpenAction
import app.common.ThemedPanel
import app.defaults.DefaultSlots
import app.downloads.DownloadResult
import app.downloads.PlayerController
import app.list.ListItemBuilder
import app.options.ModeOption
import app.options.SectionTitle
import app.panels.PanelTheme
import app.rows.ActionRow
import app.rows.RowActions
import app.screens.ChatNavigation
import app.screens.ChatScreen
import app.screens.ChatUiState
import app.screens.ChatViewModel
import app.sections.SectionAction
import app.sections.TitledSection
import app.titles.PanelTitle
import app.widgets.OptionContainer
import app.widgets.RequestHost
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeSwitchLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changedFlags: Int

    /**
     * Fixes kind 7; the view model, UI state and navigation fill first, second and third in order.
     */
    constructor(viewModel: ChatViewModel, uiState: ChatUiState, navigation: ChatNavigation, changedFlags: Int) : super(2) {
        kind = 7
        val defaultContent = DefaultSlots.emptyContent
        first = viewModel
        second = uiState
        third = navigation
        this.changedFlags = changedFlags
    }

    /**
     * Fixes kind 8 and puts the content lambda in third, where invoke expects the lambda to call,
     * with first and second passed to it as arguments.
     */
    constructor(content: ComposableLambda, first: Any?, second: Any?, changedFlags: Int) : super(2) {
        kind = 8
        third = content
        this.first = first
        this.second = second
        this.changedFlags = changedFlags
    }

    /**
     * The kind passed in decides the casts applied later. For example, kind 4 needs a RequestHost
     * first and an array second, kind 2 a PlayerController.Screen first, and any kind above 9 a
     * PanelTitle and a PanelTheme.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, changedFlags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.changedFlags = changedFlags
    }

    /**
     * The option is stored in first and the modifier in second, the reverse of the parameter
     * order, matching the reads in the kind 3 branch.
     */
    constructor(modifier: Modifier, option: ModeOption, content: ComposableLambda, changedFlags: Int) : super(2) {
        kind = 3
        second = modifier
        first = option
        third = content
        this.changedFlags = changedFlags
    }

    /**
     * The flags parameter is not read; every branch derives flags from the stored changedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> FlatProductCard(
                item = first as MappingContinuation.CacheEntry,
                modifier = second as Modifier,
                content = third as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            // Calls ItemContent as a member of the captured item spec and forwards the untyped
            // second value unchanged.
            1 -> (first as ListItemBuilder.ItemSpec).ItemContent(
                second,
                third as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            2 -> DownloadResult(
                screen = first as PlayerController.Screen,
                modifier = second as Modifier,
                content = third as Function2<Composer, Int, Unit>,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            3 -> OptionContainer(
                modifier = second as Modifier,
                option = first as ModeOption,
                content = third as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            // The captured array is copied before Request receives it, so each call gets its own
            // array.
            4 -> (first as RequestHost).Request(
                (second as Array<Any?>).copyOf(),
                third as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            5 -> ActionRow(
                row = first as OpenAction,
                actions = second as RowActions,
                content = third as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            6 -> TitledSection(
                title = first as SectionTitle,
                action = second as SectionAction,
                content = third as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            7 -> {
                val defaultContent = DefaultSlots.emptyContent
                ChatScreen(
                    viewModel = first as ChatViewModel,
                    state = second as ChatUiState,
                    navigation = third as ChatNavigation,
                    composer = composer,
                    changed = updateChangedFlags(changedFlags or 1)
                )
            }

            // Unlike the other branches, bit 0 is set after updateChangedFlags instead of before
            // it.
            8 -> (third as ComposableLambda).invoke(
                first,
                second,
                composer,
                updateChangedFlags(changedFlags) or 1
            )

            // Provide is called on the captured theme, whereas the fallback below takes a theme as
            // its second value and a title as its first.
            9 -> (first as PanelTheme).Provide(
                second,
                third as ComposableLambda,
                composer,
                updateChangedFlags(changedFlags or 1)
            )

            else -> ThemedPanel(
                title = first as PanelTitle,
                theme = second as PanelTheme,
                content = third as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
