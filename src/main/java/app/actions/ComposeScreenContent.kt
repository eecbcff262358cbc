/*
 * Renders one of five screen bodies chosen by tag, as a composable lambda that takes a layout
 * scope, a composer and an Int of change flags. The fields first, second and third carry whatever
 * each body needs and are cast only when that body runs. Tag 0 hands three callbacks to a sheet
 * helper. Tag 1 shows a loading, empty or list state, tag 2 a titled card, tag 3 a sheet with
 * share and disconnect rows, and any other tag a searchable models list. Each body first checks
 * whether it can skip, then opens nodes and groups on the composer and closes them in reverse
 * order, with remembered callbacks rebuilt only when their compared inputs change.
 */
package app.actions

import android.content.Context
import app.screen.SwitchLambda
import components.ScreenContentHelpers
import components.Spacers
import composition.CompositionHelpers
import font.FontWeights
import functions.ActionFunction1
import functions.ActionFunction3
import functions.ResultCallback
import graphics.ColorCopy
import graphics.ColorUtils
import helpers.MapEvent
import images.AssetImage
import lambdas.ComposeLambda
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnLayout
import layout.ContentScope
import layout.RowLayout
import layout.StackMeasurePolicy
import material.BasicText
import material.DividerLine
import navigation.ComposeResult
import node.ComposeUpdaters
import app.settings.ui.ClickActionLambda
import runtime.ComposeDefaults
import runtime.ComposeUtils
import runtime.NodeComposer
import runtime.StateHolder
import app.carui.StateSetter
import app.car.report.SettingsViewModel
import style.ButtonTextLambda
import support.AppUtils
import text.TextStyleSpec
import theme.TextStyles
import theme.TextStyles2
import theme.ThemeColors
import toolbar.ActionButton
import ui.Alignments
import ui.BaseModifier
import ui.ModifierFactory
import unit.Dimension
import app.compose.util.ComposeHelpers

/**
 * The meaning of the three untyped fields depends on tag. A value of the wrong type fails with
 * ClassCastException at the cast inside invoke, not at construction. Tags 0 to 3 each select their
 * own branch, and every other tag value falls into the models screen.
 */
class ComposeScreenContent(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val tag: Int) : ActionFunction3 {
    /**
     * Convenience constructor for the tag 3 sheet, and the argument order shifts: onShare goes to
     * first, onDisconnect to second and context to third, which is where branch 3 reads them.
     * Keeping the positions as written is needed, or branch 3 would cast the Context to a
     * callback.
     */
    constructor(onShare: ActionFunction1, context: Context, onDisconnect: ActionFunction1) : this(onShare, onDisconnect, context, 3)

