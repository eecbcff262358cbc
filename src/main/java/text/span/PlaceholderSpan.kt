/*
 * Replacement span that takes up zero width and draws nothing, while setting the line metrics from
 * the paint's font. getSize is the entry point: it marks the span laid out, stores
 * paint.fontMetricsInt and writes ascent, descent, leading, top and bottom into the caller's fm.
 * The width and height getters throw IllegalStateException if read before that.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.FontMetricsInt
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A replacement span that reserves space in the text and draws nothing.
 */
class PlaceholderSpan : ReplacementSpan() {

    private lateinit var fontMetrics: FontMetricsInt

    private var width = 0
    private var height = 0

    private var laidOut = false

    private val fontMetricsOrThrow: FontMetricsInt
        get() {
            return fontMetrics
        }

    private val heightOrThrow: Int
        get() {
            check(laidOut) { "PlaceholderSpan is not laid out yet." }
            return height
        }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int, end: Int, fm: FontMetricsInt?,
    ): Int {
        laidOut = true
        paint.textSize
        fontMetrics = paint.fontMetricsInt

        // require throws IllegalArgumentException unless descent is above ascent; ascent -20 with
        // descent 5 passes.
        require(fontMetricsOrThrow.descent > fontMetricsOrThrow.ascent) {
            "Invalid fontMetrics: line height can not be negative."
        }

        // Both values are ceil(0.0), so width and height are always 0.
        width = ceil(0f.toDouble()).toInt()
        height = ceil(0f.toDouble()).toInt()

        if (fm != null) {
            fm.ascent = fontMetricsOrThrow.ascent
            fm.descent = fontMetricsOrThrow.descent
            fm.leading = fontMetricsOrThrow.leading

            // Raise the ascent so the line is at least as tall as the placeholder.
            if (fm.ascent > -heightOrThrow) {
                // With a height of 0, this sets the ascent to 0 only when it was positive.
                fm.ascent = -heightOrThrow
            }
            // top and bottom widen to cover both the font's extremes and the possibly raised
            // ascent; a font top of -24 with an ascent of -20 gives a top of -24.
            fm.top = min(fontMetricsOrThrow.top, fm.ascent)
            fm.bottom = max(fontMetricsOrThrow.bottom, fm.descent)
        }
        return widthOrThrow
    }

    private val widthOrThrow: Int
        get() {
            check(laidOut) { "PlaceholderSpan is not laid out yet." }
            return width
        }
}
