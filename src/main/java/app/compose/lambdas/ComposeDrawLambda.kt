/*
 * Packs five unrelated two-argument callbacks into one class selected by kind, with three untyped
 * captured values. Kinds 0, 2 and the fallback are composable bodies that take a Composer and
 * flags and either skip or emit a product card, an action row or a top bar. Kind 1 is a scroll
 * step that keeps a running position in a shared FloatRef, and kind 3 computes a swipe threshold
 * between two anchor positions. Kind 3 returns a Float and the rest return Unit, hence the Any
 * return type.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.bars.AppTopBar
import app.common.interpolate
import app.compose.content.EntryContentLambda
import app.rows.ActionRow
import app.rows.RowActions
import app.rows.RowItem
import app.scroll.ScrollHandler
import app.scroll.ScrollSession
import app.swipe.SwipeThreshold
import app.widgets.CardAppearance
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class ComposeDrawLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // When the low two bits of the flags equal 2, for example 6 and 3 = 2, and the
                // composer reports it is skipping, the group's earlier output is kept instead of
                // re-running the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = first as MappingContinuation.CacheEntry
                    // The card's inner content is wrapped in a ComposableLambda tied to this
                    // composer, built from the appearance in third and the same cache entry that
                    // is passed to the card.
                    val content = composableLambda(
                        composer,
                        1156688164,
                        true,
                        EntryContentLambda(1, third as CardAppearance, entry)
                    )
                    FlatProductCard(
                        item = entry,
                        modifier = second as Modifier,
                        content = content,
                        composer = composer,
                        changed = 384
                    )
                }
                return Unit
            }

            1 -> {
                // scrolls by the change since the previous value and adds up what was consumed
                val value = (p1 as Number).toFloat()
                // The FloatRef is shared across calls and holds the position already applied, so
                // each delta is measured from it, not from the previous raw value.
                val previous = first as Ref.FloatRef
                val delta = value - previous.element
                val handler = second as ScrollHandler
                // The delta is reversed when the handler requires it, then converted to an offset
                // before dispatch to the session's handler.
                val offset = handler.toOffset(handler.reverseIfNeeded(delta))
                val target = (third as ScrollSession).handler
                val consumed = handler.reverseIfNeeded(
                    handler.toFloat(ScrollHandler.dispatchScroll(target, target.scrollScope, offset, 1))
                )
                // Only the consumed amount is added. With a previous value of 10 and a new value
                // of 15, the delta is 5. If the scroll consumes 3, the ref becomes 13, and the
                // unconsumed 2 stays in the next call's delta.
                previous.element += consumed
                return Unit
            }

            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ActionRow receives a changed value of 0 instead of flags derived from p2.
                    ActionRow(
                        row = first as RowItem,
                        actions = second as RowActions,
                        content = third as ComposableLambda,
                        composer = composer,
                        changed = 0
                    )
                }
                return Unit
            }

            3 -> {
                val start = (p1 as Number).toFloat()
                val end = (p2 as Number).toFloat()
                // getValue throws NoSuchElementException if either position is not a key in the
                // anchor map. The second function is called on the two anchor values, and its
                // result must be a SwipeThreshold or the cast throws.
                val anchors = first as LinkedHashMap<Float, Any?>
                (second as Function2<Any?, Any?, Any?>).invoke(anchors.getValue(start), anchors.getValue(end)) as SwipeThreshold
                // threshold lies halfway between the two anchors
                return interpolate(start, end, 0.5f)
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The trailing arguments are passed as a new shallow copy of the captured
                    // array, so the callee never holds the stored array itself.
                    AppTopBar(
                        title = first as String,
                        subtitle = second as String,
                        composer = composer,
                        args = (third as Array<Any?>).copyOf((third as Array<Any?>).size)
                    )
                }
                return Unit
            }
        }
    }
}
