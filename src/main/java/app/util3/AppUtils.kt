/*
 * Gathers static helpers on the companion of an abstract class whose four abstract members are
 * left to subclasses: floating-point and reflection helpers, text-range slicing, stack-trace
 * inspection, cache and temporary file I/O, global-layout listener bookkeeping, and several
 * Compose screens and cards. The file helpers share one folder: readJsonFile, writeStringToFile
 * and deleteCachedFile all resolve names inside the "instrument" directory from
 * getInstrumentCacheDir, and readJsonFile deletes any file it cannot parse.
 * registerGlobalLayoutListener and unregisterGlobalLayoutListener share the static map j6.e_2.f,
 * keyed by the activity's hashCode, and must be called in pairs for the same activity. The
 * composable functions follow one scheme: they pack three change bits per argument into an Int,
 * take a skip branch when every slot holds 2 and composer.A() is true, otherwise emit layout nodes
 * and cached objects, and finally store a restart lambda built from the caller's original changed
 * value.
 */
package app.util3

import R5.B2_2

import W.V0_2
import W.m2_2

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.LocalContext

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import connection.ConnectionViewModel
import content.ContextStateLambda

import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Locale
import java.util.Timer
import java.util.UUID

import key.connect.car.remote.core.domain.entity.CarMeasurementUnit

import kotlin.math.max
import kotlin.math.min

import model.RouteDetails
import monitor.ConnectionMonitorEffect
import navigation.NavigationScreenLambda
import navigation.NavigationStartEffect

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import route.NavigationContent
import serialization.JsonConfig
import state.DistanceLabel
import theme.AppColors
import theme.AppTheme
import theme.AppTypography
import theme.TextStyles
import ui.CardLambda
import ui.ConnectionScreenLambda
import ui.IntArgLambda
import ui.MetricCardLambda
import ui.StateLambda
import ui.TimerLambda

/**
 * Subclasses supply the four abstract operations; everything in the companion is static and can be
 * called without an instance.
 */
abstract class AppUtils {

    abstract fun runOperation(context: Context, flag: Boolean, callback: A4.h_2, result: Ra.b_2)

    abstract fun onFontError(code: Int)

    /**
     * onFontError and onFontLoaded split one outcome: the first receives only an Int code, the
     * second the Typeface plus a Boolean.
     */
    abstract fun onFontLoaded(result: Typeface, sc: Boolean)

    abstract fun runNamedOperation(context: Context, name: String, flag: Boolean, callback: A4.h_2, result: Ra.b_2)

    companion object {
        // All five provider slots are @Volatile, so a value written on one thread is seen by other
        // threads on their next read; each starts as null, so every reader must handle null.
        @JvmField
        @Volatile
        var primaryProvider: Fb.l0_2? = null
        @JvmField
        @Volatile
        var secondaryProvider: Fb.l0_2? = null
        @JvmField
        @Volatile
        var tertiaryProvider: Fb.l0_2? = null
        @JvmField
        @Volatile
        var quaternaryProvider: Fb.l0_2? = null
        @JvmField
        @Volatile
        var quinaryProvider: Fb.l0_2? = null

        // Slices selection.a from U0.J_2.e(selection.b) to U0.J_2.d(selection.b);
        // getTextBeforeCursor ends at the first of these bounds and getTextAfterCursor starts at
        // the second.
        @JvmStatic
        fun getSelectedText(selection: a1.y_2): U0.f_2 =
            selection.a.subSequence(U0.J_2.e(selection.b), U0.J_2.d(selection.b))

        /** Returns the significand bits of a finite double, adding the implicit leading bit for normal values. */
        @JvmStatic
        fun doubleMantissaBits(value: Double): Long {
            // The check result and message are passed on before any bits are read. The test only
            // rejects exponents above 1023, meaning infinity and NaN, so zero and subnormal values
            // reach the code below.
            android.support.v4.media.session.b_2.w(
                isNormalDouble(value),
                "not a normal value"
            )
            // Math.getExponent returns the unbiased exponent, and -1023 for zero and subnormal
            // values, which carry no implicit leading bit.
            val exponent = Math.getExponent(value)
            // The mask keeps the 52 stored fraction bits and drops the sign and exponent bits.
            val bits =
                java.lang.Double.doubleToRawLongBits(value) and 0xfffffffffffffL
            // Subnormals are shifted left once, and normals get bit 52 set, so value = result ×
            // 2^(exponent − 52) holds in both cases. Worked: 1.0 has fraction 0 and exponent 0 and
            // returns 0x10000000000000, which is 2^52; Double.MIN_VALUE has fraction 1 and returns
            // 2; 0.0 returns 0.
            return if (exponent == -1023) {
                bits shl 1
            } else bits or 0x10000000000000L
        }

        @JvmStatic
        fun createTempFontFile(context: Context): File? {
            // Without a cache directory the caller gets null, the same result as when all 100
            // names are taken.
            val cacheDir = context.cacheDir ?: return null;

            // The process and thread ids keep concurrent callers from competing for the same
            // names; candidates run from the prefix plus 0 to the prefix plus 99.
            val prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
            // Give up after 100 tries, i.e. we fail to find an unused file in 100 iterations.
            for (i in 0..99) {
                val file = File(cacheDir, prefix + i);

                try {
                    // createNewFile checks for the name and creates the file in one step,
                    // returning true only if no such file existed, so two callers cannot both
                    // claim it. A false result or an IOException moves on to the next index.
                    if (file.createNewFile()) {
                        // The returned file exists and is empty; deleting it is up to the caller.
                        return file;
                    }
                } catch (e: IOException) {
                    // ignore
                }
            }
            return null;
        }

        // The end index is clamped to selection.a.c.length. Worked: start 5 and length 10 on a
        // 12-char text give end min(15, 12) = 12, so 7 chars come back; a start already at the end
        // yields an empty slice.
        @JvmStatic
        fun getTextAfterCursor(selection: a1.y_2, length: Int): U0.f_2 =
            selection.a.subSequence(
                U0.J_2.d(selection.b),
                min(
                    U0.J_2.d(selection.b) + length,
                    selection.a.c.length
                )
            )

        // The start index is clamped at 0. Worked: a bound of 3 with length 10 gives max(0, -7) =
        // 0, so only the 3 chars before the bound are returned.
        @JvmStatic
        fun getTextBeforeCursor(selection: a1.y_2, length: Int): U0.f_2 =
            selection.a.subSequence(
                max(
                    0,
                    U0.J_2.e(selection.b) - length
                ), U0.J_2.e(selection.b)
            )

        // True for every finite double, zero and subnormals included, because Math.getExponent
        // returns 1024 only for infinity and NaN.
        @JvmStatic
        fun isNormalDouble(value: Double): Boolean {
            return Math.getExponent(value) <= 1023;
        }

        // This is a prefix test on the frame's class name, so any subpackage of either root
        // matches.
        @JvmStatic
        fun isFacebookStackFrame(ste: StackTraceElement): Boolean =
            ste.className.startsWith("com.facebook") || ste.className.startsWith("com.meta")

        // Walks frames from the top of the stack and skips those outside both roots. The first
        // matching frame outside appevents.codeless and appevents.suggestedevents returns true at
        // once. Inside those two packages, frames whose method starts with onClick, onItemClick or
        // onTouch are passed over, and any other method returns true. False comes only when no
        // frame matches, or when every match is such a handler.
        @JvmStatic
        fun isThreadInFacebookClick(thread: Thread): Boolean {
            // An empty trace, such as one from a thread that is not alive, skips the loop and
            // returns false.
            val stackTrace = thread.stackTrace
            if (stackTrace != null) {
                for (element in stackTrace) {
                    if (isFacebookStackFrame(element)) {
                        val className = element.className
                        if (!className.startsWith("com.facebook.appevents.codeless")
                            && !className.startsWith("com.facebook.appevents.suggestedevents")
                        ) {
                            return true
                        }
                        val methodName = element.methodName
                        if (methodName.startsWith("onClick")
                            || methodName.startsWith("onItemClick")
                            || methodName.startsWith("onTouch")
                        ) {
                            continue
                        }
                        return true
                    }
                }
            }
            return false
        }

        // Maps the whole content behind the uri read-only. The two use blocks close the stream and
        // the descriptor after map returns; a mapping stays valid after its channel closes, so the
        // buffer outlives both. Null comes back when the resolver gives no descriptor or any
        // IOException occurs, a missing file included; other exception types propagate.
        @JvmStatic
        fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
            val resolver = context.contentResolver
            try {
                resolver.openFileDescriptor(uri, "r", null)?.use { fd ->
                    FileInputStream(fd.fileDescriptor).use { inputStream ->
                        val channel = inputStream.channel
                        // The size is read at map time, so bytes added to the content later are
                        // not part of the buffer.
                        val size = channel.size()
                        return channel.map(
                            FileChannel.MapMode.READ_ONLY,
                            0,
                            size
                        )
                    }
                }
                return null
            } catch (e: IOException) {
                return null
            }
        }

