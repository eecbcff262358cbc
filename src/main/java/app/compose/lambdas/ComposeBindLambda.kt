/*
 * Captures the arguments of one of three composable calls so the call can be replayed later as a
 * (Composer, Int) function. The kind field picks the target: 0 draws a CarImage from a card model,
 * 1 a CheckedField, and any other value an EditableField. The untyped slots first, second, third
 * and content are cast back in invoke, so each constructor must fill them with the types its kind
 * expects. Otherwise invoke throws ClassCastException.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.fields.FieldState
import app.fields.FieldStyle
import app.forms.CheckedField
import app.forms.EditableField
import app.widgets.CardAppearance
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ComposeBindLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set once per instance: always 0 from the card constructor, otherwise whatever the caller
     * passes to the field constructor.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val modifier: Modifier
    @JvmField val third: Any?
    @JvmField val content: Function<*>
    @JvmField val changedFlags: Int

    constructor(
        model: CardModel,
        onClick: () -> Unit,
        modifier: Modifier,
        entry: MappingContinuation.CacheEntry,
        appearance: CardAppearance,
        changedFlags: Int
    ) : super(2) {
        kind = 0
        first = model
        second = onClick
        this.modifier = modifier
        third = entry
        content = appearance
        this.changedFlags = changedFlags
    }

    /**
     * The kind passed here must agree with the casts in invoke. Kind 1 needs a Boolean? first and
     * a String? third; any other value needs a FieldState first and a Function1 third. Passing 0
     * would make invoke cast a FieldStyle to a click handler.
     */
    constructor(
        first: Any?,
        modifier: Modifier,
        style: FieldStyle,
        third: Any?,
        content: ComposableLambda,
        changedFlags: Int,
        kind: Int
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.modifier = modifier
        second = style
        this.third = third
        this.content = content
        this.changedFlags = changedFlags
    }

    /**
     * The flags argument is not read; each branch uses the stored changedFlags with bit 0 set, so
     * a stored 4 becomes 5 before updateChangedFlags sees it.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> CarImage(
                model = first as CardModel,
                onClick = second as () -> Unit,
                modifier = modifier,
                entry = third as MappingContinuation.CacheEntry,
                appearance = content as CardAppearance,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            1 -> CheckedField(
                checked = first as Boolean?,
                modifier = modifier,
                style = second as FieldStyle,
                label = third as String?,
                content = content as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )

            else -> EditableField(
                state = first as FieldState,
                modifier = modifier,
                style = second as FieldStyle,
                onValueChange = third as Function1<Any?, Unit>,
                content = content as ComposableLambda,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
