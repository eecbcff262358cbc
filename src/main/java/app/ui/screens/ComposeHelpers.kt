/*
 * Holds static helpers in a companion object. The Compose functions draw a dashboard row (car
 * card, weather card, radio tile), an item picker with a search field and a pager, a purchase
 * screen whose package list feeds SubPackageColumn and SubPackageItem, a styled text and an ad
 * banner. The remaining helpers parse bit fields, read cookie JSON, load drawables, merge
 * collections and check display and text properties. Each composable folds its per-parameter
 * change bits into a dirty mask. It skips its body only when that mask matches the unchanged
 * pattern and composer.A() returns true, then stores a lambda built from its arguments on the
 * object from composer.s(). The bit readers share one A_2 cursor, so their call order fixes which
 * values they get. The only mutable state that persists across calls is vectorDrawableEnabled,
 * which getDrawableCompat can turn off.
 */
package app.ui.screens

import Dd.I_2
import F.f0_2
import F.s_2
import H7.A_2
import Mc.O_2
import Pd.E_2
import Pe.x_2
import R5.B2_2
import Re.q_2
import Re.r_2
import U0.K_2
import W.V0_2
import W.m2_2
import Z0.y_2
import a0.P_2
import a0.W_2
import a0.p_2
import a0.t0_2
import a0.w_2
import adconfig.AdConfig
import ads.AdsInitializer
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.widget.EditText
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import appstate.AppUiState
import appstate.AppViewModel
import config.FeatureSettings
import java.net.HttpCookie
import jd.C_2
import key.connect.car.remote.core.data.response.SubPackage
import org.json.JSONArray
import org.json.JSONObject
import paywall.PaywallArgs
import plan.PaywallType
import premium.PremiumState
import premium.PremiumViewModel
import s3.z_2
import spacing.Spacers
import subscription.SubscriptionUiState
import subscription.SubscriptionViewModel
import t0.L_2
import t0.T
import t0.u_2
import theme.AppColors
import theme.AppFonts
import theme.AppTextStyles
import viewmodel.MainViewModel
import viewmodel.MediaViewModel
import viewmodel.RadioViewModel
import weather.WeatherUiState
import weather.WeatherViewModel
import y.b0_2

abstract class ComposeHelpers {

    abstract fun perform()

