/*
 * Holds stateless helpers alongside UI functions that drive a composer by hand. The helpers cover
 * pairs of floats packed into one Long, bit tests on that layout, a small least-squares polynomial
 * fit built on dotProduct, punctuation and range arithmetic, null checks, closing, and reflective
 * ViewModel creation. Each UI function folds the composer's comparison results into a dirty bit
 * mask and may skip its body when every parameter reports unchanged. Each then stores a lambda in
 * its scope that calls the same function again with bit 0 of changed set. OnboardingScreen gathers
 * dependencies, a view model and remembered state and hands them to PickerColumn.content, while
 * IntroContent draws one page's background and highlighted title.
 */
package app.util

import app.actions.DefaultsProvider as IndexedProvider
import app.media.MultiActionHandler
import Dd.PlayerUiHelpers
import F.BoxLayout
import F.RowLayout
import L.Dimens
import L.TextSize
import L0.ComposeUpdaters
import app.intro.model.IntroViewModel as OnboardingViewModel
import app.intro.model.IntroPage as PickerItem
import app.intro.ObserverEffect
import app.intro.PickerColumn
import Mc.OnboardingSingletons
import Mc.PageChangeEffect
import a0.ComposeUtils
import a0.MutableStateHolder
import W.h1_2
import cyneza.CynezaManager as CyneZaManager
import theme.TextStyles
import t0.ColorCopy
import t0.ColorUtils
import t0.SolidBrush
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.compose.foundation.border
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.media3.common.Format
import androidx.media3.common.Metadata
import co.maplelabs.mlstorekit.StoreProductType
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.io.Closeable
import java.io.IOException
import java.nio.ByteBuffer
import a0.*
import U0.a
import s3.a
import J.j
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.jvm.internal.Ref

/**
 * Abstract with no instance members; every function below is reached through the companion object.
 */
abstract class AppUtils {


