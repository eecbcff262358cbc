/*
 * Acts as one composable lambda whose body is picked by caseIndex. Only case 0 draws anything, and
 * every other index returns the unit result without touching the composer. Case 0 takes content
 * padding and draws one of two things: a box with the text "Empty" when firstCapture is null, or a
 * lazy column whose item content is a MultiActionLambda. That lambda is built from secondCapture
 * and kept in the composer's remembered slot.
 */
package app.maintenance

import app.actions.ActionDispatcher
import app.actions.MultiActionLambda
import animation.NodeHelpers
import common.UnitResult
import functions.ComposableFunction3
import functions.Lambda1
import graphics.ColorConstants
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ContentPadding
import material.Texts
import nodes.NodeOps
import records.RecordData
import runtime.Composer
import runtime.ComposerDefaults
import runtime.SnapshotStateHolder
import runtime.Updates
import runtime.currentLocalMap
import runtime.end
import runtime.isSkipping
import text.copyDefault
import text.TextStyle
import theme.TextStyles
import ui.Alignments
import ui.BaseModifier
import ui.ModifierSupport
import widgets.LazyLists

/**
 * The case index and both captures are fixed at construction, so one instance always renders the
 * same branch kind.
 */
class SwitchingComposableLambda(
    @JvmField val caseIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?
) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped and are cast inside each case, so passing the wrong type throws
     * ClassCastException.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val padding = scopeArg as ContentPadding
                val composer = composerArg as Composer
                // Example of the skip test below: if changed is 16 and padding is unchanged, 16 or
                // 2 gives 18, and 18 and 0x13 is 18, so the group is skipped while the composer is
                // skipping. If padding changed, 16 or 4 gives 20, and 20 and 0x13 is 16, so the
                // body runs.
                val changed = (changedArg as Number).toInt()
                // nothing changed: let the composer skip this group
                if (((if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = BaseModifier.shared
                    if ((firstCapture as RecordData?) == null) {
                        // Each branch opens a replace group with its own key, so switching between
                        // empty and list does not reuse the other branch's slots.
                        composer.startReplaceGroup(1338830697)
                        val boxModifier = androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.k(modifier, padding),
                            0.0f, 12f, 0.0f, 0.0f, 13
                        ).then(androidx.compose.foundation.layout.c_2.c)
                        val measurePolicy = BoxPolicies.boxPolicy(Alignments.contentAlignment, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap = composer.currentLocalMap()
                        val materialized = ModifierSupport.materialize(composer, boxModifier)
                        val factory = NodeOps.nodeFactory
                        // emits the layout node for the box
                        composer.startReusableNode()
                        // A new node is created on first insertion; on recomposition the existing
                        // node is reused and only its properties are updated.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        Updates.set(composer, measurePolicy, NodeOps.setMeasurePolicy)
                        Updates.set(composer, localMap, NodeOps.setLocalMap)
                        val setKeyHash = NodeOps.setCompositeKeyHash
                        // The key hash is written only when inserting or when the remembered hash
                        // differs, which avoids redundant node updates.
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        Updates.set(composer, materialized, NodeOps.setModifier)
                        Texts.text(
                            "Empty", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copyDefault(
                                TextStyles.textStyle07,
                                ColorConstants.unspecified, 0L, null, null, 0L, null, 0L, null, null, 16777214
                            ),
                            composer, 6, 0, 65534
                        )
                        // These end calls close the reusable node and then the replace group, in
                        // reverse order of their starts.
                        composer.end(true)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1339218352)
                        val listModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding)
                            .then(androidx.compose.foundation.layout.c_2.c)
                        val spacing = Arrangements.spacedBy(8f)
                        val alignment = Alignments.itemsAlignment
                        composer.startReplaceGroup(-2035000782)
                        var content = composer.rememberedValue()
                        // The lambda is built once, and later invocations reuse the stored
                        // instance without reading secondCapture again.
                        if (content === ComposerDefaults.empty) {
                            val state = secondCapture as SnapshotStateHolder
                            content = MultiActionLambda(state, 4)
                            composer.updateRememberedValue(content)
                        }
                        val items = content as Lambda1
                        // This closes the inner group that holds only the remembered lambda.
                        composer.end(false)
                        LazyLists.column(listModifier, null, null, false, spacing, alignment, null, false, items, composer, 100884480, 206)
                        composer.end(false)
                    }
                }
                // Both branches and the skip path return the same unit result.
                return UnitResult.INSTANCE
            }

            // The other cases (instruction, subscription plan, settings, connection and assistant
            // pieces) are moved aside (SwitchingComposableLambda.2.kt) until their parts are in the build.
            else -> return UnitResult.INSTANCE
        }
    }
}
