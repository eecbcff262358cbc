package ui.text

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import colors.AlphaUtils
import drawing.DrawStyle
import drawing.DrawStyleSource
import drawing.StrokeStyle
import geometry.OffsetUtils
import geometry.SizeUtils
import graphics.Brush
import graphics.ColorUtils
import graphics.ShaderBrush
import graphics.SolidBrush
import graphics.TextShadow
import paint.PaintDelegate
import state.ComposeUtils
import state.ShaderState
import style.FontWeightStyle

/**
 * Text paint that caches its decoration, blend mode, shadow, brush and draw style.
 */
class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var nativePaint: PaintDelegate? = null
    /**
     * Created on first use and then kept, so every setter below drives the same PaintDelegate that
     * wraps this paint.
     */
    fun getNativePaint(): PaintDelegate = nativePaint ?: PaintDelegate(this).also { nativePaint = it }
    @JvmField
    var textDecoration: FontWeightStyle? = null
    @JvmField
    var blendMode: Int = 0
    private var blendModeApplied = false

    @JvmField
    var shadow: TextShadow? = null

    @JvmField
    var brush: Brush? = null

    @JvmField
    var shaderState: ShaderState? = null

    @JvmField
    var brushSize: SizeUtils? = null

    @JvmField
    var drawStyle: DrawStyle? = null
    /**
     * Applies [blendMode] to the native paint unless it is already the current one.
     */
    fun setBlendMode(blendMode: Int) {
        // Skips the native call when the mode matches the cached one. The first call always
        // reaches the native paint, whatever the mode.
        if (blendModeApplied && ColorUtils.sameBlendMode(blendMode, this.blendMode)) {
            return
        }
        getNativePaint().setBlendMode(blendMode)
        this.blendMode = blendMode
        blendModeApplied = true
    }

    /**
     * @param brush the content to be drawn. Pass null to clear the brush.
     * @param size the desired size of the drawing area.
     * @param alpha the alpha to use when the content is drawn.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        // A null brush clears the shader, the cached brush and its size together, so a later
        // ShaderBrush cannot match the cache check below.
        when (brush) {
            null -> {
                shaderState = null
                this.brush = null
                brushSize = null
                shader = null
            }
            is SolidBrush -> setColor2(AlphaUtils.modulate(brush.color, alpha))
            is ShaderBrush -> {
                val shaderSize = brushSize
                // The same brush at the same size keeps the existing shaderState, and only the
                // shader and alpha are applied again.
                if (this.brush == brush && shaderSize != null && SizeUtils.sameSize(shaderSize.packedValue, size)) {
                    // if we are using the same brush, avoid reallocating
                } else if (size != 9205357640488583168L) {
                    // a size equal to this packed value gets no new shader
                    this.brush = brush
                    brushSize = SizeUtils(size)
                    shaderState = ComposeUtils.createState { brush.createShader(size) }
                }
                // When neither branch above runs, whatever shaderState was cached before is
                // applied. A null state clears the native shader.
                getNativePaint().setShader(shaderState?.value as Shader?)
                TextPaintAlpha.applyAlpha(this, alpha)
            }
        }
    }

    /**
     * Sets a packed color and drops any brush shader; the packed value 16 is ignored.
     */
    fun setColor2(color: Long) {
        // Clearing brush and brushSize here means the next ShaderBrush always builds a fresh
        // shader, even if it equals the old one.
        if (color != 16L) {
            setColor(ColorUtils.toArgb(color))
            shaderState = null
            brush = null
            brushSize = null
            shader = null
        }
    }

    fun setDrawStyle(drawStyle: DrawStyle?) {
        // Null leaves the current style untouched, unlike a null brush, which clears.
        if (drawStyle == null) {
            return
        }
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // A DrawStyle that is neither FILL nor a StrokeStyle is cached but changes nothing on
            // the paint.
            if (drawStyle == DrawStyleSource.FILL) {
                style = Paint.Style.FILL
            } else if (drawStyle is StrokeStyle) {
                getNativePaint().setStyle(1)
                getNativePaint().setStrokeWidth(drawStyle.width)
                (getNativePaint().internalPaint as Paint).strokeMiter = drawStyle.miter
                getNativePaint().setStrokeJoin(drawStyle.join)
                getNativePaint().setStrokeCap(drawStyle.cap)
                getNativePaint().setPathEffect(drawStyle.pathEffect)
            }
        }
    }

    fun setShadow(shadow: TextShadow?) {
        // Null keeps the current shadow. Only TextShadow.NONE removes it.
        if (shadow == null) {
            return
        }
        // Equal shadows are skipped, so the shadow layer is rebuilt only when the value changes.
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == TextShadow.NONE) {
                clearShadowLayer()
            } else {
                setShadowLayer(
                    /* radius = */ if (this.shadow!!.blurRadius == 0f) {
                        // a zero radius is replaced by the smallest positive one
                        Float.MIN_VALUE
                    } else {
                        shadow.blurRadius
                    },
                    /* dx = */ OffsetUtils.getX(shadow.offset),
                    /* dy = */ OffsetUtils.getY(shadow.offset),
                    /* color = */ ColorUtils.toArgb(shadow.color),
                )
            }
        }
    }
    fun setTextDecoration(textDecoration: FontWeightStyle?) {
        if (textDecoration == null) {
            return
        }

        // Flags are recomputed only when the decoration changes.
        if (this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration

            // bit 1 marks underline, bit 2 line-through
            val textDecoration = textDecoration.mask
            // (mask or 1) == mask holds only when bit 1 is set. Mask 3 turns on both flags, and
            // mask 2 turns on only strike-through.
            isUnderlineText =
                (textDecoration or 1) == textDecoration
            val linethrough = this.textDecoration!!.mask
            isStrikeThruText =
                (linethrough or 2) == linethrough
        }
    }
}