        @JvmStatic
        fun setOperationNotSupported(operation: String, settable: A4.h_2, result: Ra.b_2) {
            result.b = "Operation Not supported: $operation."
            settable.h()
        }

        @JvmStatic
        fun readJsonFile(filename: String?): JSONObject? {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null) {
                val file = File(cacheDir, filename)
                try {
                    val string = com.facebook.internal.I_2.K(FileInputStream(file))
                    return JSONObject(string)
                } catch (ex: Exception) {
                    deleteCachedFile(filename)
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun postInstrumentData(filename: String?, data: JSONArray, callback: com.facebook.u_2) {
            if (data.length() == 0) {
                return
            }
            val jsonObject = JSONObject()
            try {
                jsonObject.put(filename, data.toString())
                val deviceData = com.facebook.internal.I_2.o()
                if (deviceData != null) {
                    val keys = deviceData.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        jsonObject.put(key, deviceData[key])
                    }
                }
            } catch (e: JSONException) {
                return
            }

            // The request path is "/instruments" appended to com.facebook.q_2.b(), and .d() is
            // called on the built object right away.
            c5.f_2.D(
                null,
                String.format("%s/instruments", com.facebook.q_2.b()),
                jsonObject,
                callback
            ).d()
        }

        @JvmStatic
        fun updateParentOffset(view: View, param: T8.g_2) {
            val p = param.c.b

            if (p == null || !p.a) {
                return
            }

            var parent = view.parent
            var scrollY = 0f
            while (parent is View) {
                scrollY += I1.J_2.e(parent)
                parent = parent.parent
            }

            val state = param.c
            if (state.l != scrollY) {
                state.l = scrollY

                param.m()
            }
        }

        @JvmStatic
        fun registerGlobalLayoutListener(activity: Activity) {
            val activityId = activity.hashCode()
            var listeners: HashMap<Int, j6.e_2>? = null
            if (!p6.a_2.b(j6.e_2::class.java)) {
                try {
                    listeners = j6.e_2.f
                } catch (th: Throwable) {
                    p6.a_2.a(j6.e_2::class.java, th)
                }
            }
            val map = listeners!!
            val listener = map[activityId]
                ?: j6.e_2(
                    activity
                ).also { map[activityId] = it }

            if (!p6.a_2.b(j6.e_2::class.java)) {
                try {
                    if (!p6.a_2.b(listener)) {
                        try {
                            // getAndSet(true) lets only the first call attach; a second register
                            // for the same activity sees true and adds nothing, so the observer
                            // never holds this listener twice.
                            if (!listener.e.getAndSet(true)) {
                                val root: View? = f6.d_2.c(listener.c.get() as Activity?)
                                if (root != null) {
                                    val viewTreeObserver = root.viewTreeObserver
                                    // Adding a listener to a ViewTreeObserver that is no longer
                                    // alive throws IllegalStateException, so both the add and the
                                    // listener.a() call after it are skipped in that case.
                                    if (viewTreeObserver.isAlive) {
                                        viewTreeObserver.addOnGlobalLayoutListener(listener)
                                        listener.a()
                                    }
                                }
                            }
                        } catch (th: Throwable) {
                            p6.a_2.a(listener, th)
                        }
                    }
                } catch (th2: Throwable) {
                    p6.a_2.a(j6.e_2::class.java, th2)
                }
            }
        }

        @JvmStatic
        fun unregisterGlobalLayoutListener(activity: Activity) {
            val activityId = activity.hashCode()
            var listeners: HashMap<Int, j6.e_2>? = null
            if (!p6.a_2.b(j6.e_2::class.java)) {
                try {
                    listeners = j6.e_2.f
                } catch (th: Throwable) {
                    p6.a_2.a(j6.e_2::class.java, th)
                }
            }
            val listener = listeners!!.remove(activityId)
            if (listener != null) {
                if (!p6.a_2.b(j6.e_2::class.java)) {
                    try {
                        if (!p6.a_2.b(listener)) {
                            try {
                                // getAndSet(false) detaches only a listener that register marked
                                // as attached; one that was never attached is left alone.
                                if (listener.e.getAndSet(false)) {
                                    val root: View? = f6.d_2.c(listener.c.get() as Activity?)
                                    // Removal is skipped when there is no root or its observer is
                                    // no longer alive; either way the listener is already out of
                                    // the map.
                                    root?.viewTreeObserver?.takeIf { it.isAlive }
                                        ?.removeOnGlobalLayoutListener(listener)
                                }
                            } catch (th: Throwable) {
                                p6.a_2.a(listener, th)
                            }
                        }
                    } catch (th2: Throwable) {
                        p6.a_2.a(j6.e_2::class.java, th2)
                    }
                }
            }
        }

        @JvmStatic
        fun colorToRgbaString(color: Int): String {
            return String.format(
                Locale.US,
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / 255.0
            )
        }

        @JvmStatic
        fun writeStringToFile(filename: String?, data: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null && data != null) {
                val file = File(cacheDir, filename)

                try {
                    FileOutputStream(file).use { stream ->
                        stream.write(data.toByteArray(Charsets.UTF_8))
                    }
                } catch (ex: Exception) {
                }
            }
        }

