/*
 * Implements several unrelated factory and listener interfaces in one class, with the
 * constructor's kind choosing the branch in createAdapter and isInRange. For kind 1 on SDK 31 and
 * above, codec adapters are built asynchronously. Every other case creates, configures and starts
 * a MediaCodec synchronously inside tracing sections. Typeface requests map a weight to a
 * sans-serif family name and fall back to plain sans-serif when the result matches a default face.
 * Companion helpers build fixed icon JSON, resolve typefaces, create codecs by name and delete
 * GlyphSpan text around a collapsed cursor inside a batch edit.
 */
package ads.adunit

import android.graphics.Typeface
import android.media.MediaCodec
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.ads.task.AdException
import app.ui.MainScreens
import asyncadapter.AsynchronousAdapterFactory
import cache.BitmapPool
import callbacks.ToggleListener
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import emojiinput.BatchEditConnection
import emojispan.GlyphSpan
import emojitext.TrackedText
import font.FontFamilyRequest
import font.FontFlags
import font.FontWeight
import font.TypefaceProvider
import mediautil.MimeTypeUtil
import mediautil.Platform
import mediautil.Tracing
import org.json.JSONException
import org.json.JSONObject
import providers.DefaultEntry
import suppliers.ObjectFactory
import syncadapter.SynchronousCodecAdapter
import typefaces.TypefaceStyles
import java.io.IOException

