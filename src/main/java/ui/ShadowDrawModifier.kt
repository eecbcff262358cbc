/*
 * Builds draw lambdas for rounded-rectangle shadows, converting Dp arguments to pixels at draw
 * time. dropShadowDrawer fills one rounded rectangle in the shadow color. Its left and top edges
 * sit at offset minus spread, and its right and bottom edges sit at size plus spread. For a 100x50
 * px area, spread 4 px and offsets 2 px, it spans -2,-2 to 104,54. innerShadowDrawer draws the
 * content and fills a saved layer with the shadow color. It then erases an inset rounded rectangle
 * from that layer with DST_OUT, and restoring the layer leaves only the colored rim over the
 * content.
 */
package ui

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws a rounded rectangle shadow behind the content
fun dropShadowDrawer(
    spreadRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    blurRadius: Dp,
    shadowColor: Color,
    cornerRadius: Dp
): DrawScope.() -> Unit = {
    val canvas = drawContext.canvas
    val paint = Paint()
    val spread = spreadRadius.toPx()
    val shift = 0f - spread

    // Calculate shadow bounds with spread
    val left = offsetX.toPx() + shift
    val top = offsetY.toPx() + shift
    val right = size.width + spread
    val bottom = spread + size.height
    val nativePaint = paint.asFrameworkPaint()

    // Apply blur filter if blurRadius is not zero
    if (blurRadius != 0.dp) {
        // The filter softens the painted edges by blurRadius in pixels; at 0.dp none is set and
        // the edge stays hard.
        nativePaint.maskFilter = BlurMaskFilter(
            blurRadius.toPx(),
            BlurMaskFilter.Blur.NORMAL
        )
    }

    // Set shadow color
    nativePaint.color = shadowColor.toArgb()

    canvas.drawRoundRect(
        left = left,
        top = top,
        right = right,
        bottom = bottom,
        radiusX = cornerRadius.toPx(),
        radiusY = cornerRadius.toPx(),
        paint = paint
    )
}

// Draws the content, then cuts an offset, blurred rounded rectangle out of a colored layer over it
fun innerShadowDrawer(
    shadowColor: Color,
    cornerRadius: Dp,
    blurRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    spreadRadius: Dp
): ContentDrawScope.() -> Unit = {
    drawContent()
    val rect = Rect(Offset.Zero, size)
    val paint = Paint()
    val canvas = drawContext.canvas
    paint.color = shadowColor
    val nativePaint = paint.asFrameworkPaint()
    nativePaint.isAntiAlias = true
    canvas.saveLayer(rect, paint)
    canvas.drawRoundRect(
        left = rect.left,
        top = rect.top,
        right = rect.right,
        bottom = rect.bottom,
        radiusX = cornerRadius.toPx(),
        radiusY = cornerRadius.toPx(),
        paint = paint
    )
    nativePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    if (blurRadius.toPx() > 0f) {
        // This is set after the colored fill, so only the erased hole is blurred and the rim fades
        // inward. The hole is inset by positive offsets on the left and top, by negative ones on
        // the right and bottom, and by half the spread on every side. For 100x100 px with offsetX
        // 10, offsetY -10 and spread 4, it spans 12,2 to 98,88.
        nativePaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }
    val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
    val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
    val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
    val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom
    paint.color = Color.Black
    canvas.drawRoundRect(
        left = spreadRadius.toPx() / 2 + left,
        top = spreadRadius.toPx() / 2 + top,
        right = right - spreadRadius.toPx() / 2,
        bottom = bottom - spreadRadius.toPx() / 2,
        radiusX = cornerRadius.toPx(),
        radiusY = cornerRadius.toPx(),
        paint = paint
    )
    nativePaint.xfermode = null
    nativePaint.maskFilter = null
    canvas.restore()
}
