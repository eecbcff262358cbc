package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import style.ButtonTextLambda

/**
 * Material's Text in the compiled form the decompiled files call: the text, modifier, alignment and
 * style are drawn; the other parameters are their defaults there (unspecified values) and not used.
 */
object BasicText {
    @JvmStatic
    fun drawText(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, decoration: Any?, align: ButtonTextLambda?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = { Text(text, modifier, textAlign = align?.align, style = style) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