        @JvmStatic
        fun InternetStatusContent(changed: Int, composer: a0.p_2) {
            composer.V(-180307153)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(true)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(false)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.f("Internet")) 256 else 128) else dirty
            // 0x93 tests bit 0 and the second bit of each of the three slots, and 146 means bit 0
            // is clear while all three slots hold 2. Worked: changed 0 with every comparison false
            // gives 2 | 16 | 128 = 146, so the skip then depends only on composer.A().
            if ((flags and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                // The block from here to the a0.d_2.X call with L0.i_2.c repeats for every layout
                // node in this file. It reads the policy, composer.P and composer.m() and builds
                // the modifier, calls composer.X(), then calls composer.l(factory) when composer.O
                // is set and composer.g0() otherwise. Each value then goes to a0.d_2.X with its
                // L0.i_2 setter; the hash setter runs only when composer.O is set or composer.J()
                // differs from the saved hash.
                val verticalCenter = m0.b_2.m
                val base = m0.l.c
                val rowPolicy = F.c0_2.a(F.l.a, verticalCenter, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, base)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, L0.i_2.e)
                a0.d_2.X(composer, rowLocals, L0.i_2.d)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                a0.d_2.X(composer, rowModifier, L0.i_2.c)
                composer.T(-1936873298)
                val progressColor = AppTheme.colors.accent()
                // The indicator uses the base modifier sized at 20 and the colour read just above.
                V0_2.a(androidx.compose.foundation.layout.c_2.i(base, 20.0f), progressColor, 1, 0L, 0, composer, 390, 24)
                composer.p(false)
                app.support.S.e(null, composer, 0, 1)
                // (flags shr 6) and 0xe moves the string's slot 2 down to slot 0, which is the
                // text's position in m2_2.b. Worked: 0x100 in slot 2 becomes 0x100 shr 6 = 4.
                m2_2.b(
                    "Internet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.regular(AppTypography.body), composer, (flags shr 6) and 0xe, 0, 65534
                )
                composer.p(true)
            }
            // The restart lambda captures the caller's original changed, not the computed flags,
            // so a repeated call works the bits out again.
            val scope = composer.s()
            if (scope != null) {
                scope.d = IntArgLambda(changed, 8)
            }
        }

        @JvmStatic
        fun MetricCard(
            modifier: m0.o_2,
            icon: String?,
            title: String,
            flag: Boolean,
            value: String,
            unit: String,
            composer: a0.p_2,
            changed: Int
        ) {
            var currentFlag = flag
            composer.V(-901162990)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(icon)) 32 else 16)
            }
            var flags = (if ((changed and 0x180) == 0) dirty or (if (composer.f(title)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                flags = flags or (if (composer.f(value)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (composer.f(unit)) 131072 else 65536)
            }
            // 0x12493 checks bit 0 and the second bit of slots 0 to 5, and 74898 means all six
            // hold 2. The forced 0xc00 always sets that bit for slot 3, so only the other five
            // arguments decide.
            if ((0x12493 and flags) == 74898 && composer.A()) {
                composer.N()
            } else {
                // Each builder.f result is handed back to builder.e in a finally block, so every f
                // call is matched by an e call even if builder.c throws.
                val builder = U0.c_2()
                val valueColor = AppColors.valueText
                val weight = Z0.y_2.e
                // Long values get a smaller font so they fit the card
                val fontSize: Float
                // The font size steps down with the value's character count: up to 7 chars gives
                // 32, 8 to 10 gives 26, and 11 or more gives 20. Worked: "12345.67" has 8 chars
                // and gets 26; "1,234,567.8" has 11 and gets 20.
                if (value.length <= 7) {
                    fontSize = 32.0f
                } else {
                    val length = value.length
                    fontSize = if (8 <= length && length < 11) 26.0f else 20.0f
                }
                val valueSize = com.facebook.appevents.m_2.H(4294967296L, fontSize)
                val valueFont = N5.a_2.k(S1.b_2.e(2131296269, null, 14))
                val valueStyle = builder.f(
                    U0.B_2(valueColor, valueSize, weight, null, null, valueFont, null, 0L, null, null, null, 0L, null, null, 65496)
                )
                try {
                    builder.c(value)
                } finally {
                    builder.e(valueStyle)
                }
                val unitColor = AppColors.unitText
                // The unit is always sized 16 whatever the value's length, and uses the same
                // weight and font resource as the value.
                val unitSize = com.facebook.appevents.m_2.H(4294967296L, 16.0f)
                val unitFont = N5.a_2.k(S1.b_2.e(2131296269, null, 14))
                val unitStyle = builder.f(
                    U0.B_2(unitColor, unitSize, weight, null, null, unitFont, null, 0L, null, null, null, 0L, null, null, 65496)
                )
                try {
                    builder.c(unit)
                } finally {
                    builder.e(unitStyle)
                }
                val annotatedString = builder.g()
                val base = m0.l.c
                // The caller's modifier is joined with .i after the chain built on base with the
                // card background, the border colour and the corner value 12, which is used three
                // times.
                val cardModifier = Bb.d_2.n(
                    com.bumptech.glide.d_2.W(
                        androidx.compose.foundation.a_2.a(base, jf.e_2.p(AppColors.cardBackground), L.f_2.b(12.0f), 4),
                        L.f_2.b(12.0f)
                    ), 1, AppColors.cardBorder, L.f_2.b(12.0f)
                ).i(modifier)
                val columnPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, cardModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                val setPolicy = L0.i_2.e
                a0.d_2.X(composer, columnPolicy, setPolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, columnLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != columnHash) {
                    y.c_2.i(columnHash, composer, columnHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, columnModifier, setModifier)
                // Header with icon and title
                val headerModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.b(base, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13
                    ), 12.0f, 0.0f, 2
                )
                val rowPolicy = F.c0_2.a(F.l.g(11), m0.b_2.l, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, headerModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, setPolicy)
                a0.d_2.X(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                a0.d_2.X(composer, rowModifier, setModifier)
                val iconModifier = androidx.compose.foundation.layout.c_2.p(base)
                val boxPolicy = F.s_2.e(m0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, iconModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, boxPolicy, setPolicy)
                a0.d_2.X(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash) {
                    y.c_2.i(boxHash, composer, boxHash, setHash)
                }
                a0.d_2.X(composer, boxModifier, setModifier)
                // shifted holds flags shr 3. For the icon call, (shifted and 0xe) moves icon's
                // slot 1 into slot 0, and ((flags shr 6) and 0x70) turns the forced 0xc00 of slot
                // 3 into 0x30. For the title call, (shifted and 0x70) moves the title's slot 2
                // into slot 1. Worked: a title slot of 0x100 becomes 0x20.
                val shifted = flags shr 3
                com.bumptech.glide.c_2.i(((flags shr 6) and 0x70) or (shifted and 0xe), 0, composer, icon, false)
                composer.p(true)
                val titleStyle = AppTypography.title
                tf.b_2.f(
                    androidx.compose.foundation.layout.c_2.p(base), title, titleStyle, 0L, 0, false, 0, null, composer,
                    (shifted and 0x70) or 0x186, 248
                )
                composer.p(true)
                val spacing = 20f
                app.support.S.l(h1.e_2(spacing), composer, 6, 0)
                val lineHeight = com.facebook.appevents.m_2.A(24)
                m2_2.c(
                    annotatedString,
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.p(base), 12.0f, 0.0f, 2),
                    0L, 0L, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 48, 6,
                    261116
                )
                val bottomSpace = h1.e_2(spacing)
                // currentFlag becomes false once the body has run, so the restart lambda passes
                // false; on the skip path it keeps the caller's flag.
                currentFlag = false
                app.support.S.l(bottomSpace, composer, 6, 0)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = MetricCardLambda(modifier, icon, title, currentFlag, value, unit, changed)
            }
        }

        @JvmStatic
        fun createChannelComposable(
            viewportState: J.F_2,
            modifier: m0.o_2?,
            contentPadding: F.X_2?,
            scrollState: J.k?,
            averageFailureRate: Int,
            averageLatency: Float,
            verticalArrangement: m0.f_2?,
            flingBehavior: D.h_2?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            itemKey: wd.k?,
            nestedScroll: E0.a_2?,
            snapPosition: D.m_2?,
            pageContent: i0.b_2,
            composer: a0.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.V(1870896258)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(viewportState)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier: m0.o_2?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            // Slots are 3 bits wide, start at bit 1 and follow the parameter order: slot 4
            // (averageFailureRate) sits at 0x6000, slot 6 (verticalArrangement) at 0x180000, slot
            // 7 (flingBehavior) at 0xc00000 and slot 8 (userScrollEnabled) at 0x6000000. changed1
            // starts again at slot 0 with itemKey. 0xd80, 0x30000 and 0x30000000 pre-fill slots 2,
            // 3, 5 and 9, so those arguments are never compared.
            var dirty2 = dirty or 0xd80
            val countDefault = defaults and 0x10
            if (countDefault != 0) {
                dirty2 = dirty or 0x6d80
            } else if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.d(averageFailureRate)) 16384 else 8192)
            }
            var dirty3 = dirty2 or 0x30000
            val alignmentDefault = defaults and 0x40
            var alignment: m0.f_2?
            if (alignmentDefault != 0) {
                dirty3 = 0x1b0000 or dirty2
                alignment = verticalArrangement
            } else if ((0x180000 and changed) == 0) {
                alignment = verticalArrangement
                dirty3 = dirty3 or (if (composer.f(verticalArrangement)) 1048576 else 524288)
            } else {
                alignment = verticalArrangement
            }
            if ((0xc00000 and changed) == 0) {
                dirty3 = dirty3 or 0x400000
            }
            val dirty4 = (if ((0x6000000 and changed) == 0) {
                dirty3 or (if (composer.g(userScrollEnabled)) 67108864 else 33554432)
            } else {
                dirty3
            }) or 0x30000000
            var dirty5 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirty5 = dirty5 or (if (composer.h(pageContent)) 2048 else 1024)
            }
            var count = averageFailureRate
            var spacing = averageLatency
            var reverse = reverseLayout
            val size: J.k?
            val fling: D.h_2?
            val key: wd.k?
            val nested: E0.a_2?
            val snap: D.m_2?
            val padding: F.X_2?
            if ((dirty4 and 0x12492493) == 306783378 && (dirty5 and 0x493) == 1170 && composer.A()) {
                composer.N()
                size = scrollState
                fling = flingBehavior
                key = itemKey
                nested = nestedScroll
                snap = snapPosition
                padding = contentPadding
            } else {
                composer.P()
                val orientation = C.d0_2.Horizontal
                val masked: Int
                val masked1: Int
                // This branch keeps every argument the caller passed, a null modifier included,
                // and only clears the fling and nested-scroll slots.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    // 0xfe3fffff clears bits 22 to 24, which is slot 7 (flingBehavior), and
                    // 0x70.inv() clears changed1 slot 1 (nestedScroll); these are the two values
                    // the other branch derives from viewportState.
                    masked = dirty4 and 0xfe3fffff.toInt()
                    masked1 = dirty5 and 0x70.inv()
                    padding = contentPadding
                    size = scrollState
                    fling = flingBehavior
                    key = itemKey
                    nested = nestedScroll
                    snap = snapPosition
                } else {
                    currentModifier = if (modifierDefault != 0) m0.l.c else currentModifier
                    val zero = 0f
                    val defaultPadding = F.Y_2(zero, zero, zero, zero)
                    size = J.k.a
                    count = if (countDefault != 0) 0 else count
                    spacing = 0f
                    alignment = if (alignmentDefault != 0) m0.b_2.m else alignment
                    // Both derived values pass only viewportState's slot 0 plus fixed bits, so
                    // they depend on viewportState alone.
                    fling = g6.f_2.H(viewportState, composer, (dirty4 and 0xe) or 0x30000)
                    masked = dirty4 and 0xfe3fffff.toInt()
                    val connection = g6.f_2.a0(viewportState, orientation, composer, (dirty4 and 0xe) or 0x1b0)
                    snap = D.m_2.a
                    padding = defaultPadding
                    reverse = false
                    nested = connection
                    masked1 = dirty5 and 0x70.inv()
                    key = null
                }
                composer.q()
                val horizontalAlignment = m0.b_2.p
                val shifted = masked shl 9
                val shifted1 = masked1 shl 6
                // The two packed Ints move each slot to its position in d6.k.l. Worked:
                // viewportState's slot 0 (bits 1 to 3) shifted left by 3 lands in 0x70, the
                // callee's slot 1 and its second argument; modifier's slot 1 shifted right by 3
                // lands in 0xe, slot 0; (masked shr 9) and 0x1c00 moves slot 6
                // (verticalArrangement) into the second Int's slot 3.
                d6.k.l(
                    currentModifier, viewportState, padding, reverse, orientation, fling, userScrollEnabled, count, spacing,
                    size, nested, key, horizontalAlignment, alignment, snap, pageContent, composer,
                    ((masked shr 3) and 0xe) or 0x6000 or ((masked shl 3) and 0x70) or (masked and 0x380)
                            or ((masked shr 18) and 0x1c00) or ((masked shr 6) and 0x380000)
                            or (0x1c00000 and shifted) or (shifted and 0xe000000) or ((masked shl 18) and 0x70000000),
                    ((masked1 shl 3) and 0x70) or 0x180 or ((masked shr 9) and 0x1c00) or (0xe000 and shifted1)
                            or (shifted1 and 0x70000)
                )
            }
            // The restart lambda captures the resolved values, such as the derived fling and
            // nested connection, along with the original changed, changed1 and defaults.
            val scope = composer.s()
            if (scope != null) {
                scope.d = J.p_2(
                    viewportState, currentModifier, padding, size, count, spacing, alignment, fling, userScrollEnabled,
                    reverse, key, nested, snap, pageContent, changed, changed1, defaults
                )
            }
        }

        @JvmStatic
        fun ConnectionScreen(
            navController: s3.z_2,
            flag: Boolean,
            onConnected: wd.a_2,
            composer: a0.p_2,
            changed: Int
        ) {
            var currentFlag = flag
            composer.V(1883613946)
            var dirty = (if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onConnected)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                composer.T(495792586)
                // Every cached object here follows one rule: composer.J() is compared with a0.l.a,
                // and only on that match, or when a key has changed, is a new object made and
                // passed to composer.d0. Later calls therefore reuse the same state and Timer.
                var cached = composer.J()
                val empty = a0.l.a
                if (cached == empty) {
                    cached = a0.d_2.Q(false, a0.P_2.h)
                    composer.d0(cached)
                }
                val isConnected = cached as a0.W_2
                var cachedTimer = composer.J()
                if (cachedTimer == empty) {
                    cachedTimer = Timer()
                    composer.d0(cachedTimer)
                }
                val timer = cachedTimer as Timer
                composer.p(false)
                val context = composer.k(LocalContext) as Context
                val lifecycleState = a0.d_2.T(composer.k(d2.e_2.a), composer)
                composer.U(860969189)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val scope = (koinApplication.c as Pf.a_2).b
                composer.U(511388516)
                // Both keys are null, so keysChanged depends only on composer.f(null); otherwise
                // the view model lookup through scope and a1.p_2.g runs only when nothing is
                // remembered.
                val keysChanged = composer.f(null) or composer.f(null)
                val remembered = composer.J()
                val viewModelObject = if (keysChanged || remembered == empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, ConnectionViewModel::class.java, scope, null, composer)
                } else {
                    remembered
                }
                composer.p(false)
                composer.p(false)
                val viewModel = viewModelObject as ConnectionViewModel
                composer.T(495802510)
                // (dirty and 0x380) == 256 holds when onConnected's slot 2 holds 4. The effect is
                // also rebuilt when viewModel or timer differ, so a new callback always reaches a
                // new ConnectionMonitorEffect.
                val effectChanged = ((dirty and 0x380) == 256) or composer.h(viewModel) or composer.h(timer)
                var effect = composer.J()
                if (effectChanged || effect == empty) {
                    effect = ConnectionMonitorEffect(viewModel, timer, null, onConnected)
                    composer.d0(effect)
                }
                val effectBlock = effect as wd.n_2
                composer.p(false)
                // a0.d_2.g receives the constant key true; between calls only a rebuilt
                // effectBlock differs.
                a0.d_2.g(composer, true, effectBlock)
                val lifecycleValue = lifecycleState.value
                composer.T(495821560)
                val timerChanged = composer.h(timer)
                var disposer = composer.J()
                if (timerChanged || disposer == empty) {
                    // TimerLambda over the same timer is passed with the current lifecycle value
                    // to a0.d_2.e, and is rebuilt only when timer differs.
                    disposer = TimerLambda(timer, 13)
                    composer.d0(disposer)
                }
                val disposeBlock = disposer as wd.k
                composer.p(false)
                a0.d_2.e(lifecycleValue, disposeBlock, composer)
                if (isConnected.value as Boolean) {
                    composer.T(-1809298119)
                    val base = m0.l.c
                    val boxPolicy = F.s_2.e(m0.b_2.c, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = m0.a_2.d(composer, base)
                    val factory = L0.i_2.b
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, boxPolicy, L0.i_2.e)
                    a0.d_2.X(composer, boxLocals, L0.i_2.d)
                    val setHash = L0.i_2.f
                    if (composer.O || composer.J() != boxHash) {
                        y.c_2.i(boxHash, composer, boxHash, setHash)
                    }
                    a0.d_2.X(composer, boxModifier, L0.i_2.c)
                    u6.e0_2.k(navController, null, composer, (dirty and 0xe) or 0x30)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    composer.T(104240004)
                    var toggle = composer.J()
                    if (toggle == empty) {
                        toggle = StateLambda(isConnected, 22)
                        composer.d0(toggle)
                    }
                    val onDismiss = toggle as wd.a_2
                    composer.p(false)
                    F.s_2.a(com.facebook.appevents.i_2.m(fill, onDismiss, composer, 3078), composer, 0)
                    composer.p(true)
                    composer.p(false)
                    // Both body branches set currentFlag to false before the restart lambda is
                    // stored.
                    currentFlag = false
                } else {
                    composer.T(-1808964776)
                    a6.i_2.f(
                        null, null, null, 0L, false, null, null, 0,
                        i0.c_2.c(-880700468, composer, ContextStateLambda(9, context, isConnected)), composer, 100663296, 255
                    )
                    currentFlag = false
                    composer.p(false)
                }
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = ConnectionScreenLambda(navController, currentFlag, onConnected, changed)
            }
        }

        @JvmStatic
        fun NavigationScreen(
            flag: Boolean,
            flag1: RouteDetails,
            routeState: jd.l,
            flag2: Boolean,
            onDirection: wd.a_2,
            onSendNavigation: wd.a_2,
            onNavigation: wd.a_2,
            onClose: wd.a_2,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(486187286)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(flag)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(flag1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(routeState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(flag2)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onDirection)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(onSendNavigation)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onNavigation)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 8388608 else 4194304)
            }
            // 0x492493 checks bit 0 and slots 0 to 7, and 4793490 means all eight slots hold 2.
            if ((0x492493 and dirty) == 4793490 && composer.A()) {
                composer.N()
            } else {
                val context = composer.k(LocalContext) as Context
                composer.T(132600298)
                var cached = composer.J()
                val empty = a0.l.a
                if (cached == empty) {
                    // !! throws NullPointerException when com.bumptech.glide.c_2.F returns null.
                    // The unit is picked only on the first call and then reused with no key, so a
                    // later change to the preference or to remote config does not reach this
                    // screen while the value stays cached.
                    val measurementUnitString = com.bumptech.glide.c_2.F("kSystemUnit")!!
                    // Without a saved unit, the remote config default decides
                    cached = if (measurementUnitString.length == 0) {
                        // getDouble returns a double and toInt() truncates it, so 0.9 counts as 0
                        // and picks METRIC, while any value whose integer part is not 0 picks
                        // IMPERIAL.
                        if (Firebase.remoteConfig.getDouble(
                                "default_measurement_unit"
                            ).toInt() == 0
                        ) CarMeasurementUnit.METRIC else CarMeasurementUnit.IMPERIAL
                    } else {
                        JsonConfig.json.a(CarMeasurementUnit.serializer(), measurementUnitString) as CarMeasurementUnit
                    }
                    composer.d0(cached)
                }
                val measurementUnit = cached as CarMeasurementUnit
                composer.p(false)
                val isMetric = measurementUnit == CarMeasurementUnit.METRIC
                composer.T(132604958)
                var stateObject = composer.J()
                if (stateObject == empty) {
                    stateObject = a0.d_2.Q(false, a0.P_2.h)
                    composer.d0(stateObject)
                }
                val navigationState = stateObject as a0.W_2
                composer.p(false)
                composer.T(132607521)
                // 256 in slot 2 means routeState's slot holds 4; in that case, or when nothing is
                // cached, a0.d_2.H gets a new DistanceLabel over routeState, isMetric and flag1.
                val routeChanged = (dirty and 0x380) == 256
                var derived = composer.J()
                if (routeChanged || derived == empty) {
                    derived = a0.d_2.H(DistanceLabel(routeState, isMetric, flag1))
                    composer.d0(derived)
                }
                val distanceText = derived as a0.P0_2
                composer.p(false)
                val effectKey = jd.C_2.a
                composer.T(132635582)
                val contextChanged = composer.h(context)
                var effect = composer.J()
                if (contextChanged || effect == empty) {
                    // NavigationStartEffect takes the context and navigationState, is rebuilt only
                    // when the context differs, and is passed to a0.d_2.g with jd.C_2.a as the
                    // key.
                    effect = NavigationStartEffect(context, navigationState, null)
                    composer.d0(effect)
                }
                val effectBlock = effect as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, effectKey, effectBlock)
                val distance = distanceText.value as String
                val shifted = dirty shl 12
                // The bits are re-mapped to render's argument positions. Worked: shifted = dirty
                // shl 12 moves flag's slot 0 to 0xe000, which is slot 4 where flag sits; (dirty
                // shl 9) and 0x380000 moves flag2 from slot 3 to slot 6; (dirty shr 21) and 0xe
                // moves onClose from slot 7 to slot 0 of the second Int. 0x30000 pre-fills slot 5
                // for the constant false.
                NavigationContent.render(
                    flag1.first, flag1.second, distance, null, flag, false, flag2, onNavigation, onDirection,
                    onSendNavigation, onClose, composer,
                    (0xe000 and shifted) or 0x30000 or ((dirty shl 9) and 0x380000) or ((dirty shl 3) and 0x1c00000)
                            or (0xe000000 and shifted) or (shifted and 0x70000000),
                    (dirty shr 21) and 0xe, 8
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = NavigationScreenLambda(
                    flag, flag1, routeState, flag2, onDirection, onSendNavigation, onNavigation, onClose, changed
                )
            }
        }

        @JvmStatic
        fun RemainingDistanceCard(
            modifier: m0.o_2,
            value: String,
            unit: String,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(-211802401)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(value)) 32 else 16)
            }
            // Skips when bit 0 is clear, slots 0 to 2 all hold 2 and composer.A() is true; the
            // unit's slot is filled inline within the same expression.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.f(unit)) 256 else 128) else dirty) and 0x93) == 146
                && composer.A()
            ) {
                composer.N()
            } else {
                val builder = U0.c_2()
                val textColor = t0.u_2.b
                val weight = Z0.y_2.e
                // Values of up to 6 chars are drawn at 24 and longer ones at 20: "123.4" stays at
                // 24, while "1234.56" drops to 20.
                val valueSize = if (value.length <= 6) com.facebook.appevents.m_2.H(4294967296L, 24.0f)
                else com.facebook.appevents.m_2.H(4294967296L, 20.0f)
                val valueFont = N5.a_2.k(S1.b_2.e(2131296256, null, 14))
                val valueStyle = builder.f(
                    U0.B_2(textColor, valueSize, weight, null, null, valueFont, null, 0L, null, null, null, 0L, null, null, 65496)
                )
                try {
                    builder.c(value)
                } finally {
                    builder.e(valueStyle)
                }
                val unitSize = com.facebook.appevents.m_2.H(4294967296L, 12.0f)
                val unitFont = N5.a_2.k(S1.b_2.e(2131296256, null, 14))
                val unitStyle = builder.f(
                    U0.B_2(textColor, unitSize, weight, null, null, unitFont, null, 0L, null, null, null, 0L, null, null, 65496)
                )
                try {
                    // " left" is added to the unit inside the smaller span of 12, so a unit of
                    // "km" shows as "km left" after the value.
                    builder.c(unit + " left")
                } finally {
                    builder.e(unitStyle)
                }
                val content = builder.g()
                // Here the caller's modifier comes first and is joined with .i to
                // androidx.compose.foundation.layout.c_2.c, whereas MetricCard appends it last.
                val cardModifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.b(
                        modifier.i(androidx.compose.foundation.layout.c_2.c),
                        t0.L_2.d(4290104830L), L.f_2.b(24.0f)
                    ), L.f_2.b(24.0f)
                )
                val boxPolicy = F.s_2.e(m0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, cardModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                val setPolicy = L0.i_2.e
                a0.d_2.X(composer, boxPolicy, setPolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, boxLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != boxHash) {
                    y.c_2.i(boxHash, composer, boxHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, boxModifier, setModifier)
                val base = m0.l.c
                val rowModifierBase = androidx.compose.foundation.layout.a_2.m(base, 8.0f, 16.0f)
                val start = m0.b_2.o
                val rowPolicy = F.c0_2.a(F.l.h(8.0f, start), m0.b_2.m, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, rowModifierBase)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, setPolicy)
                a0.d_2.X(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                a0.d_2.X(composer, rowModifier, setModifier)
                com.bumptech.glide.c_2.i(54, 0, composer, "file:///android_asset/icons/ic_road.webp", false)
                val columnModifierBase = androidx.compose.foundation.layout.c_2.p(base)
                val columnPolicy = F.z_2.a(F.l.c, start, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, columnModifierBase)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, columnPolicy, setPolicy)
                a0.d_2.X(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnHash) {
                    y.c_2.i(columnHash, composer, columnHash, setHash)
                }
                a0.d_2.X(composer, columnModifier, setModifier)
                val label = com.bumptech.glide.d_2.q0(2131952214, composer)
                val titleStyle = AppTypography.title
                val labelStyle = U0.K_2.a(titleStyle, textColor, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                m2_2.b(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, com.facebook.appevents.m_2.H(4294967296L, 26.0f),
                    0, false, 0, 0, null, labelStyle, composer, 0, 6, 64510
                )
                val contentStyle = TextStyles.emphasized(
                    U0.K_2.a(titleStyle, textColor, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                )
                m2_2.c(
                    content, null, 0L, 0L, null, null, null, 0L, null, null, com.facebook.appevents.m_2.H(4294967296L, 24.0f),
                    0, false, 0, 0, null, null, contentStyle, composer, 0, 6, 130046
                )
                m1.d_2.s(composer, true, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = CardLambda(modifier, value, unit, changed, 1)
            }
        }

        @JvmStatic
        fun ColumnContent(
            state: J.d_2,
            modifier: m0.o_2?,
            contentPadding: F.X_2?,
            scrollState: J.k?,
            averageFailureRate: Int,
            averageLatency: Float,
            alignment: m0.e_2?,
            flingBehavior: D.h_2?,
            userScrollEnabled: Boolean,
            reverseLayout: Boolean,
            itemKey: wd.k?,
            nestedScroll: E0.a_2?,
            snapPosition: D.m_2?,
            pageContent: i0.b_2,
            composer: a0.p_2,
            changed: Int,
            changed1: Int
        ) {
            composer.V(909160706)
            var dirty = if ((changed and 6) == 0) {
                changed or (if (composer.f(state)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            // Slots 2 to 9 are pre-filled with 0x1b6d80 and 0x36000000, plus 0x400000 when the
            // caller left slot 7 empty, so only state, modifier and pageContent are ever compared.
            val dirty1 = 0x36000000 or (if ((changed and 0xc00000) == 0) 0x5b6d80 or dirty else 0x1b6d80 or dirty)
            var dirty2 = (if ((changed1 and 0x30) == 0) changed1 or 0x16 else changed1 or 6) or 0x180
            if ((changed1 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.h(pageContent)) 2048 else 1024)
            }
            var count = averageFailureRate
            var spacing = averageLatency
            var enabled = userScrollEnabled
            var reverse = reverseLayout
            val padding: F.X_2?
            val size: J.k?
            val currentAlignment: m0.e_2?
            val fling: D.h_2?
            val key: wd.k?
            val nested: E0.a_2?
            val snap: D.m_2?
            if ((0x12492493 and dirty1) == 306783378 && (dirty2 and 0x493) == 1170 && composer.A()) {
                composer.N()
                padding = contentPadding
                size = scrollState
                currentAlignment = alignment
                fling = flingBehavior
                key = itemKey
                nested = nestedScroll
                snap = snapPosition
            } else {
                composer.P()
                val orientation = C.d0_2.Vertical
                val masked: Int
                val masked1: Int
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    masked = dirty1 and 0xfe3fffff.toInt()
                    masked1 = dirty2 and 0x70.inv()
                    padding = contentPadding
                    size = scrollState
                    currentAlignment = alignment
                    fling = flingBehavior
                    key = itemKey
                    nested = nestedScroll
                    snap = snapPosition
                } else {
                    val zero = 0f
                    val defaultPadding = F.Y_2(zero, zero, zero, zero)
                    size = J.k.a
                    currentAlignment = m0.b_2.p
                    fling = g6.f_2.H(state, composer, (dirty1 and 0xe) or 0x30000)
                    val connection = g6.f_2.a0(state, orientation, composer, (dirty1 and 0xe) or 0x1b0)
                    masked1 = dirty2 and 0x70.inv()
                    snap = D.m_2.a
                    nested = connection
                    count = 0
                    reverse = false
                    masked = 0xfe3fffff.toInt() and dirty1
                    padding = defaultPadding
                    spacing = 0f
                    enabled = true
                    key = null
                }
                composer.q()
                val verticalAlignment = m0.b_2.m
                val shifted = masked shl 9
                val shifted1 = masked1 shl 6
                // Besides the same re-mapping as the horizontal version, (masked shr 12) and 0x380
                // moves slot 6 (alignment) into the second Int's slot 2, where the callee expects
                // currentAlignment.
                d6.k.l(
                    modifier, state, padding, reverse, orientation, fling, enabled, count, spacing, size, nested, key,
                    currentAlignment, verticalAlignment, snap, pageContent, composer,
                    ((masked shr 3) and 0xe) or 0x6000 or ((masked shl 3) and 0x70) or (masked and 0x380)
                            or ((masked shr 18) and 0x1c00) or ((masked shr 6) and 0x380000)
                            or (0x1c00000 and shifted) or (shifted and 0xe000000) or ((masked shl 18) and 0x70000000),
                    ((masked shr 12) and 0x380) or (((masked1 shl 3) and 0x70) or 0xc00) or (0xe000 and shifted1)
                            or (shifted1 and 0x70000)
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = J.q_2(
                    state, modifier, padding, size, count, spacing, currentAlignment, fling, enabled, reverse, key,
                    nested, snap, pageContent, changed, changed1
                )
            }
        }

        @JvmStatic
        fun checkArgumentCount(callable: Hd.e_2, args: Array<Any?>) {
            if (qf.a_2.n(callable) != args.size) {
                val builder = StringBuilder("Callable expects ").append(qf.a_2.n(callable))
                    .append(" arguments, but ")
                val message = B2_2.e(args.size, " were provided.", builder)
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close();
            } catch (rethrown: IOException) {
                // no-op
            }
        }

        @JvmStatic
        fun collectInteractionAsState(source: E.l, composer: a0.p_2, changed: Int): a0.W_2 {
            var cached = composer.J()
            val empty = a0.l.a
            if (cached == empty) {
                cached = a0.d_2.Q(false, a0.P_2.h)
                composer.d0(cached)
            }
            val state = cached as a0.W_2
            // Slot 0 of changed decides. A value of 4 rebuilds at once; 0 gives 0 xor 6 = 6, which
            // is above 4, so composer.f(source) decides; 2 gives 4 and 6 gives 0, so neither
            // rebuilds, and only a missing cached effect forces one.
            val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.f(source)) || (changed and 6) == 4
            var effect = composer.J()
            if (sourceChanged || effect == empty) {
                effect = E.h_2(source, state, null)
                composer.d0(effect)
            }
            a0.d_2.g(composer, source, effect as wd.n_2)
            return state
        }

        @JvmStatic
        fun computeScaleMultiplier(
            sourceWidth: Int,
            sourceHeight: Int,
            targetWidth: Int,
            targetHeight: Int,
            scale: D4.f_2
        ): Double {
            val widthRatio = targetWidth.toDouble() / sourceWidth
            val heightRatio = targetHeight.toDouble() / sourceHeight
            val ordinal = scale.ordinal
            val multiplier: Double
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw NoWhenBranchMatchedException()
                }
                multiplier = Math.min(widthRatio, heightRatio)
            } else {
                multiplier = Math.max(widthRatio, heightRatio)
            }
            return multiplier
        }

        @JvmStatic
        fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean {
            var inputStream: InputStream? = null
            try {
                inputStream = res.openRawResource(id);
                return copyStreamToFile(inputStream, file);
            } finally {
                closeQuietly(inputStream);
            }
        }

        @JvmStatic
        fun copyStreamToFile(inputStream: InputStream, file: File): Boolean {
            val oldPolicy = StrictMode.allowThreadDiskWrites();
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(file,  /* append= */false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                return true;
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: ${e.message}");
                return false;
            } finally {
                closeQuietly(outputStream);
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }

        @JvmStatic
        fun createCornerTreatment(type: Int): g6.f_2 {
            if (type != 0) {
                if (type != 1) {
                    return T8.i_2()
                }
                return T8.d_2()
            }
            return T8.i_2()
        }

        @JvmStatic
        fun createTypeParameterSubstitution(from: Md.e_2, to: Md.e_2): Be.P_2 {
            from.i().size
            to.i().size
            val fromConstructors = from.i().map { parameter -> parameter.n() }
            val toProjections = to.i().map { parameter -> app.support.S.q(parameter.h()) }
            val map = fromConstructors.zip(toProjections).toMap()
            return Be.P_2(map, false)
        }

        @JvmStatic
        fun deleteCachedFile(filename: String?) {
            val cacheDir = getInstrumentCacheDir()
            if (cacheDir != null && filename != null) {
                File(cacheDir, filename).delete()
            }
        }

        @JvmStatic
        fun isEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        fun findViewInChildren(id: Int, view: View): View? {
            if (view !is ViewGroup) {
                return null
            }
            val childCount = view.childCount
            for (index in 0 until childCount) {
                val found = view.getChildAt(index).findViewById<View>(id)
                if (found != null) {
                    return found
                }
            }
            return null
        }

        @JvmStatic
        fun getAnnotationClass(annotation: Annotation): Dd.d_2 {
            val type = (annotation as java.lang.annotation.Annotation).annotationType()
            return getKotlinClass(type)
        }

        @JvmStatic
        fun getAnonymousAppDeviceGuid(context: Context): String {
            // Double-checked initialization of the cached device GUID
            if (com.facebook.appevents.k.a() == null) {
                synchronized(com.facebook.appevents.k.c()) {
                    if (com.facebook.appevents.k.a() == null) {
                        val savedGuid = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                            .getString("anonymousAppDeviceGUID", null)
                        // Each field write is skipped when p6.a_2.b returns true, and any
                        // Throwable goes to p6.a_2.a; if no write lands, the field stays null and
                        // the check at the end throws.
                        if (!p6.a_2.b(com.facebook.appevents.k::class.java)) {
                            try {
                                com.facebook.appevents.k.f = savedGuid
                            } catch (th: Throwable) {
                                p6.a_2.a(com.facebook.appevents.k::class.java, th)
                            }
                        }
                        if (com.facebook.appevents.k.a() == null) {
                            val uuid = UUID.randomUUID()
                            val newGuid = kotlin.jvm.internal.l.l(uuid, "XZ")
                            if (!p6.a_2.b(com.facebook.appevents.k::class.java)) {
                                try {
                                    com.facebook.appevents.k.f = newGuid
                                } catch (th: Throwable) {
                                    p6.a_2.a(com.facebook.appevents.k::class.java, th)
                                }
                            }
                            context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                .putString("anonymousAppDeviceGUID", com.facebook.appevents.k.a()).apply()
                        }
                    }
                }
            }
            val guid = com.facebook.appevents.k.a()
                ?: throw IllegalStateException("Required value was null.")
            return guid
        }

        @JvmStatic
        fun getInstrumentCacheDir(): File? {
            // Resolves the "instrument" folder under the cache directory of com.facebook.q_2.a()
            // and creates it with any missing parents; the result is null only when the folder is
            // absent and mkdirs fails.
            val cacheDir = com.facebook.q_2.a().cacheDir
            val file = File(cacheDir, "instrument")
            return if (!file.exists() && !file.mkdirs()) null else file
        }

        @JvmStatic
        fun getJavaClass(kClass: Dd.d_2): Class<*> {
            return (kClass as kotlin.jvm.internal.d_2).a() as Class<*>
        }

        @JvmStatic
        fun getJavaObjectType(kClass: Dd.d_2): Class<*> {
            var type: Class<*> = (kClass as kotlin.jvm.internal.d_2).a()
            if (!type.isPrimitive) {
                return type
            }
            when (type.name) {
                "double" -> type = java.lang.Double::class.java
                "int" -> type = java.lang.Integer::class.java
                "byte" -> type = java.lang.Byte::class.java
                "char" -> type = java.lang.Character::class.java
                "long" -> type = java.lang.Long::class.java
                "void" -> type = java.lang.Void::class.java
                "boolean" -> type = java.lang.Boolean::class.java
                "float" -> type = java.lang.Float::class.java
                "short" -> type = java.lang.Short::class.java
                else -> {}
            }
            return type
        }

        @JvmStatic
        fun getJavaPrimitiveType(kClass: Dd.d_2): Class<*>? {
            val type: Class<*> = (kClass as kotlin.jvm.internal.d_2).a()
            if (type.isPrimitive) {
                return type
            }
            when (type.name) {
                "java.lang.Integer" -> return java.lang.Integer.TYPE
                "java.lang.Float" -> return java.lang.Float.TYPE
                "java.lang.Short" -> return java.lang.Short.TYPE
                "java.lang.Character" -> return java.lang.Character.TYPE
                "java.lang.Boolean" -> return java.lang.Boolean.TYPE
                "java.lang.Byte" -> return java.lang.Byte.TYPE
                "java.lang.Long" -> return java.lang.Long.TYPE
                "java.lang.Void" -> return java.lang.Void.TYPE
                "java.lang.Double" -> return java.lang.Double.TYPE
                else -> {}
            }
            return null
        }

        @JvmStatic
        fun getKotlinClass(type: Class<*>): Dd.d_2 {
            return kotlin.jvm.internal.z_2.a.b(type)
        }
    }
}
