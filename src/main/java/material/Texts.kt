/*
 * Lets callers that hold a Composer and raw flags draw Material's Text. text forwards only the
 * string, the modifier (plain Modifier when null), the alignment and the style. show then runs
 * that content with the caller's composer.
 */
package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** Material's Text as composer-level code calls it: every argument, the composer, change flags and the mask of defaulted arguments. */
object Texts {
    /**
     * Color, font settings, line height, overflow, wrapping, line limits, the layout callback and
     * the changed and default masks are accepted but not forwarded, so Text's own defaults and the
     * style decide them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = show(composer) { Text(text, modifier ?: Modifier, textAlign = textAlign, style = style) }

    /**
     * Calls content as a plain two-argument function with the caller's composer and 0 as its
     * changed flags, so none of the caller's masks reach Text.
     */
    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