    companion object {
        // Starts true and is shared by every caller; getDrawableCompat sets it to false after a
        // NoClassDefFoundError, and no code here sets it back, so after that getThemedDrawable is
        // never tried again. @Volatile makes that write visible to other threads.
        @JvmField
        @Volatile
        var vectorDrawableEnabled = true

        @JvmField
        var cachedResult: Boolean? = null

        // Both h() results are taken before either conditional u call, so the two flags come after
        // the fixed u(3) and u(8) and before the optional u(5) and u(6). Moving a flag read after
        // a u call would change which value the flag is taken from.
        @JvmStatic
        fun writeHeaderFlags(bits: A_2) {
            bits.u(3)
            bits.u(8)
            val quietEnabled = bits.h()
            val clockEnabled = bits.h()
            if (quietEnabled) {
                bits.u(5)
            }
            if (clockEnabled) {
                bits.u(6)
            }
        }

        // The 2-bit value from i(2) chooses the layout. Type 0 makes one u(6) call and ends. Type
        // 1 calls u once for the whole block, and type 2 walks the entries one by one. Type 3 only
        // reads the count and does nothing more.
        @JvmStatic
        fun readRotationInfo(bits: A_2) {
            val type = bits.i(2)
            // startSumBits and startSum are the widths of the two i calls inside the type-2 loop;
            // the sign flag below widens both.
            var startSumBits = 6
            if (type == 0) {
                bits.u(6)
                return
            }
            var startSum = 5
            // The count field is 5 bits, escaping to 8 and then 16 bits when a field is all ones.
            // A 5-bit value of 12 gives 13 entries. If readVariableInt returns -1 because too few
            // bits remain, count becomes 0 and nothing else is read for types 1 and 2.
            val count = readVariableInt(bits, 5, 8, 16) + 1
            if (type == 1) {
                // Each entry of type 1 has a fixed width of 7, so the block is consumed in one
                // call; for example, count 4 gives u(28).
                bits.u(count * 7)
            } else if (type == 2) {
                // The flag sets the sign multiplier and both widths together. When true:
                // multiplier 1, widths 7 and 8. When false: multiplier 5, widths 5 and 6. So an
                // unset flag makes every rotation a multiple of 5.
                val signBit = bits.h()
                val sign = if (signBit) 1 else 5
                if (signBit) {
                    startSum = 7
                }
                if (signBit) {
                    startSumBits = 8
                }
                var index = 0
                while (index < count) {
                    val rotation: Int
                    // When the per-entry h() is true, the entry makes one u(7) call and its
                    // rotation is taken as 0, so none of the extra t() calls below run for it.
                    if (bits.h()) {
                        bits.u(7)
                        rotation = 0
                    } else {
                        // Because && short-circuits, i(startSum) is only called when i(2) returned
                        // 3. How many bits an entry uses therefore depends on that first value,
                        // and reordering the two operands would shift every later read.
                        if (bits.i(2) == 3 && bits.i(startSum) * sign != 0) {
                            bits.t()
                        }
                        // Worked values: with the flag unset, a 6-bit value of 36 gives 36 × 5 =
                        // 180, which is axis-aligned, so the conditional t() is skipped. With the
                        // flag set, an 8-bit value of 90 gives 90, which is not 0 or 180, so t()
                        // runs.
                        rotation = bits.i(startSumBits) * sign
                        if (rotation != 0 && rotation != 180) {
                            bits.t()
                        }
                        bits.t()
                    }
                    // An extra entry follows rotations that are not axis-aligned
                    if (rotation != 0 && rotation != 180 && bits.h()) {
                        // The extra increment makes index count entries rather than loop passes.
                        // With count 3, if the first entry is 90 and its trailing h() is true,
                        // index jumps to 2 and only one more pass runs.
                        index++
                    }
                    index++
                }
            }
        }

        // The cast to q_2 throws ClassCastException for any other r_2. The result of f.j(element)
        // is inspected and dropped; only a Re.j_2 result leads to the x_2.D call, which is given a
        // Re.m_2 built from the same channel and element.
        @JvmStatic
        fun handleResponse(channel: r_2, element: Any?) {
            val result = (channel as q_2).f.j(element)
            if (result is Re.j_2) {
                x_2.D(nd.j_2.c, Re.m_2(channel, element, null))
            }
        }

        // Each parameter owns a 3-bit slot in changed or changed1, with bit 0 kept apart; the
        // slots fill dirty, dirtyLines, dirtyAll and dirty1 in parameter order. Each bit in
        // defaults marks a parameter whose default replaces the passed value. Callers must keep
        // this argument order and bit layout in step with the call sites.
        @JvmStatic
        fun StyledText(
            modifier: m0.o_2?,
            text: String?,
            enabled: Boolean,
            maxLines: Int,
            overflow: Int,
            color: Long,
            textAlign: f1.i_2?,
            fontSize: Long,
            lineHeight: Long,
            fontWeight: y_2?,
            fontStyle: Int,
            fontFamily: Z0.o_2?,
            textDecoration: f1.j_2?,
            onTextLayout: wd.k?,
            onClick: wd.a_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var currentEnabled = enabled
            var currentMaxLines = maxLines
            var currentOverflow = overflow
            var currentColor = color
            var currentFontSize = fontSize
            var currentLineHeight = lineHeight
            var currentFontStyle = fontStyle
            composer.V(1670621591)
            val defaultModifier = defaults and 1
            // Bit 0 of defaults means the modifier is defaulted, so its slot is marked with 6
            // without calling the composer. Otherwise, when changed carries no bits for it, the
            // slot gets 4 or 2 from composer.f(modifier).
            var dirty = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            // The enabled slot is always filled with 0x180 rather than compared, and the overflow
            // slot with 0x6000 just below; neither value ever changes the dirty mask.
            var dirtyLines = dirty or 0x180
            val defaultMaxLines = defaults and 8
            if (defaultMaxLines != 0) {
                // When maxLines is defaulted (bit 0x8), its slot gets fixed bits: 0xd80 covers
                // both the enabled and the maxLines slots.
                dirtyLines = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirtyLines = dirtyLines or (if (composer.d(currentMaxLines)) 2048 else 1024)
            }
            var dirtyAll = dirtyLines or 0x6000
            val defaultColor = defaults and 0x20
            if (defaultColor != 0) {
                dirtyAll = 0x36000 or dirtyLines
            } else if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.e(currentColor)) 131072 else 65536)
            }
            val defaultTextAlign = defaults and 0x40
            if (defaultTextAlign != 0) {
                dirtyAll = dirtyAll or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(textAlign)) 1048576 else 524288)
            }
            val defaultFontSize = defaults and 0x80
            if (defaultFontSize != 0) {
                dirtyAll = dirtyAll or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirtyAll = dirtyAll or (if (composer.e(currentFontSize)) 8388608 else 4194304)
            }
            val defaultLineHeight = defaults and 0x100
            if (defaultLineHeight != 0) {
                dirtyAll = dirtyAll or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.e(currentLineHeight)) 67108864 else 33554432)
            }
            val defaultFontWeight = defaults and 0x200
            if (defaultFontWeight != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((0x30000000 and changed) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(fontWeight)) 536870912 else 268435456)
            }
            // The second mask covers the parameters after fontWeight. Its first slot is always set
            // to 2, and 0x6d80 then fixes the textDecoration, onTextLayout and onClick slots, so
            // only fontFamily is ever compared here.
            var dirty1 = if ((changed1 and 6) == 0) changed1 or 2 else changed1
            val defaultFontFamily = defaults and 0x800
            if (defaultFontFamily != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(fontFamily)) 32 else 16)
            }
            val dirtyFlags1 = dirty1 or 0x6d80
            val resolvedModifier: m0.o_2?
            val resolvedTextAlign: f1.i_2?
            val resolvedFontWeight: y_2?
            val resolvedFontFamily: Z0.o_2?
            val resolvedTextDecoration: f1.j_2?
            val resolvedOnTextLayout: wd.k?
            val resolvedOnClick: wd.a_2?
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyFlags1 and 0x2493) == 9362 && composer.A()) {
                composer.N()
                resolvedModifier = modifier
                resolvedTextAlign = textAlign
                resolvedFontWeight = fontWeight
                resolvedFontFamily = fontFamily
                resolvedTextDecoration = textDecoration
                resolvedOnTextLayout = onTextLayout
                resolvedOnClick = onClick
            } else {
                composer.P()
                var clickModifier: m0.o_2 = m0.l.c
                val dirtyDefaults: Int
                // Bit 0 of changed set, with composer.y() false, keeps the caller's values as
                // given and skips default resolution entirely.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    dirtyDefaults = dirtyFlags1 and 0xe.inv()
                    resolvedModifier = modifier
                    resolvedTextAlign = textAlign
                    resolvedFontWeight = fontWeight
                    resolvedFontFamily = fontFamily
                    resolvedTextDecoration = textDecoration
                    resolvedOnTextLayout = onTextLayout
                    resolvedOnClick = onClick
                } else {
                    // Each bit in defaults swaps in a fixed value. For example, defaults = 0x88
                    // gives maxLines Int.MAX_VALUE and a font size from
                    // com.facebook.appevents.m_2.A(16), while all other passed values are kept.
                    resolvedModifier = if (defaultModifier != 0) clickModifier else modifier
                    currentMaxLines = if (defaultMaxLines != 0) Int.MAX_VALUE else currentMaxLines
                    currentColor = if (defaultColor != 0) u_2.e else currentColor
                    resolvedTextAlign = if (defaultTextAlign != 0) null else textAlign
                    currentFontSize = if (defaultFontSize != 0) com.facebook.appevents.m_2.A(16) else currentFontSize
                    currentLineHeight = if (defaultLineHeight != 0) h1.m_2.c else currentLineHeight
                    resolvedFontWeight = if (defaultFontWeight != 0) y_2.l_3 else fontWeight
                    dirtyDefaults = dirtyFlags1 and 0xe.inv()
                    resolvedFontFamily = if (defaultFontFamily != 0) AppFonts.regular else fontFamily
                    resolvedTextDecoration = f1.j_2.b
                    currentFontStyle = 0
                    currentEnabled = true
                    resolvedOnClick = null
                    currentOverflow = 2
                    resolvedOnTextLayout = null
                }
                composer.q()
                composer.T(-393535896)
                // The clickable modifier is added only when text is enabled and a click callback
                // exists. Otherwise clickModifier stays the bare m0.l.c, so chaining it below adds
                // nothing to the modifier.
                if (currentEnabled && resolvedOnClick != null) {
                    composer.T(-393534329)
                    val clickChanged = (0xe000 and dirtyDefaults) == 16384
                    // The wrapper around the click callback is cached in the composition and
                    // rebuilt only when the cache is empty or clickChanged is true.
                    var cachedClick = composer.J()
                    if (clickChanged || cachedClick == a0.l.a) {
                        cachedClick = Tc.n_2(resolvedOnClick, 6)
                        composer.d0(cachedClick)
                    }
                    val clickAction = cachedClick as wd.a_2
                    composer.p(false)
                    clickModifier = androidx.compose.foundation.a_2.e(clickModifier, false, null, clickAction, 7)
                }
                composer.p(false)
                // The !! means a null modifier throws NullPointerException on this path unless bit
                // 0 of defaults is set, which replaces it with m0.l.c.
                val finalModifier = resolvedModifier!!.i(clickModifier)
                // A disabled text ignores the requested colour and always uses u_2.d.
                val textColor = if (currentEnabled) currentColor else u_2.d
                val style = Z0.u_2(currentFontStyle)
                // Slots are moved to the positions m2_2.b expects. For example, (dirtyAll shr 3)
                // and 0xe moves the text slot from bits 4–6 down to bits 1–3, because text is the
                // callee's first argument.
                val shifted = dirtyAll shr 12
                m2_2.b(
                    text, finalModifier, textColor, currentFontSize, style, resolvedFontWeight, resolvedFontFamily, 0L,
                    resolvedTextDecoration, resolvedTextAlign, currentLineHeight, currentOverflow, false,
                    currentMaxLines, 0, resolvedOnTextLayout, null, composer,
                    ((dirtyAll shr 3) and 0xe) or (shifted and 0x1c00) or (shifted and 0x70000) or
                        ((dirtyDefaults shl 15) and 0x380000) or ((dirtyDefaults shl 18) and 0xe000000) or
                        ((dirtyAll shl 9) and 0x70000000),
                    ((dirtyAll shr 24) and 0xe) or ((dirtyAll shr 9) and 0x70) or (dirtyAll and 0x1c00) or
                        ((dirtyDefaults shl 6) and 0x70000),
                    86144
                )
            }
            // The lambda stored on d captures the resolved values, not the originals, so any later
            // call made with it already has the defaults applied.
            val scope = composer.s()
            if (scope != null) {
                scope.d = bc.g_2(
                    resolvedModifier, text, currentEnabled, currentMaxLines, currentOverflow, currentColor,
                    resolvedTextAlign, currentFontSize, currentLineHeight, resolvedFontWeight, currentFontStyle,
                    resolvedFontFamily, resolvedTextDecoration, resolvedOnTextLayout, resolvedOnClick, changed,
                    changed1, defaults
                )
            }
        }

        // Draws the banner only while AdsInitializer.initialized is true; before that, only the
        // change tracking and the lambda capture below run, and nothing is laid out.
        @JvmStatic
        fun AdBannerView(
            adUnitId: String,
            viewWidthDp: Int,
            isVisible: Boolean,
            composer: p_2,
            changed: Int,
            defaults: Int
        ) {
            var currentWidth = viewWidthDp
            var currentVisible = isVisible
            composer.V(650136756)
            var dirty = if ((changed and 0xe) == 0) {
                changed or (if (composer.f(adUnitId)) 4 else 2)
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                // The width is compared only when bit 1 of defaults is clear; a defaulted width
                // always takes the 16 arm.
                val widthFlag = if ((defaults and 2) == 0 && composer.d(currentWidth)) 32 else 16
                dirty = dirty or widthFlag
            }
            // isVisible's slot is forced with 0x180, so only adUnitId and the width can make the
            // body run again.
            if (((dirty or 0x180) and 0x2db) == 146 && composer.A()) {
                composer.N()
            } else {
                composer.P()
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                } else {
                    if ((defaults and 2) != 0) {
                        // A defaulted width becomes -1, and that value goes both to the view
                        // factory and to the captured lambda below.
                        currentWidth = -1
                    }
                    currentVisible = false
                }
                composer.q()
                if (AdsInitializer.initialized.get()) {
                    // One y_2 holder object is handed to both g4.a_2 and C_2(adView, 1), so both
                    // lambdas work on the same shared object.
                    val adView = kotlin.jvm.internal.y_2()
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(m0.l.c, 0.0f, 5f, 1)
                    composer.U(733328855)
                    val measurePolicy = s_2.f(m0.b_2.c, false, composer, 0)
                    composer.U(-1323940314)
                    val hash = composer.P
                    val locals = composer.m()
                    val factory = L0.i_2.b
                    val content = i0.b_2(-1586257396, C.C_2(boxModifier, 3), true)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                    a0.d_2.X(composer, locals, L0.i_2.d)
                    val setHash = L0.i_2.f
                    if (composer.O || composer.J() != hash) {
                        y.c_2.i(hash, composer, hash, setHash)
                    }
                    content.invoke(t0_2(composer), composer, 0)
                    composer.U(2058660585)
                    androidx.compose.ui.viewinterop.a_2.b(
                        g4.a_2(adView, adUnitId, currentWidth, currentVisible), null, null, app.json.escape.C_2(adView, 1),
                        null, composer, 0, 22
                    )
                    composer.p(false)
                    composer.p(true)
                    composer.p(false)
                    composer.p(false)
                }
            }
            val scope = composer.s()
            if (scope != null) {
                // The stored lambda gets the resolved width and visibility rather than the values
                // passed in.
                scope.d = g4.b_2(currentWidth, changed, adUnitId, defaults, currentVisible)
            }
        }

        // Wraps the colour with T before building the A_2 stroke; width is passed through
        // unchanged.
        @JvmStatic
        fun borderStroke(color: Long, width: Float): A.A_2 {
            return A.A_2(width, T(color))
        }

        // Lays out a row spaced by 8 that holds the car card and a column. The column holds the
        // I_2.d content and a weather row with the weather card and a radio tile. Ten parameter
        // slots fill changed, in the order the parameters are declared.
        @JvmStatic
        fun HomeDashboard(
            navController: z_2,
            isConnected: Boolean,
            mainViewModel: MainViewModel?,
            weatherViewModel: WeatherViewModel,
            mediaViewModel: MediaViewModel,
            radioViewModel: RadioViewModel,
            sharedTransitionScope: b0_2,
            animatedContentScope: y.h_2,
            onRadio: wd.a_2,
            onClickWeather: wd.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.V(632764947)
            // Each parameter without bits in changed gets the higher value (4, 32, 256, …) when
            // its composer check returns true and the lower one otherwise. onClickWeather's slot,
            // at 0x30000000, is the last of the ten.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isConnected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(mainViewModel)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(weatherViewModel)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(mediaViewModel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(radioViewModel)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(sharedTransitionScope)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(animatedContentScope)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onRadio)) 67108864 else 33554432)
            }
            val dirtyAll = if ((0x30000000 and changed) == 0) {
                dirty or (if (composer.h(onClickWeather)) 536870912 else 268435456)
            } else {
                dirty
            }
            // Skips only when all ten slots hold the lower arm value and composer.A() agrees; the
            // pattern matches the one used in StyledText.
            if ((dirtyAll and 0x12492493) == 306783378 && composer.A()) {
                composer.N()
            } else {
                // The weather UI state is read once here and read twice more below, for the
                // loading flag and the current weather.
                val weatherState = N5.a_2.K(weatherViewModel.uiState, composer, 0)
                composer.U(860969189)
                // Both an unstarted Koin application and a scope that is not a Pf.a_2 fail here,
                // the first with the IllegalStateException shown.
                val koin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = (koin.c as Pf.a_2).b
                composer.U(511388516)
                val keysChanged = composer.f(null) or composer.f(null)
                val cachedSettings = composer.J()
                val empty = a0.l.a
                val settingsInstance = if (keysChanged || cachedSettings == empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, FeatureSettings::class.java, koinScope, null, composer)
                } else {
                    cachedSettings
                }
                composer.p(false)
                composer.p(false)
                val settings = settingsInstance as FeatureSettings
                composer.T(-500571992)
                // The float state starts at 1.0 and is cached once; this method only reads it, and
                // the car card and the column both take their size factor from it.
                var cachedScale = composer.J()
                if (cachedScale == empty) {
                    cachedScale = a0.d_2.O(1.0f)
                    composer.d0(cachedScale)
                }
                val state = cachedScale as ParcelableSnapshotMutableFloatState
                composer.p(false)
                val unit = C_2.a
                composer.T(-500569560)
                val weatherChanged = composer.h(weatherViewModel)
                var cachedLoad = composer.J()
                if (weatherChanged || cachedLoad == empty) {
                    // The load lambda is rebuilt whenever weatherViewModel changes, so the effect
                    // below always uses the current view model.
                    cachedLoad = Ec.c_2(weatherViewModel, null)
                    composer.d0(cachedLoad)
                }
                val loadWeather = cachedLoad as wd.n_2
                composer.p(false)
                // The effect key is the constant C_2.a, so the key itself does not change between
                // recompositions; only loadWeather carries the view model.
                a0.d_2.g(composer, unit, loadWeather)
                val modifier = m0.l.c
                val rootModifier = androidx.compose.foundation.layout.a_2.p(modifier, 12f, 16f, 28f, 0.0f, 8)
                    .i(androidx.compose.foundation.layout.c_2.c)
                val spacing = 8f
                // The spacing of 8 is shared by the row, the column and the weather row, so
                // changing this value changes all three gaps.
                val rowPolicy = F.c0_2.a(F.l.h(spacing, m0.b_2.p), m0.b_2.m, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, rootModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, rowPolicy, setMeasurePolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, rowLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, rowModifier, setModifier)
                val carCardModifier = f0_2.a(modifier, state.i())
                val settingEnabled = settings.isEnabled()
                composer.T(749202711)
                val refreshChanged = composer.h(weatherViewModel)
                var cachedRefresh = composer.J()
                if (refreshChanged || cachedRefresh == empty) {
                    // Both lambdas given to the car card are cached: the refresh lambda is rebuilt
                    // when weatherViewModel changes, while the Ac.a_2(25) lambda is built once
                    // when its cache entry is empty.
                    cachedRefresh = Ec.a_2(weatherViewModel, 0)
                    composer.d0(cachedRefresh)
                }
                val onRefresh = cachedRefresh as wd.a_2
                var cachedNoop = com.ironsource.adapters.ironsource.a_2.g(749206041, composer, false)
                if (cachedNoop == empty) {
                    cachedNoop = Ac.a_2(25)
                    composer.d0(cachedNoop)
                }
                val onNoop = cachedNoop as wd.a_2
                composer.p(false)
                // navFlags shifts navController's slot from bits 1–3 up to bits 7–9, and the same
                // shifted value is reused for the I_2.d call below.
                val shiftedLeft6 = dirtyAll shl 6
                val navFlags = shiftedLeft6 and 0x380
                val shiftedRight3 = dirtyAll shr 3
                // The !! means mainViewModel must not be null whenever the body runs, even though
                // the parameter type allows null.
                D0.c_2.f(
                    carCardModifier, navController, mainViewModel!!.connectionState, settingEnabled,
                    sharedTransitionScope, animatedContentScope, onRefresh, onNoop, composer,
                    0x6000006 or navFlags or (shiftedRight3 and 0x70000) or (shiftedRight3 and 0x380000)
                )
                val columnModifier = f0_2.a(modifier, state.i())
                val columnPolicy = F.z_2.a(F.l.g(spacing), m0.b_2.o, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = m0.a_2.d(composer, columnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                a0.d_2.X(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnHash) {
                    y.c_2.i(columnHash, composer, columnHash, setHash)
                }
                a0.d_2.X(composer, columnMaterialized, setModifier)
                val shiftedLeft3 = dirtyAll shl 3
                I_2.d(
                    modifier, navController, isConnected, mainViewModel, mediaViewModel, radioViewModel, composer,
                    0x36 or navFlags or (shiftedLeft6 and 0x1c00) or (shiftedLeft6 and 0xe000) or
                        (shiftedLeft3 and 0x70000) or (shiftedLeft3 and 0x380000)
                )
                // The weather row is given 0.35f, and the radio tile inside it 0.329f, through
                // separate helper calls.
                val weatherRowModifier = F.C_2.a(modifier, 0.35f)
                val weatherRowPolicy = F.c0_2.a(F.l.g(spacing), m0.b_2.l, composer, 6)
                val weatherRowHash = composer.P
                val weatherRowLocals = composer.m()
                val weatherRowMaterialized = m0.a_2.d(composer, weatherRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, weatherRowPolicy, setMeasurePolicy)
                a0.d_2.X(composer, weatherRowLocals, setLocals)
                if (composer.O || composer.J() != weatherRowHash) {
                    y.c_2.i(weatherRowHash, composer, weatherRowHash, setHash)
                }
                a0.d_2.X(composer, weatherRowMaterialized, setModifier)
                // weather can be null; in that case the weather card receives null for current,
                // along with the loading flag.
                val loading = (weatherState.value as WeatherUiState).isLoading
                val weather = (weatherState.value as WeatherUiState).weather
                S1.b_2.d(
                    loading, weather?.current, onClickWeather, composer,
                    ((dirtyAll shr 18) and 0x1c00) or 6
                )
                val radioModifier = f0_2.a(androidx.compose.foundation.layout.c_2.b, 0.329f)
                val radioBackground = L_2.c(1308622847)
                val corner = 24f
                val radioCard = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.b(radioModifier, radioBackground, L.f_2.b(corner)),
                    L.f_2.b(corner)
                )
                composer.T(-1040616087)
                // True only when the onRadio slot is exactly 67108864, the value written when
                // h(onRadio) returned true; the cached click wrapper is rebuilt then or when the
                // cache is empty.
                val radioChanged = (dirtyAll and 0xe000000) == 67108864
                var cachedRadio = composer.J()
                if (radioChanged || cachedRadio == empty) {
                    cachedRadio = Ac.m_2(onRadio, 10)
                    composer.d0(cachedRadio)
                }
                val onRadioClick = cachedRadio as wd.a_2
                composer.p(false)
                val radioClickable = com.facebook.appevents.i_2.m(radioCard, onRadioClick, composer, 0)
                val center = m0.b_2.g
                val boxPolicy = s_2.e(center, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = m0.a_2.d(composer, radioClickable)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                a0.d_2.X(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxHash) {
                    y.c_2.i(boxHash, composer, boxHash, setHash)
                }
                a0.d_2.X(composer, boxMaterialized, setModifier)
                // The icon is drawn at 48 by 48 in the centre of the rounded radio tile.
                N5.a_2.m(
                    com.bumptech.glide.c_2.K(2131231292, composer, 0),
                    androidx.compose.foundation.layout.c_2.i(modifier, 48f), center, J0.o_2.b, 0.0f, null,
                    composer, 28080, 96
                )
                composer.p(true)
                composer.p(true)
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The lambda stored on d captures every argument plus changed, so a later call
                // made with it gets the same view models and callbacks.
                scope.d = Ec.b_2(
                    navController, isConnected, mainViewModel, weatherViewModel, mediaViewModel, radioViewModel,
                    sharedTransitionScope, animatedContentScope, onRadio, onClickWeather, changed
                )
            }
        }

        // Shows a back bar, a title, a search field and either a loading box or a pager over the
        // filtered items. An effect keyed on the current page passes the selection out through
        // onSelected.
        @JvmStatic
        fun ItemSelectionScreen(
            appViewModel: AppViewModel,
            onSelected: wd.k,
            onBack: wd.a_2,
            composer: p_2,
            changed: Int
        ) {
            composer.V(-46504686)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(appViewModel)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onSelected)) 32 else 16)
            }
            val dirtyAll = if ((changed and 0x180) == 0) {
                dirty or (if (composer.h(onBack)) 256 else 128)
            } else {
                dirty
            }
            // Skips only when all three slots hold their lower arm value (2, 16, 128) and
            // composer.A() returns true.
            if ((dirtyAll and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                val uiState = N5.a_2.K(appViewModel.uiState, composer, 0)
                val items = appViewModel.items
                composer.T(-2133564696)
                val itemsChanged = composer.f(items)
                var cachedItems = composer.J()
                val empty = a0.l.a
                if (itemsChanged || cachedItems == empty) {
                    // The mutable list state is rebuilt from appViewModel.items whenever that list
                    // changes. The search callback writes filtered results into this same state,
                    // and the pager reads from it.
                    cachedItems = a0.d_2.Q(appViewModel.items, P_2.h)
                    composer.d0(cachedItems)
                }
                val itemsState = cachedItems as W_2
                composer.p(false)
                // The start page is 2 when the list has more than three items, otherwise 0. So 5
                // items start on page 2, and 3 items or an empty list start on page 0.
                val pagerState = com.facebook.appevents.i_2.F(
                    if (!(itemsState.value as List<*>).isEmpty() && (itemsState.value as List<*>).size > 3) 2 else 0,
                    composer, 0, 0
                )
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val modifier = m0.l.c
                val fill = androidx.compose.foundation.layout.c_2.c
                composer.T(-2133554580)
                val contextChanged = composer.h(context)
                var cachedTap = composer.J()
                if (contextChanged || cachedTap == empty) {
                    // The lambda from Ec.k is cached per Context and attached to the full-size
                    // screen column.
                    cachedTap = Ec.k(context, 7)
                    composer.d0(cachedTap)
                }
                val onTapOutside = cachedTap as wd.a_2
                composer.p(false)
                val screenModifier = com.facebook.appevents.i_2.m(fill, onTapOutside, composer, 6)
                val columnPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = m0.a_2.d(composer, screenModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, columnLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != columnHash) {
                    y.c_2.i(columnHash, composer, columnHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, columnMaterialized, setModifier)
                composer.T(1601989565)
                val backChanged = (dirtyAll and 0x380) == 256
                var cachedBack = composer.J()
                if (backChanged || cachedBack == empty) {
                    // The back wrapper is rebuilt only when onBack's slot equals 256, the value
                    // written when h(onBack) returned true.
                    cachedBack = Ac.m_2(onBack, 23)
                    composer.d0(cachedBack)
                }
                val onBackClick = cachedBack as wd.a_2
                composer.p(false)
                Z5.d_2.c(false, onBackClick, composer, 0, 1)
                val gap = 8f
                Spacers.VerticalSpacer(h1.e_2(gap), composer, 6, 0)
                val titleModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                m2_2.b(
                    com.bumptech.glide.d_2.q0(2131951772, composer), titleModifier, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, AppTextStyles.title, composer, 48, 1572864, 65532
                )
                Spacers.VerticalSpacer(null, composer, 0, 1)
                val searchModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                val allItems = appViewModel.items
                val hint = com.bumptech.glide.d_2.q0(2131952231, composer)
                composer.T(1602003690)
                val stateChanged = composer.f(itemsState)
                var cachedFilter = composer.J()
                if (stateChanged || cachedFilter == empty) {
                    // The filter callback is tied to itemsState and rebuilt if that state object
                    // changes. The Ac.C_2(19) callback is created once and then reused.
                    cachedFilter = Ac.u_2(itemsState, 14)
                    composer.d0(cachedFilter)
                }
                val onFilter = cachedFilter as wd.k
                var cachedNoop = com.ironsource.adapters.ironsource.a_2.g(1602007704, composer, false)
                if (cachedNoop == empty) {
                    cachedNoop = Ac.C_2(19)
                    composer.d0(cachedNoop)
                }
                val onNoop = cachedNoop as wd.k
                composer.p(false)
                // The search field gets the full appViewModel.items list, while the pager shows
                // itemsState, so filtering never shrinks the source list.
                com.bumptech.glide.d_2.E(searchModifier, allItems as List<*>, onFilter, onNoop, hint, composer, 3078)
                Spacers.VerticalSpacer(null, composer, 0, 1)
                val cachedScope = composer.J()
                val coroutineScope = ((if (cachedScope == empty) {
                    y.c_2.e(a0.d_2.C(composer), composer)
                } else {
                    cachedScope
                }) as w_2).c
                // The branch follows uiState.entries, not the filtered items. An empty entries
                // list shows a 200-high box with a 60-size indicator even when items exist.
                val noEntries = (uiState.value as AppUiState).entries.isEmpty()
                val defaultItemHeight = 60
                if (noEntries) {
                    composer.T(-1877218469)
                    val loadingModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 200f
                    )
                    val boxPolicy = s_2.e(m0.b_2.g, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = m0.a_2.d(composer, loadingModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, boxLocals, setLocals)
                    if (composer.O || composer.J() != boxHash) {
                        y.c_2.i(boxHash, composer, boxHash, setHash)
                    }
                    a0.d_2.X(composer, boxMaterialized, setModifier)
                    val indicatorColor = AppColors.progressColor
                    V0_2.a(
                        androidx.compose.foundation.layout.c_2.l(
                            androidx.compose.foundation.layout.a_2.d(gap, gap, gap, gap), 60f
                        ),
                        indicatorColor, 4f, 0L, 0, composer, 390, 24
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(-1876667878)
                    val pagerModifier = androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2)
                    // The layout string chooses both sizes: "opt3_NativeAds" gives a 250-high
                    // pager with 50-high items; any other value gives 300 and 60.
                    val adLayout = AdConfig.nativeAdLayout()
                    val sizedModifier = androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.d(
                            pagerModifier, if (adLayout == "opt3_NativeAds") 250f else 300f
                        ),
                        1.0f
                    )
                    val visibleItems = itemsState.value as List<*>
                    val itemHeight = if (AdConfig.nativeAdLayout() == "opt3_NativeAds") 50f else defaultItemHeight.toFloat()
                    val header = Mc.i_2.a
                    val itemContent = i0.c_2.c(-257071506, composer, Mc.d_2(coroutineScope, pagerState, itemsState, 1))
                    com.facebook.appevents.g_2.S(
                        sizedModifier, visibleItems, pagerState, itemHeight, 2, false, false, false, header, null,
                        itemContent, composer, 100687872, 6
                    )
                    composer.p(false)
                }
                composer.p(true)
                // The page read here is the effect key, so each page change restarts the O_2
                // effect, which is built from itemsState, onSelected and pagerState.
                val page = pagerState.c.i()
                composer.T(-2133473046)
                // The effect is rebuilt when onSelected's slot shows a change (value 32), or when
                // itemsState or pagerState is reported changed, or when the cache is empty.
                val effectChanged = ((dirtyAll and 0x70) == 32) or (composer.f(itemsState) or composer.h(pagerState))
                var cachedEffect = composer.J()
                if (effectChanged || cachedEffect == empty) {
                    cachedEffect = O_2(itemsState, null, onSelected, pagerState)
                    composer.d0(cachedEffect)
                }
                val onPageSelected = cachedEffect as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, page, onPageSelected)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = Mc.a_2(appViewModel, onSelected, onBack, changed, 1)
            }
        }

        // Builds (d, e, d + width, e + height) from the two packed values. For example, offset
        // parts 10 and 20 with size parts 30 and 40 give (10, 20, 40, 60).
        @JvmStatic
        fun rectFromOffsetAndSize(offset: Long, size: Long): s0.d_2 {
            val f0 = s0.c_2.d(offset)
            val f1 = s0.c_2.e(offset)
            val f2 = s0.c_2.d(offset) + s0.f_2.d(size)
            val f3 = s0.c_2.e(offset) + s0.f_2.b(size)
            return s0.d_2(f0, f1, f2, f3)
        }

        // Lays out one row cell per package, using yd.a_2.f for each cell; SubPackageColumn below
        // does the same with vertical spacing and SubPackageItem.
        @JvmStatic
        fun SubPackageRow(
            subPackages: List<SubPackage>,
            selected: SubPackage?,
            onAction: wd.k,
            composer: p_2,
            changed: Int
        ) {
            composer.V(1721065110)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(subPackages)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 256 else 128)
            }
            // This body runs unless all three slots hold 2, 16 and 128 and composer.A() allows
            // skipping; the else branch at the end handles the skip.
            if ((dirty and 0x93) != 146 || !composer.A()) {
                val rowModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.n(m0.l.c, 14.0f, 0.0f, 2), 1.0f
                )
                val alignment = m0.b_2.n
                val rowPolicy = F.c0_2.a(F.l.a, alignment, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, rowModifier)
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
                a0.d_2.X(composer, rowMaterialized, L0.i_2.c)
                composer.T(-1372032998)
                // A package counts as selected by product id, not by identity. With no selection,
                // selectedId stays null, so every cell is unselected. Two packages with the same
                // product id are both marked selected.
                for (item in subPackages) {
                    var selectedId: String? = null
                    if (selected != null) {
                        selectedId = selected.productDetails.productId
                    }
                    val isSelected = selectedId == item.productDetails.productId
                    composer.T(-1799356224)
                    // Each cell's click wrapper is cached and rebuilt when onAction's slot equals
                    // 256 or the item check returns true. The 0 passed to ad.m_2 and ad.n_2 here
                    // is 1 in SubPackageColumn.
                    val keysChanged = ((dirty and 0x380) == 256) or composer.h(item)
                    var cachedClick = composer.J()
                    if (keysChanged || cachedClick == a0.l.a) {
                        cachedClick = ad.m_2(onAction, item, 0)
                        composer.d0(cachedClick)
                    }
                    val onClick = cachedClick as wd.a_2
                    composer.p(false)
                    yd.a_2.f(0, composer, item, onClick, isSelected)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.N()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ad.n_2(subPackages, selected, onAction, changed, 0)
            }
        }

        // Stacks the packages in a column with 8 of spacing and 16 of horizontal inset, and draws
        // each one with SubPackageItem.
        @JvmStatic
        fun SubPackageColumn(
            subPackages: List<SubPackage>,
            selected: SubPackage?,
            onAction: wd.k,
            composer: p_2,
            changed: Int
        ) {
            composer.V(-327551548)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.h(subPackages)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 256 else 128)
            }
            if ((dirty and 0x93) != 146 || !composer.A()) {
                val columnModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.n(m0.l.c, 16.0f, 0.0f, 2), 1.0f
                )
                val columnPolicy = F.z_2.a(F.l.g(8.0f), m0.b_2.p, composer, 54)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = m0.a_2.d(composer, columnModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, columnPolicy, L0.i_2.e)
                a0.d_2.X(composer, columnLocals, L0.i_2.d)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != columnHash) {
                    y.c_2.i(columnHash, composer, columnHash, setHash)
                }
                a0.d_2.X(composer, columnMaterialized, L0.i_2.c)
                composer.T(394724747)
                for (item in subPackages) {
                    var selectedId: String? = null
                    if (selected != null) {
                        selectedId = selected.productDetails.productId
                    }
                    val isSelected = selectedId == item.productDetails.productId
                    composer.T(2054775182)
                    val keysChanged = ((dirty and 0x380) == 256) or composer.h(item)
                    var cachedClick = composer.J()
                    if (keysChanged || cachedClick == a0.l.a) {
                        cachedClick = ad.m_2(onAction, item, 1)
                        composer.d0(cachedClick)
                    }
                    val onClick = cachedClick as wd.a_2
                    composer.p(false)
                    // Arguments are passed as changed 0, composer, item, click and selection,
                    // matching SubPackageItem's own parameter order.
                    SubPackageItem(0, composer, item, onClick, isSelected)
                }
                composer.p(false)
                composer.p(true)
            } else {
                composer.N()
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ad.n_2(subPackages, selected, onAction, changed, 1)
            }
        }

        // Resolves SubscriptionViewModel and PremiumViewModel, picks a package list from type,
        // remembers which package is selected and hosts the content inside a6.i_2.f. Effects react
        // to premium status and to the activity's requested orientation.
        @JvmStatic
        fun SubscriptionScreen(
            navController: z_2,
            type: PaywallType?,
            args: PaywallArgs?,
            composer: p_2,
            changed: Int
        ) {
            composer.V(1687556563)
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.h(navController)) 4 else 2)
            } else {
                changed
            }
            // The args slot is always filled with 0x180, so only navController and type are ever
            // compared.
            val dirtyAll = (if ((changed and 0x30) == 0) {
                dirty or (if (composer.f(type)) 32 else 16)
            } else {
                dirty
            }) or 0x180
            val resolvedArgs: PaywallArgs?
            if ((dirtyAll and 0x93) == 146 && composer.A()) {
                composer.N()
                resolvedArgs = args
            } else {
                composer.U(-101221098)
                // A missing ViewModelStoreOwner throws the IllegalStateException shown; this
                // screen cannot be composed without one.
                val owner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = I_2.D(owner, composer)
                val koin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = (koin.c as Pf.a_2).b
                composer.U(-1072256281)
                val entry = if (owner is s3.j_2) owner else null
                val bundle = entry?.a()
                // When the owner is an s3.j_2 that returns a bundle, extras come from that bundle;
                // otherwise the default extras from I_2.D are used.
                val entryExtras = if (bundle != null) g6.f_2.h0(bundle, owner) else null
                val reflection = kotlin.jvm.internal.z_2.a
                val viewModelClass = reflection.b(SubscriptionViewModel::class.java)
                val viewModelStore = owner.viewModelStore
                val viewModel = Z5.d_2.K(
                    viewModelClass, viewModelStore, entryExtras ?: defaultExtras, koinScope
                ) as SubscriptionViewModel
                composer.p(false)
                composer.p(false)
                composer.T(1452949530)
                // The load effect is rebuilt when the args slot equals 256 or viewModel changes.
                // Its key is null, so the key never changes.
                val loadChanged = ((dirtyAll and 0x380) == 256) or composer.h(viewModel)
                var cachedLoad = composer.J()
                val empty = a0.l.a
                if (loadChanged || cachedLoad == empty) {
                    cachedLoad = ad.o_2(null, viewModel, null)
                    composer.d0(cachedLoad)
                }
                val loadEffect = cachedLoad as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, null, loadEffect)
                composer.U(860969189)
                val premiumKoin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
                val premiumScope = (premiumKoin.c as Pf.a_2).b
                composer.U(511388516)
                val keysChanged = composer.f(null) or composer.f(null)
                val cachedPremium = composer.J()
                val premiumInstance = if (keysChanged || cachedPremium == empty) {
                    a1.p_2.g(reflection, PremiumViewModel::class.java, premiumScope, null, composer)
                } else {
                    cachedPremium
                }
                composer.p(false)
                composer.p(false)
                val premiumViewModel = premiumInstance as PremiumViewModel
                val activity = a.a_2.x(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                val uiState = N5.a_2.K(viewModel.uiState, composer, 0)
                val isPremium = (N5.a_2.K(premiumViewModel.state, composer, 0).value as PremiumState).isPremium
                // The !! makes a null type throw. Ordinal 0 chooses introPackages; every other
                // ordinal chooses packages.
                val list = when (type!!.ordinal) {
                    0 -> (uiState.value as SubscriptionUiState).introPackages
                    1 -> (uiState.value as SubscriptionUiState).packages
                    else -> (uiState.value as SubscriptionUiState).packages
                }
                composer.T(1452970438)
                var cachedSelection = composer.J()
                val policy = P_2.h
                // The selection is computed only when the cache is empty. It picks the first
                // package whose info.preselected is true, otherwise the first package, or null for
                // an empty list. A list that changes later does not reset it.
                if (cachedSelection == empty) {
                    val initialPackage: SubPackage? = if (!list.isEmpty()) {
                        list.firstOrNull { it.info.preselected == true } ?: list.first()
                    } else {
                        null
                    }
                    cachedSelection = a0.d_2.Q(initialPackage, policy)
                    composer.d0(cachedSelection)
                }
                val selected = cachedSelection as W_2
                composer.p(false)
                val currentActivity = a.a_2.x(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                composer.T(1452979580)
                var cachedHandled = composer.J()
                // The false flag is created once and shared with the orientation effect, which is
                // the only code here that receives it.
                if (cachedHandled == empty) {
                    cachedHandled = a0.d_2.Q(false, policy)
                    composer.d0(cachedHandled)
                }
                val orientationHandled = cachedHandled as W_2
                composer.p(false)
                composer.T(1452982448)
                // The premium effect restarts when isPremium changes, and its lambda is rebuilt
                // when isPremium or navController changes.
                val premiumChanged = composer.g(isPremium) or composer.h(navController)
                var cachedPremiumEffect = composer.J()
                if (premiumChanged || cachedPremiumEffect == empty) {
                    cachedPremiumEffect = ad.p_2(isPremium, navController, null)
                    composer.d0(cachedPremiumEffect)
                }
                val onPremiumChanged = cachedPremiumEffect as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, isPremium, onPremiumChanged)
                // The requested orientation is read on every recomposition and used as the effect
                // key, so a changed value restarts the effect.
                val orientation = currentActivity.requestedOrientation
                composer.T(1452997322)
                val orientationChanged = composer.h(navController) or composer.h(currentActivity)
                var cachedOrientationEffect = composer.J()
                if (orientationChanged || cachedOrientationEffect == empty) {
                    cachedOrientationEffect = ad.q_2(orientationHandled, currentActivity, null, navController)
                    composer.d0(cachedOrientationEffect)
                }
                val onOrientationChanged = cachedOrientationEffect as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, orientation, onOrientationChanged)
                composer.T(1453005931)
                var cachedNoop = composer.J()
                if (cachedNoop == empty) {
                    cachedNoop = Ac.a_2(25)
                    composer.d0(cachedNoop)
                }
                val onBackNoop = cachedNoop as wd.a_2
                composer.p(false)
                // This uses the same Ac.a_2(25) callback that HomeDashboard creates, cached once
                // here as well.
                S1.b_2.b(true, onBackNoop, composer, 54, 0)
                val background = u_2.b
                // The content lambda receives the screen height, the chosen list and the selection
                // state, so the column inside it sees the same selection that the item clicks
                // write to.
                val content = i0.c_2.c(
                    -1076742271, composer,
                    ad.u_2(screenHeightDp, navController, type, list, selected, viewModel, activity)
                )
                a6.i_2.f(
                    null, viewModel.snackbarHostState, null, background, false, null, null, 0, content, composer,
                    100666368, 245
                )
                resolvedArgs = null
            }
            val scope = composer.s()
            if (scope != null) {
                // The lambda stored on d receives resolvedArgs, which is the original args only
                // when the body was skipped.
                scope.d = Ac.o_2(changed, 5, navController, type, resolvedArgs)
            }
        }

        // Parameters put changed first, and isSelected fills the first slot. The box is 71 high
        // when there is a discount and 60 otherwise; the extra 11 leaves room for the badge above
        // the 60-high card.
        @JvmStatic
        fun SubPackageItem(changed: Int, composer: p_2, item: SubPackage?, onSelected: wd.a_2, isSelected: Boolean) {
            composer.V(1214670958)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.g(isSelected)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onSelected)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                val modifier = m0.l.c
                // The !! means a null item throws here whenever the body runs.
                val info = item!!.info
                val boxModifier = androidx.compose.foundation.layout.c_2.d(
                    modifier, if (info.discountPercent > 0) 71f else 60f
                )
                val boxPolicy = s_2.e(m0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = m0.a_2.d(composer, boxModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, boxLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != boxHash) {
                    y.c_2.i(boxHash, composer, boxHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val cardModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 60f
                )
                // The selected card uses a two-colour gradient; the unselected card repeats one
                // colour, so its brush looks flat.
                val backgroundColors = if (isSelected) {
                    listOf(L_2.d(4281348144L), L_2.d(4278190080L))
                } else {
                    listOf(L_2.d(4280887593L), L_2.d(4280887593L))
                }
                val backgroundBrush = jf.e_2.p(backgroundColors)
                val corner = 76f
                val backgroundModifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(cardModifier, backgroundBrush, L.f_2.b(corner), 4),
                    L.f_2.b(corner)
                )
                // The border width is 0 when the item is unselected, so the u_2.h brush is passed
                // but draws nothing visible.
                val borderWidth = if (isSelected) 2f else 0f
                val borderColors = if (isSelected) {
                    listOf(L_2.d(4278220287L), L_2.d(4282211466L))
                } else {
                    listOf(u_2.h, u_2.h)
                }
                val alignedCard = boxScope.a(
                    Bb.d_2.o(backgroundModifier, borderWidth, jf.e_2.p(borderColors), L.f_2.b(corner)), m0.b_2.j
                )
                composer.T(-414622396)
                // The click wrapper is rebuilt only when onSelected's slot equals 256, the value
                // written when h(onSelected) returned true.
                val selectChanged = (dirty and 0x380) == 256
                var cachedClick = composer.J()
                if (selectChanged || cachedClick == a0.l.a) {
                    cachedClick = Tc.n_2(onSelected, 5)
                    composer.d0(cachedClick)
                }
                val onClick = cachedClick as wd.a_2
                composer.p(false)
                val clickableCard = com.facebook.appevents.i_2.m(alignedCard, onClick, composer, 0)
                val rowAlignment = m0.b_2.m
                val rowPolicy = F.c0_2.a(F.l.a, rowAlignment, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, clickableCard)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, setMeasurePolicy)
                a0.d_2.X(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                a0.d_2.X(composer, rowMaterialized, setModifier)
                // The check icon is loaded from app assets by file URL and swaps with the
                // selection state.
                val icon = if (isSelected) {
                    "file:///android_asset/icons/ic_single_selected.webp"
                } else {
                    "file:///android_asset/icons/ic_single_unselected.webp"
                }
                s4.v_2.c(
                    icon,
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.a_2.n(modifier, 16.0f, 0.0f, 2), 18.0f
                    ),
                    null, null, null, composer, 432, 4088
                )
                m2_2.b(
                    item.title(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.body, composer, 0, 1572864, 65534
                )
                composer.p(true)
                composer.T(-414603495)
                // The badge is drawn only for a positive discount, matching the taller box chosen
                // above.
                if (info.discountPercent > 0) {
                    val badgeAligned = boxScope.a(androidx.compose.foundation.layout.c_2.p(modifier), m0.b_2.d)
                    val badgeColor = L_2.d(4278251775L)
                    val badgeCorner = 19f
                    val badgeModifier = com.bumptech.glide.d_2.W(
                        androidx.compose.foundation.a_2.b(badgeAligned, badgeColor, L.f_2.b(badgeCorner)),
                        L.f_2.b(badgeCorner)
                    )
                    val badgePolicy = s_2.e(m0.b_2.g, false)
                    val badgeHash = composer.P
                    val badgeLocals = composer.m()
                    val badgeMaterialized = m0.a_2.d(composer, badgeModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, badgePolicy, setMeasurePolicy)
                    a0.d_2.X(composer, badgeLocals, setLocals)
                    if (composer.O || composer.J() != badgeHash) {
                        y.c_2.i(badgeHash, composer, badgeHash, setHash)
                    }
                    a0.d_2.X(composer, badgeMaterialized, setModifier)
                    val formatArgs = arrayOfNulls<Any>(1)
                    // The single format argument is built from discountPercent and "%" and placed
                    // into the string resource.
                    formatArgs[0] = B2_2.e(info.discountPercent, "%", StringBuilder())
                    composer.k(AndroidCompositionLocals_androidKt.a)
                    val label = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources
                        .getString(2131952230, *formatArgs)
                    val badgeFont = N5.a_2.k(S1.b_2.e(2131296266, null, 14))
                    val badgeFontSize = com.facebook.appevents.m_2.A(10)
                    val badgeTextColor = u_2.b
                    val badgeWeight = y_2.h
                    val badgeLineHeight = com.facebook.appevents.m_2.A(18)
                    val badgeStyle = K_2(
                        badgeTextColor, badgeFontSize, badgeWeight, badgeFont, 0L, 0, badgeLineHeight, 16646104
                    )
                    m2_2.b(
                        label, androidx.compose.foundation.layout.a_2.m(modifier, 10f, 4f), 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65532
                    )
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = ad.i_2(isSelected, item, onSelected, changed, 2)
            }
        }

        // Returns null when JSON parsing fails, when "name" is absent (getString throws), or when
        // the HttpCookie constructor rejects the name; every Throwable is logged rather than
        // rethrown.
        @JvmStatic
        fun parseCookieJson(s: String?): HttpCookie? {
            var httpCookie: HttpCookie? = null
            try {
                val jSONObject = JSONObject(s)
                val cookie = HttpCookie(jSONObject.getString("name"), jSONObject.optString("value"))
                // The cookie is stored before the setters run, so if a later setter throws, the
                // partly filled cookie is returned instead of null.
                httpCookie = cookie
                cookie.comment = jSONObject.optString("comment")
                cookie.commentURL = jSONObject.optString("commentUrl")
                cookie.domain = jSONObject.optString("domain")
                // Missing keys use org.json defaults: an absent "maxage" gives 0, absent strings
                // give "", and absent booleans give false.
                cookie.maxAge = jSONObject.optInt("maxage").toLong()
                cookie.path = jSONObject.optString("path")
                cookie.portlist = jSONObject.optString("portlist")
                // HttpCookie accepts only versions 0 and 1; any other "version" value throws,
                // which lands in the catch above and leaves the cookie filled up to this point.
                cookie.version = jSONObject.optInt("version")
                cookie.secure = jSONObject.optBoolean("secure")
                cookie.discard = jSONObject.optBoolean("discard")
                cookie.isHttpOnly = jSONObject.optBoolean("httpOnly")
            } catch (e: Throwable) {
                y.c_2.l(e, StringBuilder("MyTargetJSONCookie: Exception decoding cookie - "))
            }
            return httpCookie
        }

        // Wraps onBack in d.w_2 with the flag true and registers it through a against the given
        // owner.
        @JvmStatic
        fun d.v_2.addBackCallback(owner: d.m_2?, onBack: wd.k?) {
            this.a(owner, d.w_2(onBack, true))
        }

        // Returns the first collection when the second is empty (even if the first is null), and
        // the second when the first is null. A LinkedHashSet first collection is changed in place
        // and returned. Otherwise a new LinkedHashSet is built, so [a, b] and [b, c] give {a, b,
        // c} in insertion order.
        @JvmStatic
        fun <T> mergeCollections(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
            if (collection.isEmpty()) return collection1
            if (collection1 == null) return collection
            if (collection1 is LinkedHashSet<T>) {
                collection1.addAll(collection)
                return collection1
            }
            return LinkedHashSet<T>(collection1).apply { addAll(collection) }
        }

        // An empty table returns the shared he.g_2.b instance, so callers must not rely on getting
        // a distinct object per call.
        @JvmStatic
        fun toRequirementSet(table: fe.e0_2): he.g_2 {
            return if (table.d.size == 0) he.g_2.b else he.g_2(table.d)
        }

        // Checks only display id 0. It returns true when that display reports isHdr and its
        // supported HDR types include 1; a missing service, a missing display or a non-HDR display
        // all give false.
        @JvmStatic
        fun supportsDolbyVision(context: Context): Boolean {
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display = displayManager?.getDisplay(0)
            if (display != null && display.isHdr) {
                for (hdrType in display.hdrCapabilities.supportedHdrTypes) {
                    if (hdrType == 1) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun toMemberKey(signature: yd.a_2): de.o_2 {
            // e_2 joins d and e directly, and d_2 joins them with "#". Any other subtype throws
            // NoWhenBranchMatchedException.
            return when (signature) {
                is je.e_2 -> de.o_2(signature.d + signature.e)
                is je.d_2 -> de.o_2(signature.d + "#" + signature.e)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Tries getThemedDrawable first while vectorDrawableEnabled is true. Then, for the
        // failures listed below, it falls back to Resources.getDrawable with the given theme or
        // the context's own theme.
        @JvmStatic
        fun getDrawableCompat(
            superContext: Context,
            context: Context,
            resId: Int,
            theme: Resources.Theme?
        ): Drawable? {
            try {
                if (vectorDrawableEnabled) {
                    return getThemedDrawable(context, resId, theme)
                }
            } catch (e: NoClassDefFoundError) {
                // A missing class turns the themed path off for the whole process, and this call
                // continues to the platform fallback.
                vectorDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // An IllegalStateException is rethrown unless the two contexts belong to different
                // packages, in which case w1.a_2.getDrawable handles the load instead.
                if (superContext.packageName != context.packageName) {
                    return w1.a_2.getDrawable(context, resId)
                }
                throw e
            } catch (e: Resources.NotFoundException) {
            }
            // Fall back to the platform loader
            val resolvedTheme = theme ?: context.theme
            // If the resource really is missing, this call throws Resources.NotFoundException,
            // because only the first attempt's NotFoundException is caught.
            return context.resources.getDrawable(resId, resolvedTheme)
        }

        // Returns true on the first annotation whose value a is a U0.m_2 and whose b and c
        // U0.g_2.c accepts against 0 and the text length. A null or empty annotation list gives
        // false.
        @JvmStatic
        fun hasLinkAnnotation(text: U0.f_2): Boolean {
            val length = text.c.length
            val annotations = text.f
            if (annotations != null) {
                val size = annotations.size
                for (index in 0 until size) {
                    val range = annotations[index]
                    if (range.a is U0.m_2 && U0.g_2.c(0, length, range.b, range.c)) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        // Any nonzero inputType counts, whatever flags it holds.
        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            return text.inputType != 0
        }

        // Maps each index from 0 up to the array's length through Nd.e_2(array, 7) and wraps the
        // result in I1.z_2.
        @JvmStatic
        fun wrapJsonArray(array: JSONArray): I1.z_2 {
            val elements = Le.m_2.J(kd.n_2.z0(U4.a_2.T(0, array.length())), Nd.e_2(array, 7))
            return I1.z_2(elements)
        }

        // Keeps every element except null and the ue.m_2.b marker; for example, [a, null, b,
        // m_2.b] gives {a, b}. Duplicates collapse if Ke.g_2 behaves as a set.
        @JvmStatic
        fun filterValidItems(list: ArrayList<ue.n_2?>): Ke.g_2 {
            val set = Ke.g_2()
            for (element in list) {
                if (element == null || element == ue.m_2.b) continue
                set.add(element)
            }
            return set
        }

        // With no theme, the original context is used as is. Otherwise an n.b_2 wrapper gets b set
        // to the theme and a called with the theme's resources configuration before Bb.d_2.I loads
        // the drawable.
        @JvmStatic
        fun getThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
            val ctx = if (theme == null) context else n.b_2(context).apply {
                b = theme; a(theme.resources.configuration)
            }
            return Bb.d_2.I(ctx, resId)
        }

        // Reads a value whose all-ones field escapes into the next, wider field
        @JvmStatic
        fun readVariableInt(bits: A_2, bits0: Int, bits1: Int, bits2: Int): Int {
            // The boolean passed first is whether the widest field fits in 31 bits, which keeps
            // each 1 shl width within Int range.
            m2.j_2.b(maxOf(maxOf(bits0, bits1), bits2) <= 31)
            // b0 and b1 are the all-ones values that trigger escape: for widths 5 and 8 they are
            // 31 and 255.
            val b0 = (1 shl bits0) - 1
            val b1 = (1 shl bits1) - 1
            qf.a_2.g(qf.a_2.g(b0, b1), 1 shl bits2)
            // When bits.b() is smaller than the next field width, -1 is returned at once, with no
            // partial sum.
            if (bits.b() < bits0) {
                return -1
            }
            var v0 = bits.i(bits0)
            // Escaped fields add up. With widths 5, 8 and 16, reading 31 then 40 gives 71; reading
            // 31, 255 and 1000 gives 1286.
            if (v0 == b0) {
                if (bits.b() < bits1) {
                    return -1
                }
                val v1 = bits.i(bits1)
                v0 += v1
                if (v1 == b1) {
                    if (bits.b() < bits2) {
                        return -1
                    }
                    v0 += bits.i(bits2)
                }
            }
            return v0
        }

        // The cast of scopeOwner to E_2 throws ClassCastException for any other owner; the results
        // of h.b() and name.e() are discarded.
        @JvmStatic
        fun Ud.a_2.recordLookup(from: Ud.b_2, scopeOwner: Md.C_2, name: ke.f_2) {
            (scopeOwner as E_2).h.b()
            name.e()
        }

        // Builds a Yd.c_2 from this receiver and annotationsOwner, always with the flag false.
        @JvmStatic
        fun F6.h_2.resolveAnnotations(annotationsOwner: be.b_2): Yd.c_2 {
            return Yd.c_2(this, annotationsOwner, false)
        }
    }
}