    companion object {

        var debugChecked = false

        /**
         * Sums the pairwise products over first.size elements, so second must be at least that
         * long or indexing throws, and any extra elements of second are ignored. Empty arrays give
         * 0.0f.
         */
        fun dotProduct(first: FloatArray, second: FloatArray): Float {
            val length = first.size
            var sum = 0.0f
            for (i in 0 until length) {
                sum += first[i] * second[i]
            }
            return sum
        }

        /**
         * Reads the Long as two 32-bit float lanes and applies a per-lane zero test to the
         * exponent fields. It returns true only when neither half has all eight exponent bits set,
         * that is, when both packed floats are finite. The lanes cannot borrow into each other
         * unless the lower lane is already zero, so the test is exact per lane.
         */
        fun hasNaNComponent(packed: Long): Boolean {
            // lanes whose exponent bits are all set become zero; the expression is zero when no lane is zero
            val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // 4294967297L subtracts 1 from each 32-bit lane. Bit 31 of a lane survives both the
            // inversion and the subtraction only when that lane was zero.
            return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
        }


        /**
         * Character.getType returns one of the standard Unicode general-category constants. The
         * seven listed are the dash, start, end, connector, other, initial-quote and final-quote
         * punctuation categories, so symbols, letters and spaces return false.
         */
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Clears the sign bit of each 32-bit half before comparing, so a value matches the
         * sentinel whatever the signs of its halves are. This is always the exact negation of
         * isUnspecified.
         */
        fun isSpecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        fun isUnspecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        /**
         * Unpacks the high and low 32-bit halves as floats and combines each start/stop pair with
         * fraction through m_2.F. The two results are then repacked into the same high/low layout
         * that packFloats produces.
         */
        fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
            val first = com.facebook.appevents.m_2.F(
                Float.fromBits((start shr 32).toInt()),
                Float.fromBits((stop shr 32).toInt()),
                fraction
            )
            val second = com.facebook.appevents.m_2.F(
                Float.fromBits((start and 0xffffffffL).toInt()),
                Float.fromBits((stop and 0xffffffffL).toInt()),
                fraction
            )
            // The low half is masked to 32 bits because toLong sign-extends, and a negative
            // float's raw bits would otherwise fill the upper word and overwrite the high half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Fits a polynomial of degree min(2, sampleCount - 1) and writes its coefficients,
         * constant term first, into coefficients[0..degree]. It does this with a QR decomposition
         * of the power matrix followed by back substitution. xs and ys must hold at least
         * sampleCount values, and coefficients needs at least degree + 1 slots. For one sample the
         * degree is 0 and coefficients[0] becomes ys[0]; for two samples it is a straight line
         * through them.
         */
        fun solveLeastSquares(xs: FloatArray, ys: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // An empty sample set cannot be fitted, so it ends in a thrown NullPointerException
            // after the Z5.d_2.Q call.
            if (sampleCount == 0) {
                Z5.d_2.Q("At least one point must be provided")
                throw NullPointerException()
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val rows = degree + 1
            // powers[row][sample] holds xs[sample] raised to the power row. Row 0 is all ones, so
            // coefficients[0] acts as the constant term.
            val powers = Array(rows) { FloatArray(sampleCount) }
            for (sample in 0 until sampleCount) {
                powers[0][sample] = 1.0f
                for (row in 1 until rows) {
                    powers[row][sample] = powers[row - 1][sample] * xs[sample]
                }
            }
            val orthonormal = Array(rows) { FloatArray(sampleCount) }
            val upper = Array(rows) { FloatArray(rows) }
            // Gram-Schmidt decomposition of the power matrix
            for (row in 0 until rows) {
                val basis = orthonormal[row]
                System.arraycopy(powers[row], 0, basis, 0, sampleCount)
                for (previous in 0 until row) {
                    val previousBasis = orthonormal[previous]
                    val projection = dotProduct(basis, previousBasis)
                    for (sample in 0 until sampleCount) {
                        basis[sample] -= previousBasis[sample] * projection
                    }
                }
                // The norm is clamped to 1e-6 so that a column that becomes zero after projection,
                // as when all xs are equal and the x column duplicates the ones column, is not
                // divided by zero.
                var norm = Math.sqrt(dotProduct(basis, basis).toDouble()).toFloat()
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }
                val inverseNorm = 1.0f / norm
                for (sample in 0 until sampleCount) {
                    basis[sample] = basis[sample] * inverseNorm
                }
                val upperRow = upper[row]
                for (column in 0 until rows) {
                    // Entries below the diagonal are zero. Each entry on or above it is the
                    // projection of power column `column` onto basis `row`, so the orthonormal
                    // rows combined with this upper-triangular matrix reproduce powers.
                    upperRow[column] = if (column < row) 0.0f else dotProduct(basis, powers[column])
                }
            }
            // back substitution
            for (row in degree downTo 0) {
                // Starts from the projection of ys onto basis `row`, which is the right-hand side
                // of the triangular system. Coefficients above this row are already solved because
                // the loop runs from degree down to 0.
                var value = dotProduct(orthonormal[row], ys)
                val upperRow = upper[row]
                val next = row + 1
                if (next <= degree) {
                    var column = degree
                    while (true) {
                        // Subtracts the contributions of the coefficients above this row, walking
                        // the columns from degree down to row + 1.
                        value -= upperRow[column] * coefficients[column]
                        if (column == next) {
                            break
                        }
                        column--
                    }
                }
                coefficients[row] = value / upperRow[row]
            }
        }

        /**
         * Emits a spacer whose modifier is built from width, but only when the body is not
         * skipped. Bits 1–3 of changed carry the width state: 4 means changed and 2 means
         * unchanged, and when the caller left them 0 the composer's c(width) comparison decides.
         */
        fun HorizontalSpacer(width: Float, composer: a0.p_2, changed: Int) {
            composer.V(-1611128357)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.c(width)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the width bits say unchanged (2), bit 0 is clear and
            // composer.A() returns true. The re-invocation below passes changed or 1, so that pass
            // always runs the body.
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                F.c_2.b(composer, androidx.compose.foundation.layout.c_2.l(m0.l.c, width))
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    HorizontalSpacer(
                        width,
                        nextComposer as a0.p_2,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Draws a clickable rounded box holding a row of the given text and a right-arrow icon
         * loaded from the app's assets. Bits 1–3 of the dirty mask track textString and bits 4–6
         * track onClick, each holding 4 or 32 when changed and 2 or 16 when unchanged.
         */
        fun ArrowTextButton(textString: String, onClick: () -> Unit, composer: a0.p_2, changed: Int) {
            composer.V(-511979874)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f(textString)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.h(onClick)) 32 else 16
            }
            // 19 selects bits 0, 1 and 4, and 18 is the two unchanged markers (2 | 16) with bit 0
            // clear. So the body is skipped only when both parameters are unchanged and
            // composer.A() agrees.
            if ((dirty and 19) == 18 && composer.A()) {
                composer.N()
            } else {
                val modifier = m0.l.c
                val sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(modifier, 200f), 62f)
                // Both the background and the border are brushes built from two fixed colours
                // through jf.e_2.p. The same 12-unit corner value from Dimens.b shapes the
                // background, the clip and the border.
                val backgroundColors = kd.o_2.h0(ColorCopy(ColorUtils.c(619177959)), ColorCopy(ColorUtils.c(382191559)))
                val clipped = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(sized, jf.e_2.p(backgroundColors), Dimens.b(12.0f), 4),
                    Dimens.b(12.0f)
                )
                val borderColors = kd.o_2.h0(ColorCopy(ColorUtils.d(4283527068L)), ColorCopy(ColorUtils.c(642090212)))
                val bordered = border(clipped, 1f, jf.e_2.p(borderColors), Dimens.b(12.0f))
                composer.T(468606827)
                // 32 in bits 4–6 means onClick was reported changed. In that case, or when nothing
                // was remembered yet, a fresh wrapper lambda is created and stored with d0.
                // Otherwise the stored wrapper is reused, so the modifier receives the same lambda
                // instance across passes.
                val onClickChanged = (dirty and 0x70) == 32
                var clickHandler = composer.J()
                if (onClickChanged || clickHandler == a0.l.a) {
                    clickHandler = { onClick() }
                    composer.d0(clickHandler)
                }
                val rememberedClick = clickHandler as () -> Unit
                composer.p(false)
                val clickable = androidx.compose.foundation.a_2.e(bordered, false, null, rememberedClick, 7)
                val boxPolicy = BoxLayout.e(m0.b_2.c, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, clickable)
                val nodeFactory = ComposeUpdaters.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = ComposeUpdaters.e
                ComposeUtils.X(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeUpdaters.d
                ComposeUtils.X(composer, boxLocals, setLocals)
                val setCompositeKey = ComposeUpdaters.f
                // The composite key is written only on the O path or when the stored value differs
                // from boxKey, so an unchanged key costs no write. The row node below repeats this
                // same sequence.
                if (composer.O || composer.J() != boxKey) {
                    y.c_2.i(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = ComposeUpdaters.c
                ComposeUtils.X(composer, boxModifier, setModifier)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val startArrangement = F.l.a
                val rowPolicy = RowLayout.a(F.l.h(7f, m0.b_2.p), m0.b_2.m, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, fillMaxSize)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                ComposeUtils.X(composer, rowPolicy, setMeasurePolicy)
                ComposeUtils.X(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowKey) {
                    y.c_2.i(rowKey, composer, rowKey, setCompositeKey)
                }
                ComposeUtils.X(composer, rowModifier, setModifier)
                val textStyle = U0.K_2.a(
                    TextStyles.textStyle15, 0L, com.facebook.appevents.m_2.A(20), null, null, 0L, null,
                    com.facebook.appevents.m_2.A(30), null, null, 16646141
                )
                W.m2_2.b(
                    textString,
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.p(modifier), 0.0f, 16.0f, 1),
                    0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, composer,
                    (dirty and 0xe) or 0x30, 0, 65020
                )
                val iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 20.0f)
                val contentScale = J0.o_2.b
                s4.v_2.c("file:///android_asset/icons/ic_arrow_right.webp", iconModifier, m0.b_2.g, contentScale, null, composer, 1769910, 3992)
                // Two closing calls, one for each of the two X() openings: the inner row first,
                // then the outer box.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    ArrowTextButton(
                        textString,
                        onClick,
                        nextComposer as a0.p_2,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Renders one intro page: a full-size box with the page's image from introType.g() behind
         * a title whose highlight substring gets its own colour and font. The title is offset from
         * the top by 7.5% of the screen height, for example 60 units on an 800 dp tall screen.
         */
        fun IntroContent(introType: PickerItem, composer: a0.p_2, changed: Int) {
            composer.V(1871932767)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.f(introType)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                val title = com.bumptech.glide.d_2.q0(introType.f(), composer)
                val highlight = com.bumptech.glide.d_2.q0(introType.e(), composer)
                val builder = U0.c_2()
                // Only the first occurrence of highlight is styled. For a title "Meet the new
                // player" with highlight "player", the start is 13 and the end is 19, giving a
                // plain prefix, a styled "player" and an empty plain suffix.
                val highlightStart = title.indexOf(highlight)
                if (highlightStart >= 0) {
                    val highlightEnd = highlight.length + highlightStart
                    builder.c(title.substring(0, highlightStart))
                    // Opens a style span with a fixed colour and a font from resource 2131296266.
                    // The matching builder.d() after the highlighted text closes it, so the suffix
                    // is unstyled.
                    builder.f(
                        U0.B_2(
                            ColorUtils.d(4278220287L), 0L, Z0.y_2.h, null, null,
                            N5.a_2.k(S1.b_2.e(2131296266, null, 14)),
                            null, 0L, null, null, null, 0L, null, null, 65498
                        )
                    )
                    builder.c(title.substring(highlightStart, highlightEnd))
                    builder.d()
                    builder.c(title.substring(highlightEnd))
                } else {
                    // When the highlight does not occur in the title, the whole title is appended
                    // with no styled span.
                    builder.c(title)
                }
                val modifier = m0.l.c
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val boxPolicy = BoxLayout.e(m0.b_2.c, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, fillMaxSize)
                val nodeFactory = ComposeUpdaters.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                ComposeUtils.X(composer, boxPolicy, ComposeUpdaters.e)
                ComposeUtils.X(composer, boxLocals, ComposeUpdaters.d)
                val setCompositeKey = ComposeUpdaters.f
                if (composer.O || composer.J() != boxKey) {
                    y.c_2.i(boxKey, composer, boxKey, setCompositeKey)
                }
                ComposeUtils.X(composer, boxModifier, ComposeUpdaters.c)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                app.support.AppUtils.n(fillMaxSize, Uri.parse(introType.g()), null, composer, 6)
                val annotatedTitle = builder.g()
                val titleStyle = TextStyles.textStyle08
                W.m2_2.c(
                    annotatedTitle,
                    androidx.compose.foundation.layout.a_2.p(boxScope.a(modifier, m0.b_2.d), 0.0f, (screenHeightDp * 0.075).toFloat(), 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null, null,
                    titleStyle, composer, 0, 12582912, 130556
                )
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    IntroContent(introType, nextComposer as a0.p_2, changed or 1)
                }
            }
        }

        /**
         * Assembles the onboarding pager screen. It pulls a CyneZaManager from Koin and a view
         * model from the current ViewModelStoreOwner, and remembers pager, page list, review and
         * launcher flags and the configured rating position across passes. It wires a page-change
         * effect and a lifecycle observer, then passes everything to PickerColumn.content inside
         * h1_2.a.
         */
        fun OnboardingScreen(navController: s3.z_2, composer: a0.p_2, changed: Int) {
            composer.V(-1218429383)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                val lifecycleOwner = composer.k(LocalLifecycleOwner) as LifecycleOwner
                composer.U(860969189)
                // Koin must already be started before this screen is composed; otherwise this
                // throws IllegalStateException.
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = (koinApplication.c as Pf.a_2).b
                composer.U(511388516)
                val paramsChanged = composer.f(null) or composer.f(null)
                val rememberedValue = composer.J()
                val empty = a0.l.a
                val injected = if (paramsChanged || rememberedValue == empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, CyneZaManager::class.java, koinScope, null, composer)
                } else {
                    rememberedValue
                }
                composer.p(false)
                composer.p(false)
                val cyneZa = injected as CyneZaManager
                composer.U(-101221098)
                val storeOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = PlayerUiHelpers.D(storeOwner, composer)
                val koinApplication2 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val viewModelScope = (koinApplication2.c as Pf.a_2).b
                composer.U(-1072256281)
                // When the owner is an s3.j_2, its arguments Bundle is turned into creation
                // extras. Otherwise, or when it has no arguments, the owner's default extras from
                // PlayerUiHelpers.D are used.
                val backStackEntry = if (storeOwner is s3.j_2) storeOwner else null
                val arguments: Bundle? = backStackEntry?.a()
                val navExtras = if (arguments != null) g6.f_2.h0(arguments, storeOwner) else null
                val viewModelClass = kotlin.jvm.internal.z_2.a.b(OnboardingViewModel::class.java)
                val viewModelStore = storeOwner.viewModelStore
                val viewModel = Z5.d_2.K(viewModelClass, viewModelStore, navExtras ?: defaultExtras, viewModelScope)
                composer.p(false)
                composer.p(false)
                val onboardingViewModel = viewModel as OnboardingViewModel
                composer.T(2005249174)
                var rememberedValue2 = composer.J()
                // The page-count provider is created once and then reused, so pagerState always
                // reads its count through the same function instance.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = IndexedProvider(8)
                    composer.d0(rememberedValue2)
                }
                val pageCountProvider = rememberedValue2 as () -> Int
                composer.p(false)
                val pagerState = J.K_2.b(pageCountProvider, composer, 438, 0)
                val lifecycle = lifecycleOwner.lifecycle
                val pendingObserver = Ref.ObjectRef<LifecycleObserver?>()
                composer.T(2005252926)
                var rememberedValue3 = composer.J()
                if (rememberedValue3 == empty) {
                    // The intro page list is copied to an array only on the first pass. Later
                    // changes to PickerItem.d are not seen by an already composed screen.
                    rememberedValue3 = PickerItem.d.toTypedArray()
                    composer.d0(rememberedValue3)
                }
                val introTypes = rememberedValue3 as Array<PickerItem>
                var rememberedValue4 = com.ironsource.adapters.ironsource.a_2.g(2005255155, composer, false)
                val policy = a0.P_2.h
                if (rememberedValue4 == empty) {
                    rememberedValue4 = ComposeUtils.Q(java.lang.Boolean.FALSE, policy)
                    composer.d0(rememberedValue4)
                }
                val reviewRequestedState = rememberedValue4 as MutableStateHolder
                var rememberedValue5 = com.ironsource.adapters.ironsource.a_2.g(2005257088, composer, false)
                if (rememberedValue5 == empty) {
                    // Remote Config's double is truncated toward zero, so 3.7 becomes 3. Because
                    // the result is remembered, a config fetch that completes after the first pass
                    // does not change rateOrder for this screen.
                    rememberedValue5 = Firebase.remoteConfig.getDouble("order_rate_intro").toInt()
                    composer.d0(rememberedValue5)
                }
                val rateOrder = (rememberedValue5 as Number).toInt()
                composer.p(false)
                // premiumState follows cyneZa.uiState through ComposeUtils.T and is passed to the
                // page content instead of being read here.
                val premiumState = ComposeUtils.T(cyneZa.uiState, composer)
                composer.T(2005262259)
                var rememberedValue6 = composer.J()
                if (rememberedValue6 == empty) {
                    rememberedValue6 = ComposeUtils.Q(java.lang.Boolean.FALSE, policy)
                    composer.d0(rememberedValue6)
                }
                val launcherStartedState = rememberedValue6 as MutableStateHolder
                composer.p(false)
                val contract = androidx.fragment.app.b0_2(2)
                composer.T(2005268143)
                val contextChanged = composer.h(context)
                var rememberedValue7 = composer.J()
                // The result handler is rebuilt only when the context changes, so it always refers
                // to the current Context.
                if (contextChanged || rememberedValue7 == empty) {
                    rememberedValue7 = MultiActionHandler(context, 2)
                    composer.d0(rememberedValue7)
                }
                val resultHandler = rememberedValue7 as (Any?) -> Unit
                composer.p(false)
                val launcher = R5.q0_2.A(contract, resultHandler, composer, 0)
                val currentPage = pagerState.j()
                composer.T(2005275840)
                val effectInputsChanged = composer.f(pagerState) or composer.h(launcher)
                var rememberedValue8 = composer.J()
                // The page-change effect is rebuilt when pagerState or launcher changes. It shares
                // launcherStartedState with no other code in this function, which keeps that flag
                // across passes.
                if (effectInputsChanged || rememberedValue8 == empty) {
                    rememberedValue8 = PageChangeEffect(pagerState, launcher, launcherStartedState, null)
                    composer.d0(rememberedValue8)
                }
                val pageEffect = rememberedValue8 as (Any?, Any?) -> Any?
                composer.p(false)
                // The effect is registered against currentPage, which is read from pagerState on
                // every pass that runs this body.
                ComposeUtils.g(composer, currentPage, pageEffect)
                // The observer is built from the shared pendingObserver reference together with
                // the pager, rating position, view model, navigation controller and review flag,
                // and is tied to this lifecycle through ComposeUtils.e.
                val lifecycleObserver = ObserverEffect.onDispose(pendingObserver, lifecycle, pagerState, rateOrder, onboardingViewModel, navController, reviewRequestedState)
                ComposeUtils.e(lifecycle, lifecycleObserver, composer)
                h1_2.a(
                    null, null, OnboardingSingletons.a, null, null, 0, 0L, 0L, null,
                    i0.c_2.c(
                        -1123527733, composer,
                        PickerColumn.content(rateOrder, pagerState, onboardingViewModel, navController, screenHeightDp, introTypes, premiumState, reviewRequestedState)
                    ),
                    composer, 0, 507
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    OnboardingScreen(
                        navController,
                        nextComposer as a0.p_2,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Puts first's raw float bits in the high 32 bits and second's in the low 32 bits, the
         * layout that lerpPacked and the bit tests read back. The low half is masked so that its
         * sign extension cannot overwrite the high half.
         */
        fun packFloats(first: Float, second: Float): Long {
            return (second.toRawBits().toLong() and 0xffffffffL) or (first.toRawBits().toLong() shl 32)
        }

        /**
         * Bit 0 of defaults means the caller omitted height. In that case 16f is used and the
         * height bits are forced to 6, so no comparison with the composer is made.
         */
        fun VerticalSpacer(height: Float, composer: a0.p_2, changed: Int, defaults: Int) {
            composer.V(1027382541)
            var resolvedHeight = height
            val useDefaultHeight = defaults and 1
            val dirty = if (useDefaultHeight != 0) {
                changed or 6
            } else if (changed and 6 == 0) {
                (if (composer.c(resolvedHeight)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                if (useDefaultHeight != 0) {
                    resolvedHeight = 16f
                }
                F.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(m0.l.c, resolvedHeight))
            }
            // The re-invocation captures the resolved height but also passes defaults again, so a
            // pass with bit 0 set still uses 16f.
            val finalHeight = resolvedHeight
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    VerticalSpacer(
                        finalHeight,
                        nextComposer as a0.p_2,
                        changed or 1,
                        defaults
                    )
                }
            }
        }

        /**
         * With lower < upper and reverse false: a value at or above lower returns value - lower, a
         * smaller value below upper - lower is returned as is, and anything else gives 0. With
         * reverse true the two tests swap order, and the fallthrough returns upper - lower. For
         * lower 10 and upper 50: value 30 gives 20 forward and 30 reversed, and value 45 reversed
         * gives 35.
         */
        fun computeConsumedScroll(value: Int, lower: Int, upper: Int, reverse: Boolean): Int {
            var result = value
            if (lower < upper) {
                if (if (!reverse) lower <= result else upper - lower > result) {
                    if (reverse) {
                        return result
                    }
                    result -= lower
                    return result
                }
                if (if (reverse) lower <= result else upper - lower > result) {
                    if (!reverse) {
                        return result
                    }
                    result -= lower
                    return result
                }
                if (!reverse) {
                    return 0
                }
            } else if (reverse) {
                return 0
            }
            return upper - lower
        }

        /**
         * Wraps the single colour in a SolidBrush and delegates to border, so both paths build the
         * border the same way.
         */
        fun borderWithColor(modifier: m0.o_2, width: Float, color: Long, shape: TextSize): m0.o_2 {
            return border(modifier, width, SolidBrush(color), shape)
        }

        fun border(modifier: m0.o_2, width: Float, brush: t0.p_2, shape: t0.Q_2): m0.o_2 {
            // width is treated as a dp count: 1f becomes 1.dp before Compose's border modifier is
            // applied.
            return modifier.border(width.dp, brush, shape)
        }

        fun requireNonNullType(value: Any?, type: Class<*>) {
            // The message uses the class's canonical name. For anonymous and local classes that
            // name is null, so the message starts with "null".
            if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
        }

        fun requireNonNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        /**
         * Without a cause, a close failure propagates. With one, the close failure goes to
         * cause's suppressed exceptions and is not rethrown, so the caller's exception is not
         * replaced.
         */
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
            // A null closeable returns at once, and cause is left untouched.
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        /**
         * Instantiates modelClass through its declared no-argument constructor and casts the
         * result to ViewModel. A missing, abstract or inaccessible constructor is rethrown as
         * RuntimeException with "Cannot create an instance of " and the class. A constructor that
         * itself throws surfaces as InvocationTargetException, which is not caught here, and a
         * class that is not a ViewModel fails the cast with ClassCastException.
         */
        fun createViewModel(modelClass: Class<*>): ViewModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException(a1.p_2.i(modelClass, "Cannot create an instance of "), e)
            } catch (e: InstantiationException) {
                throw RuntimeException(a1.p_2.i(modelClass, "Cannot create an instance of "), e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException(a1.p_2.i(modelClass, "Cannot create an instance of "), e)
            }
        }
    }
}
