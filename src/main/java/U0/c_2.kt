package U0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** AnnotatedString.Builder under its shrunk name and members. */
class c_2 {
    private val builder = AnnotatedString.Builder()

    /** append */
    fun c(text: String) = builder.append(text)

    /** pushStyle */
    fun f(style: SpanStyle): Int = builder.pushStyle(style)

    /** pop */
    fun d() = builder.pop()

    /** toAnnotatedString */
    fun g(): AnnotatedString = builder.toAnnotatedString()
}
