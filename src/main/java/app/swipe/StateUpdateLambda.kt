/*
 * Acts as a callback whose variant decides what its argument is: variant 0 takes a String and
 * stores it, and other variants take a draw scope and draw.
 */
package app.swipe

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextStyle

internal class StateUpdateLambda(
    private val onChange: (Any?) -> Unit,
    private val flagState: MutableState<Any?>,
    private val floatState: MutableState<Any?>,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The cast throws if the argument is not a String.
                val value = p1 as String
                flagState.value = value
                onChange.invoke(flagState.value as String)
                floatState.value = true
            }

            else -> {
                // flagState must hold a Boolean and floatState a TextStyle, or the casts throw.
                // When the flag is false, no content is drawn.
                val scope = p1 as ContentDrawScope
                if (flagState.value as Boolean) {
                    onChange.invoke((floatState.value as TextStyle).fontSize.value)
                    scope.drawContent()
                }
            }
        }
    }
}