    /**
     * The composer calls this with the layout scope as receiver, the composer itself and the
     * change flags. The cast scope is otherwise unused in tags 0 and 3. Every branch falls through
     * to return Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        when (tag) {
            0 -> {
                val scope = receiver as ColumnLayout
                val composer = composerArg as NodeComposer
                val changed = (flags as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    // Skipping leaves the content emitted last time in place, and no group was
                    // opened in this branch, so nothing needs closing.
                    composer.skipToGroupEnd()
                } else {
                    val onSecond = second as ActionFunction1
                    val onThird = third as ActionFunction1
                    // All of the tag 0 UI comes from this helper, which receives the callbacks in
                    // field order first, second, third.
                    AppUtils.sheetContent(first as ActionFunction1, onSecond, onThird, composer, 0)
                }
            }
            1 -> {
                val padding = receiver as ContentScope
                val composer = composerArg as NodeComposer
                val changed = (flags as Number).toInt()
                // When the low flag bits carry nothing about padding, the composer is asked and 4
                // (changed) or 2 (same) is merged in. For example, flags 16 with the same padding
                // give 16 or 2 = 18, and 18 and 0x13 = 18, so the body skips if canSkip allows.
                // With changed padding, 16 or 4 = 20 masks to 16 and the body runs. Flags 0 give 2
                // or 4, never 18.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // third must be a StateHolder holding a Boolean. True takes the loading path
                    // whatever the list state holds.
                    val loading = (third as StateHolder).value as Boolean
                    val center = Alignments.center
                    val modifier = BaseModifier.INSTANCE
                    if (loading) {
                        // Each of the three outcomes opens a replace group with its own key, which
                        // keeps the loading, empty and list layouts in separate groups.
                        composer.startReplaceGroup(-1800290685)
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding).then(androidx.compose.foundation.layout.c_2.c)
                        // The box node is emitted by hand. The measure policy, key hash, local map
                        // and materialized modifier are gathered before the node starts, and then
                        // each one is set on the node.
                        val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                        val keyHash = composer.compositeKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierFactory.materialize(composer, boxModifier)
                        val factory = ComposeUpdaters.nodeFactory
                        composer.startReusableNode()
                        // On first insertion the node has to be created from the factory. On later
                        // passes the existing node is reused, so the set calls below only update
                        // it.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                        ComposeUtils.set(composer, localMap, ComposeUpdaters.setLocalMap)
                        val setKeyHash = ComposeUpdaters.setKeyHash
                        // The key hash is written only on insert or when the remembered value
                        // differs, so an unchanged hash is not rewritten on every pass.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        ComposeUtils.set(composer, materialized, ComposeUpdaters.setModifier)
                        // This DividerLine is the only child of the loading box, drawn with the
                        // content color and a modifier built from the center alignment and the
                        // value 32.
                        DividerLine.render(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.b_2.a.a(modifier, center), 32.0f), ColorCopy.contentColor, 0.0f, 0L, 0, composer, 48, 28)
                        // end(true) closes the node and end(false) closes the replace group.
                        // Dropping or swapping either one leaves the composer's group stack
                        // unbalanced.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1799824755)
                        // first must be a StateHolder of a List. An empty list shows placeholder
                        // text, and any other list shows a lazy list.
                        val items = first as StateHolder
                        if ((items.value as List<*>).isEmpty()) {
                            composer.startReplaceGroup(-1799871937)
                            val boxModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding).then(androidx.compose.foundation.layout.c_2.c)
                            // Unlike the loading box, this box centers its child through its
                            // measure policy.
                            val measurePolicy = BoxLayout.measurePolicy(center, false)
                            val keyHash = composer.compositeKeyHash
                            val localMap = composer.currentLocalMap()
                            val materialized = ModifierFactory.materialize(composer, boxModifier)
                            val factory = ComposeUpdaters.nodeFactory
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(factory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                            ComposeUtils.set(composer, localMap, ComposeUpdaters.setLocalMap)
                            val setKeyHash = ComposeUpdaters.setKeyHash
                            if (composer.inserting || composer.rememberedValue() != keyHash) {
                                CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                            }
                            ComposeUtils.set(composer, materialized, ComposeUpdaters.setModifier)
                            // The placeholder uses the secondary variant of the body style,
                            // recolored with the content color.
                            BasicText.render("Empty", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(TextStyles2.secondary(TextStyles.bodyStyle), ColorCopy.contentColor, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 6, 0, 65534)
                            composer.end(true)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-1799415679)
                            // Same padded modifier as the other paths, with 24 passed as one of
                            // the values in its chain and the shared tail appended.
                            val listModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.k(modifier, padding), 0.0f, 24.0f, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c_2.c)
                            val arrangement = Arrangements.top
                            val horizontal = Alignments.centerHorizontally
                            // Inner group that holds only the remembered list builder.
                            composer.startReplaceGroup(80512222)
                            val itemsChanged = composer.changed(items)
                            val navController = second as ComposeResult
                            // The builder is rebuilt when the items state object or the navigation
                            // result instance changes. Otherwise the remembered builder is reused,
                            // so item content is not recreated on every pass.
                            val invalid = itemsChanged or composer.changedInstance(navController)
                            var content = composer.rememberedValue()
                            // ComposeDefaults.empty marks a slot with nothing remembered yet, so
                            // the first composition always builds the builder.
                            if (invalid || content === ComposeDefaults.empty) {
                                content = ListItemsBuilder(items, navController, 6)
                                composer.updateRememberedValue(content)
                            }
                            val builder = content as ResultCallback
                            // This closes the remember group before the list is emitted, so the
                            // list sits outside it.
                            composer.end(false)
                            // The lazy column gets the builder, top arrangement and horizontal
                            // centering. Rows come from the builder, not from this body.
                            ScreenContentHelpers.lazyColumn(listModifier, null, null, false, arrangement, horizontal, null, false, builder, composer, 221184, 206)
                            composer.end(false)
                        }
                        // Closes the group opened for the non-loading path, after whichever inner
                        // group ran.
                        composer.end(false)
                    }
                }
            }
            2 -> {
                val padding = receiver as ContentScope
                val composer = composerArg as NodeComposer
                val changed = (flags as Number).toInt()
                // Same skip test as tag 1, keyed on whether the padding scope changed.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(BaseModifier.INSTANCE, padding), 16.0f, 0.0f, 2)
                    // The container uses RowLayout's measure policy with top arrangement and start
                    // alignment. The button, title and card below are its children in that order.
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, columnModifier)
                    val factory = ComposeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeUpdaters.setLocalMap)
                    val setKeyHash = ComposeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, ComposeUpdaters.setModifier)
                    // first must be a ComposeResult here, and it goes to the action button with no
                    // modifier.
                    ActionButton.render(first as ComposeResult, null, null, null, false, null, null, composer, 0, 126)
                    Spacers.vertical(null, composer, 0, 1)
                    val baseStyle = TextStyles.titleStyle
                    // large and small come from 24 and 2 and feed the title style copy, together
                    // with the strong weight and the primary text color.
                    val large = com.facebook.appevents.m_2.A(24)
                    val small = com.facebook.appevents.m_2.A(2)
                    val weight = FontWeights.strong
                    val unitStyle = TextStyleSpec.copy(baseStyle, ThemeColors.textPrimary, 0L, weight, null, small, null, large, null, null, 16646010)
                    BasicText.render("UNIT", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composer, 6, 0, 65534)
                    Spacers.vertical(null, composer, 0, 1)
                    // The card background is a fixed ARGB value rather than a theme color.
                    val cardColor = ColorUtils.fromArgb(4280756007L)
                    // The card content is a lambda remembered under its key. It wraps the view
                    // model from second and the state holder from third, and both casts run on
                    // every pass that is not skipped.
                    ComposeHelpers.card(null, null, ColorCopy(cardColor), null, 0.0f, null, ComposeLambda.rememberLambda(-73131285, composer, SettingsViewModelAction(3, second as SettingsViewModel, third as StateHolder)), composer, 1573248, 59)
                    // Closes the container node. This branch opens no replace group, so this one
                    // end is all it needs.
                    composer.end(true)
                }
            }
            3 -> {
                val scope = receiver as ColumnLayout
                val composer = composerArg as NodeComposer
                val changed = (flags as Number).toInt()
                // Same skip test as tag 0; the scope is not checked for changes.
                if ((changed and 0x11) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val sheetModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(modifier, 150.0f), 20.0f), 1.0f)
                    val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compositeKeyHash
                    val boxLocalMap = composer.currentLocalMap()
                    val boxMaterialized = ModifierFactory.materialize(composer, sheetModifier)
                    // The factory and the setter lambdas fetched here are reused for the box, the
                    // column and both rows created below.
                    val factory = ComposeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUpdaters.setMeasurePolicy
                    ComposeUtils.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUpdaters.setLocalMap
                    ComposeUtils.set(composer, boxLocalMap, setLocalMap)
                    val setKeyHash = ComposeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositionHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUpdaters.setModifier
                    ComposeUtils.set(composer, boxMaterialized, setModifier)
                    // The column node is nested in the box, which stays open until the final
                    // endGroups call.
                    val columnPolicy = RowLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 6)
                    val columnKeyHash = composer.compositeKeyHash
                    val columnLocalMap = composer.currentLocalMap()
                    val columnMaterialized = ModifierFactory.materialize(composer, modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeUtils.set(composer, columnLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositionHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, columnMaterialized, setModifier)
                    // Remember group for the share click handler.
                    composer.startReplaceGroup(1477569240)
                    val onShare = first as ActionFunction1
                    val shareChanged = composer.changed(onShare)
                    val context = third as Context
                    // The handler is rebuilt if either the share callback or the Context instance
                    // changes, since both are passed to ContextCallback.
                    val shareInvalid = shareChanged or composer.changedInstance(context)
                    var shareClick = composer.rememberedValue()
                    val empty = ComposeDefaults.empty
                    if (shareInvalid || shareClick === empty) {
                        shareClick = ContextCallback(20, onShare, context)
                        composer.updateRememberedValue(shareClick)
                    }
                    val onShareClick = shareClick as ActionFunction1
                    composer.end(false)
                    // Each row's modifier is built from its own remembered handler, so a rebuilt
                    // handler reaches the row on the same pass.
                    val shareModifier = androidx.compose.foundation.layout.c_2.b(com.facebook.appevents.i_2.m(modifier, onShareClick, composer, 6), 1.0f)
                    val centerVertically = Alignments.centerVertically
                    val startArrangement = Arrangements.start
                    // Row children start at the leading edge and are centered vertically. The
                    // disconnect row uses the same policy.
                    val shareRowPolicy = StackMeasurePolicy.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val shareKeyHash = composer.compositeKeyHash
                    val shareLocalMap = composer.currentLocalMap()
                    val shareMaterialized = ModifierFactory.materialize(composer, shareModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, shareRowPolicy, setMeasurePolicy)
                    ComposeUtils.set(composer, shareLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != shareKeyHash) {
                        CompositionHelpers.updateKeyHash(shareKeyHash, composer, shareKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, shareMaterialized, setModifier)
                    // Share icon loaded from an app asset path, with 40 passed in its modifier.
                    AssetImage.render("file:///android_asset/icons/ic_share_vehicle.png", androidx.compose.foundation.layout.c_2.i(modifier, 40.0f), null, null, null, composer, 438, 4088)
                    Spacers.horizontal(null, composer, 0, 1)
                    val itemStyle = TextStyles.itemStyle
                    BasicText.render("Share Vehicle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, itemStyle, composer, 6, 1572864, 65534)
                    // Closes only the share row; the column and box stay open for the disconnect
                    // row.
                    composer.end(true)
                    // Fixed 20 gap between the two rows, where the other spacers here pass null.
                    Spacers.vertical(Dimension(20.0f), composer, 6, 0)
                    composer.startReplaceGroup(1477594847)
                    val onDisconnect = second as ActionFunction1
                    val disconnectChanged = composer.changed(onDisconnect)
                    var disconnectClick = composer.rememberedValue()
                    // Only onDisconnect is compared, because ClickActionLambda receives just that
                    // callback.
                    if (disconnectChanged || disconnectClick === empty) {
                        disconnectClick = ClickActionLambda(onDisconnect, 29)
                        composer.updateRememberedValue(disconnectClick)
                    }
                    val onDisconnectClick = disconnectClick as ActionFunction1
                    composer.end(false)
                    val disconnectModifier = androidx.compose.foundation.layout.c_2.b(com.facebook.appevents.i_2.m(modifier, onDisconnectClick, composer, 6), 1.0f)
                    val disconnectRowPolicy = StackMeasurePolicy.measurePolicy(startArrangement, centerVertically, composer, 48)
                    val disconnectKeyHash = composer.compositeKeyHash
                    val disconnectLocalMap = composer.currentLocalMap()
                    val disconnectMaterialized = ModifierFactory.materialize(composer, disconnectModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, disconnectRowPolicy, setMeasurePolicy)
                    ComposeUtils.set(composer, disconnectLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != disconnectKeyHash) {
                        CompositionHelpers.updateKeyHash(disconnectKeyHash, composer, disconnectKeyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, disconnectMaterialized, setModifier)
                    AssetImage.render("file:///android_asset/icons/ic_disconnect_vehicle.png", androidx.compose.foundation.layout.c_2.i(modifier, 40.0f), null, null, null, composer, 438, 4088)
                    Spacers.horizontal(null, composer, 0, 1)
                    // The disconnect label reuses the item style with a fixed ARGB color swapped
                    // in.
                    val disconnectStyle = TextStyleSpec.copy(itemStyle, ColorUtils.fromArgb(4291580224L), 0L, null, null, 0L, null, 0L, null, null, 16777214)
                    BasicText.render("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, disconnectStyle, composer, 6, 0, 65534)
                    // Closes the row, the column and the box opened above
                    MapEvent.endGroups(composer, true, true, true)
                }
            }
            else -> {
                // Reached for any tag other than 0 to 3, including negative values.
                val padding = receiver as ContentScope
                val composer = composerArg as NodeComposer
                val changed = (flags as Number).toInt()
                // Same padding-aware skip test as tags 1 and 2.
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.INSTANCE
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                    val measurePolicy = RowLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compositeKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierFactory.materialize(composer, columnModifier)
                    val factory = ComposeUpdaters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.set(composer, measurePolicy, ComposeUpdaters.setMeasurePolicy)
                    ComposeUtils.set(composer, localMap, ComposeUpdaters.setLocalMap)
                    val setKeyHash = ComposeUpdaters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composer, materialized, ComposeUpdaters.setModifier)
                    val barModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    // Unlike tag 2, this action button receives a modifier.
                    ActionButton.render(first as ComposeResult, barModifier, null, null, false, null, null, composer, 48, 124)
                    Spacers.vertical(null, composer, 0, 1)
                    val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    val headerStyle = TextStyles.headerStyle
                    // The header title sits under its own modifier, with the header style.
                    BasicText.render("Models", titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 54, 1572864, 65532)
                    Spacers.vertical(null, composer, 0, 1)
                    val searchModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    // second may be null. The search input gets an empty list in that case, and
                    // the null is checked again before the list is shown.
                    val models = second as List<*>?
                    val list = models ?: emptyList<Any?>()
                    // Group holding two remembered callbacks. Neither compares an input, so each
                    // is created once and kept for the life of the slot.
                    composer.startReplaceGroup(192254383)
                    var onQuery = composer.rememberedValue()
                    val empty = ComposeDefaults.empty
                    val filtered = third as StateHolder
                    if (onQuery === empty) {
                        // The query callback is built around the filtered state holder from third,
                        // the same holder the emptiness check below reads.
                        onQuery = StateSetter(filtered, 24)
                        composer.updateRememberedValue(onQuery)
                    }
                    val queryCallback = onQuery as ResultCallback
                    var itemLabel = com.ironsource.adapters.ironsource.a_2.g(192259082, composer, false)
                    // If the slot value is still the empty marker, a SwitchLambda is stored as the
                    // label callback.
                    if (itemLabel === empty) {
                        itemLabel = SwitchLambda(22)
                        composer.updateRememberedValue(itemLabel)
                    }
                    val labelCallback = itemLabel as ResultCallback
                    composer.end(false)
                    // Receives the search modifier, the model list, both remembered callbacks and
                    // the "Search" text.
                    com.bumptech.glide.d_2.E(searchModifier, list, queryCallback, labelCallback, "Search", composer, 28038)
                    Spacers.vertical(null, composer, 0, 1)
                    // Empty filtered results show "Not Found" whatever the models list holds.
                    if ((filtered.value as List<*>).isEmpty()) {
                        composer.startReplaceGroup(1665202663)
                        val notFoundModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.l(modifier, 20.0f), 1.0f)
                        val notFoundStyle = TextStyles2.emphasized(headerStyle)
                        BasicText.render("Not Found", notFoundModifier, 0L, 0L, null, null, null, 0L, null, ButtonTextLambda(3), 0L, 0, false, 0, 0, null, notFoundStyle, composer, 54, 0, 65020)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1665559411)
                        // For example, if filtered has entries but second is null or empty, the
                        // group opens and closes with nothing inside, and no list is drawn.
                        if (!(models == null || models.isEmpty())) {
                            // The list takes the ColumnLayout weight of 0.7 in the surrounding
                            // container.
                            val listModifier = androidx.compose.foundation.layout.a_2.n(ColumnLayout.weight(modifier, 0.7f), 16.0f, 0.0f, 2)
                            composer.startReplaceGroup(192282928)
                            var content = composer.rememberedValue()
                            if (content === empty) {
                                // List content is remembered once and is built around the same
                                // filtered holder, so it draws whatever that holder holds when the
                                // list runs.
                                content = StateSetter(filtered, 25)
                                composer.updateRememberedValue(content)
                            }
                            val builder = content as ResultCallback
                            composer.end(false)
                            ScreenContentHelpers.lazyColumn(listModifier, null, null, false, null, null, null, false, builder, composer, 100663296, 254)
                        }
                        composer.end(false)
                    }
                    // Closes the container node opened at the top of this branch.
                    composer.end(true)
                }
            }
        }
        // Every tag ends here with Unit, whether it skipped or emitted.
        return Unit
    }
}
