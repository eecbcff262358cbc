package com.bumptech.glide

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.res.TypedArrayUtils
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.androidx.compose.koinViewModel
import org.koin.core.scope.Scope
import org.xmlpull.v1.XmlPullParserException

abstract class c_2 {
    abstract fun G()
    abstract fun P(p0: Boolean)
    abstract fun Q(p0: Boolean)
    abstract fun R()
    abstract fun S(p0: Int)

    companion object {
        @JvmField
        var a_5: SharedPreferences? = null

        // Raw duration value in milliseconds: the lowest bit marks the millisecond range.
        @JvmStatic
        fun A(value: Long): Long {
            // For example, 5 ms becomes 5 shl 1 + 1 = 11. The caller must pass a value whose
            // doubling still fits a Long, or the top bit is lost.
            return (value shl 1) + 1L
        }

        @JvmStatic
        fun B(millis: Long): Long {
            // Inside ±4611686018426 ms, millis * 1000000 stays inside the range whose shl 1 still
            // fits a Long, so the nanosecond form is used. For example, B(1500) gives
            // C(1500000000) = 3000000000. Outside that window, the value is clamped and stored as
            // milliseconds.
            return if (-4611686018426L <= millis && millis < 4611686018427L) {
                C(millis * 1000000)
            } else {
                // Clamping to ±4611686018427387903 keeps the shl 1 in A from overflowing. The
                // result for a value this large is saturated, not exact.
                A(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
            }
        }

        // Raw duration value in nanoseconds: the lowest bit stays clear.
        @JvmStatic
        fun C(value: Long): Long {
            // For example, 5 ns becomes 10. The value must lie within the nanosecond range checked
            // by the callers, or the shift overflows.
            return value shl 1
        }

        @JvmStatic
        fun D(key: String): Int {
            // A missing key returns 0.
            return E().getInt(key, 0)
        }

        @JvmStatic
        fun E(): SharedPreferences {
            // Every preference helper in this class depends on this check. It throws until a_5 has
            // been assigned, so reads before that point fail loudly instead of returning defaults.
            return a_5
                ?: throw RuntimeException("Prefs class not correctly instantiated." +
                        " Please call Builder.setContext().build() in the Application class onCreate.")
        }

        @JvmStatic
        fun F(key: String): String? {
            // A missing key returns the empty string instead of null.
            return E().getString(key, "")
        }

        @JvmStatic
        fun I(restore: (Any?) -> Any?, save: (Any?, Any?) -> Any?): com.vungle.warren.T {
            val saveWrapper: (Any?, Any?) -> Any? = { scope, value -> save(scope, value) }
            return com.vungle.warren.T(17, saveWrapper, restore, false)
        }

        // Parses a whole number; values too long for a Long saturate when they consist of digits only.
        @JvmStatic
        fun L(value: String): Long {
            val length = value.length
            val startIndex = if (length > 0 && value[0] in "+-") 1 else 0
            // Up to 16 digits always fits in a Long, so toLong handles it directly. A longer
            // digit-only string returns Long.MIN_VALUE or Long.MAX_VALUE by its sign without being
            // parsed; "+12345678901234567" gives Long.MAX_VALUE.
            if (length - startIndex > 16) {
                for (index in startIndex..value.lastIndex) {
                    val char = value[index]
                    // Any character outside '0'..'9' sends the string to toLong. That call throws
                    // NumberFormatException for anything it cannot read.
                    if ('0' > char || char >= ':') {
                        val trimmed = if (value.startsWith("+")) value.drop(1) else value
                        return trimmed.toLong()
                    }
                }
                return if (value[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
            }
            // toLong is given the string without a leading '+'. An empty string reaches this point
            // and throws NumberFormatException.
            val trimmed = if (value.startsWith("+")) value.drop(1) else value
            return trimmed.toLong()
        }

        @JvmStatic
        fun M(key: String, value: Boolean) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so a read right after sees the new value.
            E().edit().apply {
                putBoolean(key, value)
            }.apply()
        }

        @JvmStatic
        fun N(key: String, value: String?) {
            E().edit().apply {
                putString(key, value)
            }.apply()
        }

        // Picks one of the enum values present in the set, honouring an explicit preference.
        @JvmStatic
        fun O(
            set: Set<Enum<*>>,
            low: Enum<*>,
            high: Enum<*>,
            preference: Enum<*>?,
            isCovariant: Boolean
        ): Any? {
            if (isCovariant) {
                // In covariant mode, low wins over high when both are in the set. If neither is
                // present, there is no fallback.
                val allowed: Enum<*>? = if (set.contains(low)) {
                    low
                } else if (set.contains(high)) {
                    high
                } else {
                    null
                }
                var result: Enum<*>? = preference
                // An explicit preference of high conflicts with an allowed low, and the result is
                // null. Otherwise the preference wins, and without one the allowed value is used.
                if (allowed == low && preference == high) {
                    result = null
                } else if (result == null) {
                    result = allowed
                }
                return result
            }
            // In invariant mode, the preference is merged into the set and the answer is returned
            // only if exactly one value remains. Set {A} with preference A gives A; set {A} with
            // preference B, or an empty set with no preference, gives null.
            val options: Set<Enum<*>> = if (preference != null) (set + preference).toSet() else set
            return options.singleOrNull()
        }

        @JvmStatic
        fun T(message: String) {
            throw IllegalArgumentException(message)
        }

        // Packs the value into the upper 32 bits, the lower half stays zero.
        @JvmStatic
        fun m(value: Int): Long {
            // For example, m(3) = 3 shl 32 = 12884901888. A negative value fills the upper half
            // with its two's-complement bits.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun o(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun p(value: String?, message: String?) {
            // Both null and the empty string are rejected.
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun t(modifier: Modifier, alpha: Float): Modifier {
            // At full opacity no graphics layer is added. Any other alpha adds a clipping layer.
            return if (alpha != 1.0f) modifier.graphicsLayer(alpha = alpha, clip = true) else modifier
        }

    }
}
