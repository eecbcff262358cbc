/*
 * Leading-margin span that reserves no margin. On the last line of the layout, when that line is
 * ellipsized, it translates the canvas horizontally by the sum of two values computed from the
 * layout, line and paint. Since getLeadingMargin always returns 0, only that canvas shift has an
 * effect.
 */
package text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        // Without a layout or paint the line cannot be measured, so nothing is done.
        if (layout == null || paint == null) return
        val lineIndex = layout.getLineForOffset(start)
        val isLastLine = lineIndex == layout.lineCount - 1

        // Only an ellipsized last line shifts the canvas.
        if (isLastLine && layout.getEllipsisCount(lineIndex) > 0) {
            val lineWidth = Z5.d_2.y(layout, lineIndex, paint)
            val ellipsisStart = lineWidth + Z5.d_2.z(layout, lineIndex, paint)
            // A sum of zero skips the translate, for example when both values are 0f.
            if (ellipsisStart != 0f) {
                canvas!!.translate(ellipsisStart, 0f)
            }
        }
    }

    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }
}