class CodecFontFactory(val kind: Int) :
    CodecAdapterFactory, BitmapPool, ToggleListener, TypefaceProvider, ObjectFactory {
    /**
     * Returns a new DefaultEntry on each call, so no two calls return the same instance.
     */
    override fun create(): Any = DefaultEntry()

    override fun setEnabled(enabled: Boolean) {}

    /**
     * Only kind 1 can take the asynchronous route. Every other kind, and kind 1 below SDK 31, ends
     * in the synchronous branch.
     */
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        when (kind) {
            1 -> if (Platform.sdkInt >= 31) {
                // The track type serves both as log text and as the argument to
                // AsynchronousAdapterFactory. Values of 10000 or more are named custom, e.g. 10002
                // becomes "custom (10002)", and other unmatched values become "?".
                val trackType = MimeTypeUtil.trackTypeOf(configuration.format.mimeType)
                val typeName = when (trackType) {
                    -2 -> "none"
                    -1 -> "unknown"
                    0 -> "default"
                    1 -> "audio"
                    2 -> "video"
                    3 -> "text"
                    4 -> "image"
                    5 -> "metadata"
                    6 -> "camera motion"
                    else -> if (trackType >= 10000) "custom ($trackType)" else "?"
                }
                val typeText = typeName.toString()
                Log.i(
                    "DMCodecAdapterFactory",
                    if (typeText.length != 0) "Creating an asynchronous MediaCodec adapter for track type ".plus(
                        typeText
                    ) else "Creating an asynchronous MediaCodec adapter for track type "
                )
                return AsynchronousAdapterFactory(trackType).createAdapter(configuration)
            } else {
                // Below SDK 31 a kind-2 instance handles the request, and kind 2 falls into the
                // synchronous else branch.
                return CodecFontFactory(2).createAdapter(configuration)
            }

            else -> {
                // Declared outside the try so the catch block can release a codec that was created
                // but then failed to configure or start.
                var codec: MediaCodec? = null
                try {
                    codec = createCodec(configuration)
                    Tracing.beginSection("configureCodec")
                    codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0)
                    Tracing.endSection()
                    Tracing.beginSection("startCodec")
                    codec.start()
                    Tracing.endSection()
                    // The returned adapter takes over the started codec, and this method does not
                    // release it on success.
                    return SynchronousCodecAdapter(codec)
                } catch (e: Exception) {
                    val failure = e
                    // Releases the codec only if createCodec succeeded, then rethrows the same
                    // exception so the caller sees the original failure.
                    if (codec != null) codec.release()
                    throw failure
                }
            }
        }
    }

    /**
     * Passes no family name, so the result is the default face for this weight and style.
     */
    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface? =
        createTypeface(null, fontWeight, fontStyle)

    override fun createNamed(family: FontFamilyRequest, fontWeight: FontWeight, fontStyle: Int): Typeface? {
        // Integer division buckets the weight: 0–199 gives thin, 200–399 light, 400–499
        // sans-serif, 500–599 medium and 800–1099 black. Anything else, including 600–799 and
        // weights of -100 or less, gives plain sans-serif. For example, weight 300 gives class 3
        // and "sans-serif-light", and weight 700 gives class 7 and "sans-serif".
        val weightClass = fontWeight.weight / 100
        val familyName =
            if (weightClass >= 0 && weightClass < 2) "sans-serif-thin"
            else if (2 <= weightClass && weightClass < 4) "sans-serif-light"
            else if (weightClass == 4) "sans-serif"
            else if (weightClass == 5) "sans-serif-medium"
            else if (6 > weightClass || weightClass >= 8) {
                if (8 <= weightClass && weightClass < 11) "sans-serif-black"
                else "sans-serif"
            } else "sans-serif"

        val length = familyName.length
        var typeface: Typeface? = null
        if (length != 0) {
            val candidate = createTypeface(familyName, fontWeight, fontStyle)
            // Keeps the named face only when it differs from both the default face with the same
            // style and the family-less result. A family that the system resolves to a default
            // face is therefore treated as unavailable.
            if (candidate != Typeface.create(
                    Typeface.DEFAULT,
                    TypefaceStyles.computeLayoutDirection(fontWeight, fontStyle)
                ) && candidate != createTypeface(null, fontWeight, fontStyle)
            ) {
                typeface = candidate
            }
        }
        // A rejected or absent candidate falls back to plain sans-serif with the requested weight
        // and style.
        return typeface ?: createTypeface("sans-serif", fontWeight, fontStyle)
    }

    /**
     * Kind selects a fixed window of minutes. Kinds 5 to 10 test negative values, and any kind
     * outside 3 to 13 uses 43200 to 86399.
     */
    override fun isInRange(minutes: Long): Boolean = when (kind) {
        3 -> minutes in 655200L..914399L
        // The division happens on Long before the float conversion, so rounding never changes the
        // quotient. For example, 1051200 gives 2 and returns true, while 1000000 gives 1 and
        // returns false.
        4 -> Math.round((minutes / 525600).toFloat()) > 1
        5 -> minutes <= -2L && minutes >= -44L
        6 -> minutes <= -90L && minutes >= -1439L
        7 -> minutes <= -2520L && minutes >= -43199L
        8 -> minutes <= -43200L && minutes >= -86399L
        9 -> minutes <= -525600L && minutes >= -655199L
        10 -> minutes <= -914400L && minutes >= -1051199L
        // Matches exactly 1, unlike the ranges around it.
        11 -> minutes == 1L
        12 -> minutes in 45L..89L
        13 -> minutes in 1440L..2519L
        else -> minutes in 43200L..86399L
    }

    /**
     * A plain type check, so null gives false.
     */
    fun isTrackedText(sequence: CharSequence?): Boolean = sequence is TrackedText


    companion object {
        @JvmField
        var instance: CodecFontFactory? = null

        @JvmStatic
        fun createIconParams(): JSONObject {
            // Builds a new object with the same fixed values on each call. The two enable flags
            // are stored as the string "true" rather than as booleans.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("iconNumber", 4)
                jsonObject.put("iconSize", -1)
                jsonObject.put("iconViewLayoutWidth", -1)
                jsonObject.put("layoutOrientation", "l")
                jsonObject.put("iconTitleEnable", true.toString())
                jsonObject.put("iconTitleFontColor", "")
                jsonObject.put("iconTitleFontSize", -1)
                jsonObject.put("iconTitleOffset", -1)
                jsonObject.put("iconTitleShadowEnable", true.toString())
                jsonObject.put("iconTitleShadowColor", "")
                jsonObject.put("iconTitleShadowDx", -1)
                jsonObject.put("iconTitleShadowDy", -1)
            } catch (e: JSONException) {
                e.message
                // A JSONException is logged and turned into AdException(3), so callers never
                // receive a partly filled object.
                MainScreens.logForced(
                    "IconParams data to ad view data create.",
                    "parse"
                )
                throw AdException(3)
            }
            return jsonObject
        }

        @JvmStatic
        fun createTypeface(
            familyName: String?,
            fontWeight: FontWeight,
            fontStyle: Int,
        ): Typeface? {
            // Fast path: style equal to 0, normal weight and no family name return the shared
            // Typeface.DEFAULT without computing style flags.
            if (FontFlags.isEqual(fontStyle, 0) && fontWeight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }

            // Every other combination applies the style value from
            // TypefaceStyles.computeLayoutDirection to either the default face or the named
            // family.
            val styleFlags = TypefaceStyles.computeLayoutDirection(fontWeight, fontStyle)
            if (familyName == null || familyName.length == 0) {
                return Typeface.defaultFromStyle(styleFlags)
            } else {
                return Typeface.create(familyName, styleFlags)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(info: CodecConfiguration): MediaCodec {
            // The codec is chosen by the exact name in codecInfo, not by MIME type, and
            // createByCodecName can throw IOException when that codec cannot be created.
            val codecName = info.codecInfo.name
            val codecText = codecName.toString()
            // The trace label carries the codec name after the prefix, and the section closes
            // right after creation.
            Tracing.beginSection(if (codecText.length != 0) "createCodec:".plus(codecText) else "createCodec:")
            val codec = MediaCodec.createByCodecName(codecName)
            Tracing.endSection()
            return codec
        }

        /**
         * Deletes the text of every GlyphSpan that getSpans finds in the range formed by extending
         * a collapsed cursor beforeLength units back and afterLength units forward. The deletion
         * widens to cover each such span whole. It returns false without editing when the editable
         * is null, a length is negative, there is no selection or the selection is non-empty. It
         * also returns false when code-point mode meets an unpaired surrogate, or when no
         * GlyphSpan lies in the range.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            inputConnection: BatchEditConnection,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            if (editable == null) {
                return false
            } else if (beforeLength < 0 || afterLength < 0) {
                return false
            } else {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                if (selectionStart != -1 && selectionEnd != -1) {
                    if (selectionStart != selectionEnd) {
                        return false
                    } else {
                        var length: Int
                        // Despite its name, length ends up holding the end offset of the range.
                        if (inCodePoints) {
                            // Walk back by code points; an unpaired surrogate invalidates the range.
                            var max = Math.max(beforeLength, 0)
                            val length1 = editable.length
                            findStart@ do {
                                // A cursor outside 0 to the text length fails this check and falls
                                // through to selectionStart = -1.
                                if (selectionStart >= 0 && length1 >= selectionStart && max >= 0) {
                                    invalidStart@ while (true) {
                                        var pendingSurrogate = 0
                                        while (true) {
                                            if (max == 0) {
                                                break@findStart
                                            }

                                            --selectionStart
                                            if (selectionStart < 0) {
                                                if (pendingSurrogate != 0) {
                                                    break@invalidStart
                                                }

                                                // Running out of text before beforeLength is spent
                                                // clamps the start to 0 rather than failing.
                                                selectionStart = 0
                                                break@findStart
                                            }

                                            val charAt: Char = editable[selectionStart]
                                            if (pendingSurrogate != 0) {
                                                if (!Character.isHighSurrogate(charAt)) {
                                                    break@invalidStart
                                                }

                                                --max
                                                // Breaks only the inner loop, so the outer loop
                                                // restarts with pendingSurrogate cleared for the
                                                // next code point.
                                                break
                                            }

                                            if (!Character.isSurrogate(charAt)) {
                                                --max
                                            } else {
                                                if (Character.isHighSurrogate(charAt)) {
                                                    break@invalidStart
                                                }

                                                pendingSurrogate = 1
                                            }
                                        }
                                    }
                                }

                                // Reached only through the invalid-surrogate breaks or the failed
                                // bounds check, because break@findStart jumps past it.
                                selectionStart = -1
                            } while (false)
                            // Walk forward by code points in the same way.
                            var max1 = Math.max(afterLength, 0)
                            length = editable.length
                            findEnd@ do {
                                if (selectionEnd >= 0 && length >= selectionEnd && max1 >= 0) {
                                    invalidEnd@ while (true) {
                                        var pendingSurrogate = 0
                                        while (true) {
                                            if (max1 == 0) {
                                                // Once the count is spent, the end offset is the
                                                // walked position.
                                                length = selectionEnd
                                                break@findEnd
                                            }

                                            if (selectionEnd >= length) {
                                                if (pendingSurrogate != 0) {
                                                    break@invalidEnd
                                                }
                                                // Reaching the end of text before afterLength is
                                                // spent keeps length at editable.length, which
                                                // clamps instead of failing.
                                                break@findEnd
                                            }

                                            val charAt: Char =
                                                editable[selectionEnd]
                                            if (pendingSurrogate != 0) {
                                                if (!Character.isLowSurrogate(charAt)) {
                                                    break@invalidEnd
                                                }

                                                --max1
                                                selectionEnd += 1
                                                break
                                            }

                                            if (!Character.isSurrogate(charAt)) {
                                                --max1
                                                selectionEnd += 1
                                            } else {
                                                if (Character.isLowSurrogate(
                                                        charAt
                                                    )
                                                ) {
                                                    break@invalidEnd
                                                }

                                                // A high surrogate moves the end past itself but is
                                                // counted only after the next pass confirms its low
                                                // surrogate.
                                                ++selectionEnd
                                                pendingSurrogate = 1
                                            }
                                        }
                                    }
                                }

                                length = -1
                            } while (false)
                            if (selectionStart == -1 || length == -1) {
                                return false
                            }
                        } else {
                            // In UTF-16 mode both ends are clamped to the text. For example,
                            // cursor 4 with beforeLength 10 gives start 0.
                            selectionStart = Math.max(selectionStart - beforeLength, 0)
                            length = Math.min(selectionEnd + afterLength, editable.length)
                        }

                        val spans = editable.getSpans(
                            selectionStart,
                            length,
                            GlyphSpan::class.java
                        )
                        if (spans != null && spans.isNotEmpty()) {
                            for (span in spans) {
                                val spanStart = editable.getSpanStart(span)
                                val spanEnd = editable.getSpanEnd(span)
                                // Each span widens the range to its full extent, so a partly
                                // covered span is removed whole.
                                selectionStart = Math.min(spanStart, selectionStart)
                                length = Math.max(spanEnd, length)
                            }

                            // Clamped to the text bounds again before the delete.
                            selectionStart = Math.max(selectionStart, 0)
                            length = Math.min(length, editable.length)
                            // The delete sits inside a batch edit so the connection sees it as one
                            // change.
                            inputConnection.beginBatchEdit()
                            editable.delete(selectionStart, length)
                            inputConnection.endBatchEdit()
                            return true
                        }

                        // Without a GlyphSpan in range nothing is deleted, even when the range
                        // itself is non-empty.
                        return false
                    }
                } else {
                    return false
                }
            }
        }
    }
}
