/*
 * Gathers static helpers: theme interpolator parsing, a matcher that walks visible views against
 * b6.e_2 criteria, Long arithmetic, signing, key and signature helpers, inline-class reflection,
 * composables for the map, place details, permission prompt, car status, lock controls and a modal
 * sheet, and a layer drawing routine. unboxIfNeeded chains resolveReturnType, inlineClassOf,
 * inlineClassOfDescriptor and getUnboxMethod. Each composable folds two flag bits per parameter
 * into a dirty mask. It runs only composer.N() when every lower flag bit is set and composer.A()
 * holds; otherwise it emits nested nodes and remembered lambdas. Either way it then stores a
 * restart object built from its own arguments.
 */
package app.ui3

import a0.P_2
import a0.W_2
import a0.p_2
import access.AccessManager
import actions.ItemScreenRestart
import actions.NavigationAction
import actions.OpenSettingsAction
import android.animation.TimeInterpolator
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import Be.c0_2
import Be.z_2
import cars.CarRepository
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.internal.I_2
import com.facebook.internal.M_2
import com.facebook.q_2
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import confirm.ConfirmAnyValue
import effects.MapDisposeEffect
import gauges.EnergyContent
import Gd.m0_2
import Gd.n0_2
import Gd.p0_2
import Gd.y0_2
import instructiondata.InstructionItem
import instructions.InstructionBars
import instructions.LinkScreenRestart
import instructions.WebViewBinding
import java.io.File
import java.io.FileNotFoundException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Matcher
import java.util.regex.Pattern
import ke.f_2
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.FuelType
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import map.AccessPromptJob
import map.CarLocationEffect
import map.DistanceLabel
import map.LocationPermissionEffect
import map.MapActionRowRestart
import map.MapActionsSheetRestart
import map.MapInitEffect
import map.MapMessageEffect
import map.MapNavigationEffect
import map.MapScreenContent
import map.NearbySearchAction
import map.PlaceDetailsRestart
import map.PlacesEffect
import map.SheetHeightCalculation
import map.SheetOpenedEffect
import mapstate.MapSettingsViewModel
import map.search.MapUiState
import map.search.MapViewModel
import mapstate.PermissionState
import mapstate.SheetContent
import ne.h_2
import routes.NavScreenRestart
import screens.InstructionContent
import serial.JsonProvider
import session.SessionState
import session.SessionStore
import sheet.DirectionFilter
import sheet.ModalSheetRestart
import sheet.SheetHideAction
import sheet.SheetLayout
import sheet.SheetSingletons
import sheet.SheetSurface
import sheet.SheetValue
import status.FuelLevelEffect
import status.StatusContent
import statusvm.StatusState
import statusvm.StatusViewModel
import app.util4.b_2
import theme.AppColors
import theme.AppTypography
import tiles.InfoTiles
import units.UnitSettings
import webview.HtmlViewRestart
import widgets.CarSectionRestart
import widgets.ClickAction
import widgets.InvokeAction
import widgets.LockControlsRestart
import widgets.NoOpAction
import widgets.PermissionResultHandler
import widgets.RangeContent
import widgets.ScreenRestart
import widgets.SheetScrimAction

object UiUtils {
    /**
     * Tests the form name(...): the string must begin with methodName plus "(" and end with ")".
     * "cubic-bezier(0.4,0,0.2,1)" with "cubic-bezier" gives true, "path(M0,0" gives false for lack
     * of the closing bracket, and nothing between the brackets is checked, so "path()" also passes
     * and leaves an empty argument for the caller.
     */
    @JvmStatic
    fun isCallWithName(extension: String, methodName: String): Boolean {
        return extension.startsWith("$methodName(") && extension.endsWith(")")
    }

    /**
     * Parses valuesSplit[index] with toFloat, which follows Float.parseFloat and so accepts
     * surrounding spaces such as " 0.2". The bound is inclusive on both ends: 0 and 1 pass, while
     * -0.1 or 1.2 make require throw IllegalArgumentException with the value in the message. A
     * non-numeric piece throws NumberFormatException, and an index past the array end throws
     * before the check.
     */
    @JvmStatic
    fun parseControlPoint(index: Int, valuesSplit: kotlin.Array<kotlin.String>): kotlin.Float {
        val point = valuesSplit[index].toFloat()
        require(!(point < 0.0f || point > 1.0f)) {
            ("Motion easing control point value must be between 0 and 1; instead got: "
                    + point)
        }
        return point
    }

    /**
     * Turns a theme attribute into a TimeInterpolator. A missing attribute yields
     * defaultInterpolator. A string in cubic-bezier(...) form becomes a four-point
     * PathInterpolator, and one in path(...) form a PathInterpolator over parsed path data. Any
     * other string is loaded through AnimationUtils by its resourceId, and any non-string value
     * throws. Parse errors are not turned into the default, so a malformed theme value fails at
     * the call site.
     */
    @JvmStatic
    fun resolveMotionEasing(context: Context, attrResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
        val easingExtensionTypedValue = TypedValue()
        // resolveAttribute with resolveRefs true follows references to their final value; only a
        // false return, meaning the theme has no value for attrResId, reaches the fallback.
        if (!context.theme.resolveAttribute(attrResId, easingExtensionTypedValue, true)) {
            return defaultInterpolator
        }
        // An @interpolator reference resolved this way arrives as TYPE_STRING, holding the
        // resource's file path with resourceId set, which is why the loadInterpolator branch
        // further down can still load it. Dimension, color or integer values fall through to the
        // exception at the end.
        if (easingExtensionTypedValue.type == TypedValue.TYPE_STRING) {
            val easing: String = easingExtensionTypedValue.string.toString()
            if (isCallWithName(easing, "cubic-bezier") || isCallWithName(easing, "path")) {
                val interpolator: TimeInterpolator
                if (isCallWithName(easing, "cubic-bezier")) {
                    // Drops the "cubic-bezier(" prefix and the last character, which
                    // isCallWithName proved to be ")": "cubic-bezier(0.4,0.0,0.2,1)" gives
                    // "0.4,0.0,0.2,1", and the comma split on the next line turns that into four
                    // pieces.
                    val values: kotlin.String = easing.substring("cubic-bezier(".length, easing.length - 1)
                    val valuesSplit: kotlin.Array<kotlin.String> = Pattern.compile(",").split(values)
                    // Exactly four pieces are required; "cubic-bezier(0.4,0.2,1)" gives three and
                    // throws. A trailing comma as in "0.4,0,0.2,1," still leaves four, because
                    // Pattern.split drops trailing empty strings.
                    require(valuesSplit.size == 4) {
                        ("Motion easing theme attribute must have 4 control points if using bezier"
                                + " curve format; instead got: " + valuesSplit.size)
                    }
                    // x1, y1, x2 and y2 are read in order, and each must lie in 0..1 per
                    // parseControlPoint, so (0.4, 0.0, 0.2, 1.0) is accepted.
                    val x1 = parseControlPoint(0, valuesSplit)
                    val y1 = parseControlPoint(1, valuesSplit)
                    val x2 = parseControlPoint(2, valuesSplit)
                    val y2 = parseControlPoint(3, valuesSplit)
                    // PathInterpolator with two control points draws a cubic curve from (0,0) to
                    // (1,1), so only the two inner points come from the theme.
                    interpolator = PathInterpolator(x1, y1, x2, y2)
                } else if (isCallWithName(easing, "path")) {
                    // Everything between "path(" and the closing bracket is the path data; "path(M
                    // 0,0 L 1,1)" passes "M 0,0 L 1,1" on to d6.k.x.
                    val path: kotlin.String = easing.substring("path(".length, easing.length - 1)
                    val path1 = Path()
                    val pathData = d6.k.x(path)
                    // Any RuntimeException raised while filling path1 is rethrown wrapped, with
                    // the raw path text in the message and the original kept as cause.
                    try {
                        z1.d_2.b(pathData, path1)
                    } catch (e: kotlin.RuntimeException) {
                        throw kotlin.RuntimeException("Error in parsing $path", e)
                    }
                    // The platform constructor requires the path to start at (0,0), end at (1,1)
                    // and never move backwards in x, and otherwise throws
                    // IllegalArgumentException, which is not caught here.
                    interpolator = PathInterpolator(path1)
                } else {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                return interpolator
            } else {
                // A string that is neither call form, such as the file path of an @interpolator
                // resource, is loaded by the resourceId stored alongside it.
                val interpolator = AnimationUtils.loadInterpolator(context,
                        easingExtensionTypedValue.resourceId)
                return interpolator
            }
        } else {
            // Throw exception for theme attr overrides
            throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.")
        }
    }

    /**
     * Recursively collects views that match path, pairing each with a dotted address in an a6.e_2.
     * The address is mapKey plus "." plus position, so a view at position 2 under "root" is
     * "root.2" and its first visible child "root.2.0". path[lvl] either redirects (".." searches
     * the parent's visible children, "." returns this view) or filters this view. A mismatch
     * prunes the whole subtree, a match at the last level adds the view, and once lvl passes the
     * path end every visible descendant is added too.
     */
    @JvmStatic
    fun findViewsByPath(
        view: View?,
        path: List<*>,
        lvl: Int,
        position: Int,
        mapKey: String
    ): ArrayList<a6.e_2> {
        // address is built before the null check, so every child call receives this view's address
        // as its mapKey; position counts only visible siblings, as getVisibleChildren supplies
        // them.
        val address = mapKey + "." + position
        val foundNodes = ArrayList<a6.e_2>()
        // A null view yields an empty list, never null, so callers can addAll the result directly.
        if (view == null) {
            return foundNodes
        }
        val pathSign = path.size
        // lvl at or beyond path.size means the criteria are used up; the else branch then adds
        // this view unconditionally and keeps descending, so a match at the last level also brings
        // in all visible descendants below it.
        if (lvl < pathSign) {
            val pathNode = path[lvl] as b6.e_2
            // ".." moves the search up: the parent's visible children, this view and its siblings,
            // are each searched at lvl + 1 with their positions inside the parent, yet addresses
            // still extend this view's address. A parent that is not a ViewGroup gives an empty
            // result. This branch returns early, so the descent at the end of the method is not
            // run for this call.
            if (pathNode.a == "..") {
                // look in all parents
                val parent = view.parent
                if (parent is ViewGroup) {
                    val viewGroup = parent
                    val visibleChildren: ArrayList<View> = getVisibleChildren(viewGroup)
                    val size: Int = visibleChildren.size
                    if (size > 0) {
                        // The i++ < size - 1 loop starts at -1 and post-increments, so the body
                        // sees i = 0 through size - 1. With size 3 the body runs for 0, 1 and 2,
                        // and the fourth test, 2 < 2, ends it.
                        var i: Int = -1
                        while (i++ < size - 1) {
                            foundNodes.addAll(findViewsByPath(visibleChildren[i], path, lvl + 1, i, address))
                        }
                    }
                }
                return foundNodes
            }
            // "." adds this view and stops: neither its children nor deeper criteria are examined,
            // even when "." is not the last path entry.
            if (pathNode.a == ".") {
                // return it
                foundNodes.add(a6.e_2(view, address))
                return foundNodes
            }
            // All filters must pass. Index: pathNode.b of -1 accepts any position, otherwise it
            // must equal position. Class: the canonical name must equal pathNode.a, or, when
            // pathNode.a contains "android.", the simple name must equal R5.B2_2.c(1, split) of
            // the dot-split name. Bits of pathNode.h switch on further checks: 1 compares view.id
            // with c, 2 b6.g_2.i(view) with d, 8 the content description with f, 0x10
            // b6.g_2.g(view) with g, and 4 the tag with e. Text checks also accept
            // I_2.e(I_2.N(text)); h = 0 checks only index and class.
            if (((pathNode.b == -1) || (position == pathNode.b))
                && (((view.javaClass.canonicalName == pathNode.a) || (run {
                    val regex: Pattern = Pattern.compile(".*android\\..*")
                    val matchesPath: Matcher = regex.matcher(pathNode.a)
                    matchesPath.matches()
                } && (run {
                    val split: List<String> = pathNode.a.split(".")
                    if (split.isEmpty()) {
                        false
                    } else view.javaClass.simpleName == R5.B2_2.c(1, split)
                })))) && (((pathNode.h
                        and 1)
                        <= 0) || (pathNode.c == view.id)) && (((pathNode.h
                        and 2)
                        <= 0) || (run {
                    val text: String = b6.g_2.i(view)
                    val nTextEncoded: kotlin.String = I_2.e(I_2.N(text))
                    (pathNode.d
                            == text) || (pathNode.d == nTextEncoded)
                })) && (((pathNode.h and 8) <= 0) || (run {
                    // A null content description, like a null tag in the tag check, compares as
                    // the empty string, so a criterion of "" matches views that have none.
                    val text = view.contentDescription?.toString() ?: ""
                    val nTextEncoded: String = I_2.e(I_2.N(text))
                    (pathNode.f
                            == text) || (pathNode.f == nTextEncoded)
                })) && (((pathNode.h
                                and 0x10)
                                <= 0) || (run {
                             val text: kotlin.String = b6.g_2.g(view)
                             val nTextEncoded: kotlin.String = I_2.e(I_2.N(text))
                             (pathNode.g
                                     == text) || (pathNode.g == nTextEncoded)
                         })) && (((pathNode.h
                                     and 4)
                                     <= 0) || (run {
                                 val text: kotlin.String = if (view.tag != null) view.tag.toString() else ""
                                 val nTextEncoded: String = I_2.e(I_2.N(text))
                                 (pathNode.e
                                         == text) || (pathNode.e == nTextEncoded)
                             }))
            ) {
                // A match short of the last level adds nothing here; only the children, searched
                // at lvl + 1 below, can produce results for this branch.
                if (lvl == path.size - 1) {
                    // last sign. Add it
                    foundNodes.add(a6.e_2(view, address))
                }
            } else {
                // A failed filter returns at once, so no descendant of a non-matching view is
                // examined at any deeper level.
                return foundNodes
            }
        } else {
            // Past the last criterion every visited view is added, and the loop below then adds
            // its visible children recursively.
            foundNodes.add(a6.e_2(view, address))
        }
        // Children are searched with lvl + 1 and their visible position; a view that is not a
        // ViewGroup contributes only what was added above.
        if (view is ViewGroup) {
            val viewGroup = view
            val visibleChildren: ArrayList<View> = getVisibleChildren(viewGroup)
            val size: Int = visibleChildren.size
            if (size > 0) {
                var i: Int = -1
                while (i++ < size - 1) {
                    foundNodes.addAll(findViewsByPath(visibleChildren[i], path, lvl + 1, i, address))
                }
            }
        }
        return foundNodes
    }

    /**
     * Returns the direct children whose visibility is exactly View.VISIBLE, in child order.
     * INVISIBLE and GONE children are skipped, so with children [visible, gone, visible]
     * findViewsByPath sees positions 0 and 1, not 0 and 2. A group with no children gives an empty
     * list.
     */
    @JvmStatic
    fun getVisibleChildren(parent: ViewGroup): ArrayList<View> {
        val children = ArrayList<View>()
        val size = parent.childCount
        if (size > 0) {
            var i: Int = -1
            while (i++ < size - 1) {
                val child = parent.getChildAt(i)
                if (child.visibility == View.VISIBLE) {
                    children.add(child)
                }
            }
        }
        return children
    }

    /**
     * Computes the greatest common divisor with the binary method. It strips trailing zero bits,
     * repeatedly replaces the larger odd value by the odd part of the difference, and then
     * restores the shared power of two. The b_2.q calls run on both inputs before any work. A zero
     * input returns the other one, so (0, 0) gives 0. Trace for (12, 18): a = 3 with two twos, b =
     * 9 with one; delta -6 gives a = 6, shifted to 3, and b = 3; the loop ends; 3 shl 1 = 6.
     */
    @JvmStatic
    fun binaryGcd(_a: Long, _b: Long): Long {
        var a: Long = _a
        var b: Long = _b

        b_2.q("a", a)
        b_2.q("b", b)

        if (a == 0L) {
            return b
        }
        if (b == 0L) {
            return a
        }
        // Both values are made odd here; the counts are kept so the shared factor 2^min(aTwos,
        // bTwos) can be put back at the end.
        val aTwos: Int = java.lang.Long.numberOfTrailingZeros(a)
        a = a shr aTwos
        val bTwos: Int = java.lang.Long.numberOfTrailingZeros(b)
        b = b shr bTwos
        // Each pass replaces the pair by (odd part of |a - b|, min(a, b)), which lowers the larger
        // value, so the loop ends once the two are equal.
        while (a != b) {
            val delta: Long = a - b // could be negative, could overflow, or could be 0
            // The branchless equivalent of:
            //   long minDeltaOrZero = (delta < 0) ? delta : 0;
            val minDeltaOrZero: Long = delta and (delta shr (java.lang.Long.SIZE - 1))
            // a becomes |a - b| and b becomes min(a, b)
            a = delta - minDeltaOrZero - minDeltaOrZero
            b += minDeltaOrZero
            // The difference of two odd numbers is even, so this shift always removes at least one
            // zero bit and leaves a odd again, which keeps the loop's odd-odd invariant.
            a = a shr java.lang.Long.numberOfTrailingZeros(a)
        }
        // Shifts the common power of two back in; for (12, 18), min(2, 1) = 1 doubles 3 to 6.
        return a shl Math.min(aTwos, bTwos)
    }

    /**
     * Builds one string from the app's own signing certificates. Each certificate's bytes are
     * SHA-1 hashed, encoded with Base64.DEFAULT and followed by ":", and the final ":" is trimmed.
     * DEFAULT encoding ends with a newline, so every entry carries one before its separator. A
     * missing package, a missing algorithm or an empty signatures array all yield the empty
     * string.
     */
    @JvmStatic
    @Suppress("PackageManagerGetSignatures")
    fun getSigningCertHash(ctx: Context): String {
        try {
            val info = ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES)

            val signatures: Array<Signature> = info.signatures!!
            val hash = StringBuilder()
            // One MessageDigest serves all entries; digest() resets it after each use, so every
            // certificate is hashed on its own rather than cumulatively.
            val md = MessageDigest.getInstance("SHA1")
            for (s in signatures) {
                md.update(s.toByteArray())
                hash.append(android.util.Base64.encodeToString(md.digest(), android.util.Base64.DEFAULT))
                hash.append(":")
            }

            // Removes only the trailing separator; the newline that Base64.DEFAULT placed before
            // it stays at the end of the string.
            if (hash.isNotEmpty()) {
                hash.setLength(hash.length - 1)
            }
            return hash.toString()
        } catch (ignored: PackageManager.NameNotFoundException) {
        } catch (ignored: NoSuchAlgorithmException) {
        }

        // Reached only after a caught NameNotFoundException or NoSuchAlgorithmException; other
        // exceptions from the lookup propagate to the caller.
        return ""
    }

    /**
     * Picks a type from the descriptor by priority. It takes descriptor.I()'s type when present;
     * otherwise, when E() is present, E()'s type for an Md.i_2 descriptor, or for any other
     * descriptor h() of e_5() when that is an Md.e_2. Every other combination gives null.
     * unboxIfNeeded and wrapForInlineClasses feed the result to their inline-class checks.
     */
    @JvmStatic
    fun resolveReturnType(descriptor: Md.c_2): z_2? {
        val type: z_2?
        val w = descriptor.I()
        val w1 = descriptor.E()
        if (w != null) {
            type = w.type
        } else if (w1 != null) {
            if (descriptor is Md.i_2) {
                type = w1.type
            } else {
                val j = descriptor.e_5()
                val f2: Md.e_2? = if (j is Md.e_2) j else null
                type = if (f2 != null) f2.h() else null
            }
        } else {
            type = null
        }
        return type
    }

    /**
     * Maps a classifier to a KClass. A KClass is returned as is; a KTypeParameter is reduced to
     * one of its upper bounds, which erasureOfType resolves again, recursing until a KClass is
     * reached. Any other classifier throws p0_2. When no bound is chosen at all, Any::class is
     * returned.
     */
    @JvmStatic
    fun erasureOfClassifier(e: KClassifier): KClass<*> {
        if (e is KClass<*>) {
            return e
        }
        if (e !is KTypeParameter) {
            throw p0_2("Cannot calculate JVM erasure for type: $e")
        }
        // The bounds come from invoking d on the n0_2 view of the parameter. The first bound whose
        // declaration descriptor is an Md.e_2 with i0() other than 2 and 5 wins; otherwise
        // kd.n_2.I0 chooses from the list, and a null from that path falls back to Any::class.
        val upperBounds = (e as n0_2).d.invoke() as List<*>
        // The first upper bound that is a class descriptor of a kind other than 2 and 5
        val firstUpperBound = (upperBounds.firstOrNull { upperBound ->
            val declarationDescriptor =
                (upperBound as m0_2).c.q0().e()
            declarationDescriptor is Md.e_2 && declarationDescriptor.i0() != 2 && declarationDescriptor.i0() != 5
        } ?: kd.n_2.I0(upperBounds)) as KType? ?: return Any::class

        // The chosen bound is itself a KType, so a parameter bounded by another parameter is
        // resolved by these two methods in turn.
        return erasureOfType(firstUpperBound)
    }

    @JvmStatic
    fun erasureOfType(x: KType): KClass<*> {
        // The classifier from g() of the m0_2 view may be null, which throws p0_2 naming the type
        // instead of returning a guess.
        val e = (x as m0_2).g() ?: throw p0_2("Cannot calculate JVM erasure for type: $x")
        return erasureOfClassifier(e)
    }

    /**
     * Reads attr through d6.k.X and returns its data only for TYPE_INT_DEC values. A missing
     * attribute, a hex integer (TYPE_INT_HEX), a boolean or a dimension all return fallback; a
     * theme value of 3 written in decimal yields 3.
     */
    @JvmStatic
    fun getThemeIntOr(context: Context, attr: Int, fallback: Int): Int {
        val value = d6.k.X(attr, context)
        return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else fallback
    }

    /**
     * From API level 34 the lookup is handed to E1.b_2.b. Below that, the deprecated untyped
     * getParcelable is used and the value is returned only when it is an ActivityResult, so any
     * other Parcelable under str, or a missing key, gives null.
     */
    @JvmStatic
    fun getParcelableCompat(bundle: Bundle, str: String): Any? {
        if (Build.VERSION.SDK_INT >= 34) {
            return E1.b_2.b(bundle, str)
        } else {
            @Suppress("DEPRECATION")
            val parcelable = bundle.getParcelable<Parcelable>(str)
            return if (ActivityResult::class.java.isInstance(parcelable)) parcelable else null
        }
    }

    /**
     * Attaches one M1.a_2 to the view under a fixed tag key on first use, and returns the same
     * instance on later calls, so entries stored through it stay with the view. dispose reads
     * these holders and, through this method, also attaches an empty holder to views that had
     * none.
     */
    @JvmStatic
    fun getOrCreateTagHolder(view: View): M1.a_2 {
        var a: M1.a_2? = view.getTag(2131362622) as M1.a_2?
        if (a == null) {
            a = M1.a_2()
            view.setTag(2131362622, a)
        }
        return a
    }

    /**
     * Captures the printStackTrace output, including causes and suppressed exceptions, as a
     * String; flush makes sure all text written through the PrintWriter has reached the
     * StringWriter before it is read.
     */
    @JvmStatic
    fun stackTraceToString(e: Exception): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Accepts a PEM public key with or without its BEGIN/END lines. Newlines and both markers are
     * removed, and the rest is Base64-decoded as an X.509 SubjectPublicKeyInfo and turned into an
     * RSA key. A non-RSA or malformed structure throws InvalidKeySpecException; text that is not
     * valid Base64 throws IllegalArgumentException from the decoder.
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pem: String): PublicKey {
        val spki = Base64.decode(
                pem.replace("\n", "")
                        .replace("-----BEGIN PUBLIC KEY-----", "")
                        .replace("-----END PUBLIC KEY-----", ""), Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(spki)
        val kf = KeyFactory.getInstance("RSA")
        return kf.generatePublic(keySpec)
    }

    /**
     * Runs a task on q_2.c()'s executor against the keys path on the host built from q_2.q, then
     * blocks this thread for up to five seconds. The task receives url, the result holder, kid,
     * lock and done; this method only reads result.c after the wait. The return value is whatever
     * result.c holds when the wait ends, cast to String?, so a wait that times out first can
     * return null.
     */
    @JvmStatic
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchOpenIdKey(kid: String): String? {
        val url = URL("https", "www." + q_2.q, "/.well-known/oauth/openid/keys/")
        val lock = ReentrantLock()
        val done = lock.newCondition()
        val result = kotlin.jvm.internal.y_2()
        q_2.c().execute(com.google.firebase.firestore.core.d_2(url, result, kid, lock, done, 3))
        // wait for the executor to finish
        lock.lock()
        // await must be called while holding lock, hence lock() first; await releases the lock
        // while waiting and takes it again before returning. The finally block releases it even
        // when the wait is interrupted, in which case InterruptedException reaches the caller.
        try {
            // The boolean from await is ignored, so a timeout and a signal both fall through to
            // reading result.c.
            done.await(5000, TimeUnit.MILLISECONDS)
        } finally {
            lock.unlock()
        }
        return result.c as String?
    }

    /**
     * Looks up the declared no-argument method named "unbox-impl" on the inline class. Inherited
     * methods are not searched, and a missing one becomes p0_2 naming both the class and the
     * descriptor being called.
     */
    @JvmStatic
    fun getUnboxMethod(inlineClass: Class<*>, descriptor: Md.c_2): Method {
        return try {
            inlineClass.getDeclaredMethod("unbox-impl")
        } catch (e: kotlin.NoSuchMethodException) {
            throw p0_2(
                    "No unbox method found in inline class: $inlineClass (calling $descriptor)"
            )
        }
    }

    @JvmStatic
    fun resetLoginLock(uri: Uri?) {
        com.facebook.login.b_2.b.run {
            this.lock()
            this.unlock()
            this.lock()
            this.unlock()
        }
    }

    /**
     * Returns color unchanged for a NaN alpha or one of 1 or more. Otherwise it multiplies the
     * value from t0.u_2.d(color) by alpha and passes that with color to t0.u_2.b; with alpha 0.5
     * the value is halved, and a negative alpha is multiplied in as given.
     */
    @JvmStatic
    fun applyAlpha(color: Long, alpha: Float): Long {
        if (alpha.isNaN() || alpha >= 1f) {
            return color
        }
        return t0.u_2.b(color, t0.u_2.d(color) * alpha)
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest ( accessToken: AccessToken?,
                               imageUri: Uri,
                               imageType: M_2?): com.facebook.w_2 {
        val inputStream: ParcelFileDescriptor?
        val resourceWithMimeType: GraphRequest.ParcelableResourceWithMimeType<*>?
        val imageFilePath = imageUri.path
        if ("file".equals(imageUri.scheme, ignoreCase = true) && imageFilePath != null) {
            val imageFile = File(imageFilePath)
            // Opening happens here, so a missing file throws FileNotFoundException before any
            // request is built; the descriptor is handed to the wrapper and is not closed in this
            // method.
            inputStream = ParcelFileDescriptor.open(imageFile, ParcelFileDescriptor.MODE_READ_ONLY)
            resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType(inputStream)
        } else if ("content".equals(imageUri.scheme, ignoreCase = true)) {
            resourceWithMimeType = GraphRequest.ParcelableResourceWithMimeType(imageUri)
        } else {
            throw com.facebook.j_2("The image Uri must be either a file:// or content:// Uri")
        }

        // Bundle(1) sizes the bundle for the single parameter; the key "file" and the resource
        // wrapper are all the request carries.
        val parameters = Bundle(1)
        parameters.putParcelable("file", resourceWithMimeType)
        // accessToken may be null and is passed through as is; imageType goes in as the last
        // constructor argument, after the path, the parameters and POST.
        val stagingRequest = com.facebook.w_2(
                accessToken,
                "me/staging_resources",
                parameters,
                com.facebook.A_2.POST,
                imageType)
        return stagingRequest
    }

    // defaultMask bit 4 enables prefix removal, bit 8 drops addPrefix
    @JvmStatic
    fun extractIdentifierName(
        f: f_2,
        getter: String,
        setter: String?,
        defaultMask: Int,
    ): f_2? {
        // Derives a property-style name from f. f with flag d set, a name not starting with
        // getter, a name equal to getter, or a name whose next character is a lowercase ASCII
        // letter all give null. With getter "is", "isolate" is rejected while "isEnabled" passes.
        // A non-null setterName then takes priority over prefix removal.
        val removePrefix = (defaultMask and 4) != 0
        var setterName: String? = setter
        if ((defaultMask and 8) != 0) {
            setterName = null
        }
        if (f.d) {
            return null
        }
        val originalName: String = f.f()
        // The length check rejects the bare prefix, so "get" alone never maps to an empty name,
        // and indexing at getter.length below stays in range.
        if (!originalName.startsWith(getter) || originalName.length == getter.length) {
            return null
        }
        // Only 'a'..'z' is rejected, so a digit, '_' or a non-ASCII letter after the prefix counts
        // as a word start.
        val maybeWord = originalName[getter.length]
        if ('a' <= maybeWord && maybeWord <= 'z') {
            return null
        }
        // Replaces the getter prefix with setterName: getter "get", setter "set" and name
        // "getName" give "setName", built through f_2.h without the f_2.i check used at the end.
        if (setterName != null) {
            return f_2.h(setterName + originalName.removePrefix(getter))
        }
        // Without prefix removal, the original f itself is returned, prefix and all.
        if (!removePrefix) {
            return f
        }
        // removePrefix on a string that starts with getter removes exactly one leading copy, so
        // "getName" with "get" leaves "Name".
        var identifier: String = originalName.removePrefix(getter)
        // The adjustments below run only when i_2.t holds at index 0; otherwise identifier stays
        // as the bare remainder and goes straight to the f_2.i check.
        if (identifier.isNotEmpty() && com.facebook.appevents.i_2.t(0, identifier)) {
            if (identifier.length != 1 && com.facebook.appevents.i_2.t(1, identifier)) { // Care about acronyms
                // When t holds at indices 0 and 1, the first position where it fails is searched
                // for; if there is none, K is applied to the whole identifier.
                val firstNonUpper: Int? = identifier.indices.firstOrNull {
                    !com.facebook.appevents.i_2.t(it, identifier)
                }
                if (firstNonUpper != null) {
                    // end is one before the first failing position, so the last character of the
                    // leading run stays with the tail. t held at 0 and 1, so firstNonUpper is at
                    // least 2 and end at least 1, which keeps both substrings in range.
                    val end = firstNonUpper - 1
                    identifier = com.facebook.appevents.i_2.K(identifier.substring(0, end)) + identifier.substring(end)
                } else {
                    identifier = com.facebook.appevents.i_2.K(identifier)
                }
            } else if (identifier.isNotEmpty()) {
                val firstUpper = identifier[0]
                if ('A' <= firstUpper && firstUpper <= 'Z') {
                    identifier = firstUpper.lowercaseChar() + identifier.substring(1)
                }
            }
        }
        // The final name must pass f_2.i; a name that fails yields null rather than an unchecked
        // f_2.
        if (f_2.i(identifier)) {
            return f_2.h(identifier)
        }
        return null
    }

    /**
     * Walks every view produced by qf.a_2.r over I1.V_2(view, null), and for each calls d() on the
     * a member of every entry in its tag holder. Views without a holder get an empty one from
     * getOrCreateTagHolder and contribute nothing. Entries are cast to M0.X0_2, so any other type
     * stored in a holder throws ClassCastException.
     */
    @JvmStatic
    fun dispose(view: View) {
        val allChildren = qf.a_2.r(I1.V_2(view, null))
        while (allChildren.hasNext()) {
            val holders = getOrCreateTagHolder(allChildren.next() as View).a
            // iterate backwards
            for (i in holders.indices.reversed()) {
                (holders[i] as M0.X0_2).a.d()
            }
        }
    }

    /**
     * Multiplies two Longs and returns Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping on
     * overflow. The sum of leading zeros of each value and of its complement measures how many
     * bits the operands need. Above 65 the product surely fits, below 64 it surely does not, and
     * 64 or 65 falls to an exact division check. Example: 3 and 5 give 62 + 0 + 61 + 0 = 123, so
     * 15 is returned directly.
     */
    @JvmStatic
    fun saturatedMultiply(a: Long, b: Long): Long {
        val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
        if (leadingZeros > 65) {
            return a * b
        }
        // limit is MAX_VALUE when the signs agree and MIN_VALUE when they differ: the top bit of a
        // xor b, 0 or 1, is added to MAX_VALUE, and MAX_VALUE + 1 wraps to MIN_VALUE.
        val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
        // A count under 64 means the product needs more than 64 bits; 2^32 times 2^32 gives 31 + 0
        // + 31 + 0 = 62 and returns MAX_VALUE. b == MIN_VALUE with a negative a is caught
        // separately, because -1 times MIN_VALUE wraps to MIN_VALUE and would pass the division
        // test below.
        if ((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L))) {
            return limit
        }
        val result = a * b
        // Counts of 64 or 65 are checked exactly: if dividing the wrapped result by a does not
        // give b back, overflow happened. a == 0 skips the division and returns 0.
        if (a != 0L && result / a != b) {
            return limit
        }
        return result
    }

    /**
     * Finds the inline class behind a type's classifier descriptor. When c0_2.e(type) is false the
     * class is returned directly. When it is true, the type is expanded by h_2.f, and the class is
     * returned only if the expansion fails both c0_2.e and Jd.h_2.F. A null from either lookup, or
     * an expansion passing either check, gives null, and unboxIfNeeded then leaves the value as it
     * is.
     */
    @JvmStatic
    fun inlineClassOf(type: z_2): Class<*>? {
        val inlineClass = inlineClassOfDescriptor(type.q0().e()) ?: return null
        if (!c0_2.e(type)) {
            return inlineClass
        }
        val expanded = h_2.f(type) ?: return null
        if (!c0_2.e(expanded) && !Jd.h_2.F(expanded)) {
            return inlineClass
        }
        return null
    }

    /**
     * Only an Md.e_2 descriptor accepted by h_2.b counts. Its Java class comes from y0_2.j, and a
     * null there throws p0_2 naming the class and its classId from re.d_2.f rather than returning
     * null. Any other descriptor, including null, returns null.
     */
    @JvmStatic
    fun inlineClassOfDescriptor(descriptor: Md.j_2?): Class<*>? {
        if (descriptor is Md.e_2 && h_2.b(descriptor)) {
            return y0_2.j(descriptor) ?: throw p0_2("Class object for the class " + descriptor.name +
                    " cannot be found (classId=" + re.d_2.f(descriptor as Md.g_2) + ")")
        }
        return null
    }

    /**
     * Checks an RSA signature with SHA-256 over the UTF-8 bytes of data, with signature given as
     * URL-safe Base64 using '-' and '_'. Every failure, including a null key, undecodable Base64
     * or a wrong-length signature, is caught and reported as false, so false does not distinguish
     * a mismatch from an error.
     */
    @JvmStatic
    fun verifySignature(publicKey: PublicKey?, data: String, signature: String): Boolean {
        return try {
            val verifier = java.security.Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            // data is encoded as UTF-8 here, so the signer must have signed the same UTF-8 bytes;
            // the same text in another charset fails to verify.
            verifier.update(data.toByteArray(Charsets.UTF_8))
            verifier.verify(Base64.decode(signature, Base64.URL_SAFE))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Draws the car's name and last-update line in a column. When changed already has bit 1 or 2
     * set it is used as is; otherwise 4 is ORed in when composer.h(car) is true and 2 when false.
     * Only a result whose low two bits equal 2, together with composer.A(), takes the short
     * branch. With changed 0, h false gives 2 and may take it, while h true gives 4 and draws.
     */
    @JvmStatic
    fun CarHeader(car: PelteLixEntity?, composer: p_2, changed: Int) {
        composer.V(-1515087556)
        if (((if ((changed and 6) == 0) (if (composer.h(car)) 4 else 2) or changed else changed) and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            // A null car shows "---" and "Not update"; the update text also falls back when only
            // updatedAt is null, and otherwise appends b_2.Z of the timestamp to "Updated from ".
            val name = car?.name ?: "---"
            val updateText = if (car?.updatedAt == null) "Not update"
                    else "Updated from " + android.support.v4.media.session.b_2.Z(car.updatedAt!!)
            val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.b(m0.l.c, 1.0f),
                    0.0f, 8.0f, 1)
            val policy = F.z_2.a(F.l.g(4.0f), m0.b_2.o, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, modifier)
            val constructor = L0.i_2.b
            // The same node sequence repeats throughout this object. composer.X() comes first,
            // then l(constructor) when composer.O is true or g0() otherwise. Then the measure
            // policy, local map and materialized modifier are written through a0.d_2.X with the
            // L0.i_2 setters. The key hash is rewritten through y.c_2.i only when composer.O holds
            // or J() differs from it. A later composer.p(true) closes the node.
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, policy, L0.i_2.e)
            a0.d_2.X(composer, localMap, L0.i_2.d)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            a0.d_2.X(composer, materialized, L0.i_2.c)
            com.vungle.warren.T(1792825984)
            // The extra element is emitted only for a non-null car, between the
            // com.vungle.warren.T call and p(false); with a null car the column holds just the two
            // texts.
            if (car != null) {
                android.support.v4.media.session.b_2.b(null, car, composer, 0, 1)
            }
            composer.p(false)
            // uppercase uses the default locale, so results follow that locale's case rules; in a
            // Turkish locale "i" becomes a dotted capital İ.
            val upperName = name.uppercase(Locale.getDefault())
            val headline = AppTypography.headline
            val textColor = AppColors.textPrimary
            val nameStyle = U0.K_2.a(headline, textColor, 0L, null, null, com.facebook.appevents.m_2.y(2.24), null, 0L,
                    null, null, 16777086)
            W.m2_2.b(upperName, null, 0L, 0L, null, null, null, 0L, null, null,
                    com.facebook.appevents.m_2.H(4294967296L, 24.0f), 0, false, 0, 0, null, nameStyle, composer, 0, 6, 64510)
            W.m2_2.b(updateText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    U0.K_2.a(AppTypography.caption, textColor, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                    composer, 0, 0, 65534)
            composer.p(true)
        }
        // composer.s() may return null; when it does not, its d receives a CarSectionRestart with
        // the same car and changed. CarStatusContent stores the same class with 2 as its last
        // argument, the only difference between the two uses.
        val scope = composer.s()
        if (scope != null) {
            scope.d = CarSectionRestart(car, changed, 3)
        }
    }

    /**
     * Draws one clickable row with an icon from iconUrl, a headline title and optional trailing
     * content. The flag values are iconUrl 4/2, title 32/16, onClick 256/128 and trailing
     * 2048/1024. Bit 8 of defaults forces 0xc00 and renders the row with no trailing content.
     * Clicking runs a ClickAction built from context, the launcher and the two location
     * permissions; onClick reaches only the PermissionResultHandler passed to R5.q0_2.A with the
     * contract.
     */
    @JvmStatic
    fun MapActionRow(iconUrl: String?, title: String?, onClick: Function0<*>?, trailing: Function2<Any?, Any?, Any?>?,
                     composer: p_2, changed: Int, defaults: Int) {
        composer.V(518308283)
        var dirty = if ((changed and 6) == 0) (if (composer.f(iconUrl)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(onClick)) 256 else 128)
        }
        val trailingDefault = defaults and 8
        var content = trailing
        if (trailingDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(trailing)) 2048 else 1024)
        }
        // 0x493 covers bit 0 and the lower flag bit of each of the four parameters, and 1170 is 2
        // | 16 | 128 | 1024. The short branch therefore needs changed bit 0 clear and every
        // parameter reporting its lower value, as when all four composer checks returned false.
        if ((dirty and 0x493) == 1170 && composer.A()) {
            composer.N()
        } else {
            // content is the value used from here on, including in the restart object below, so a
            // defaulted trailing is stored as null rather than whatever was passed.
            content = if (trailingDefault != 0) null else content
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
            // Fine and coarse location are requested together; the array goes to ClickAction, not
            // to the result handler.
            val permissions = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
            val contract = androidx.fragment.app.b0_2(2)
            com.vungle.warren.T(499922148)
            // The handler is rebuilt when the onClick bits equal 256, as when composer.h(onClick)
            // returned true, or when composer.h(context) is true. Otherwise the instance
            // remembered in the composer slot is reused and keeps the onClick it was created with.
            val resultChanged = ((dirty and 0x380) == 256) or composer.h(context)
            var resultHandler = composer.J()
            val empty = a0.l.a
            if (resultChanged || resultHandler === empty) {
                resultHandler = PermissionResultHandler(11, onClick, context)
                composer.d0(resultHandler)
            }
            composer.p(false)
            val launcher = R5.q0_2.A(contract, resultHandler as Function1<Any?, Any?>, composer, 0)
            val base = m0.l.c
            val fillWidth = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            val heightDp = screenHeightDp.toDouble()
            // Padding of 16 and one percent of screenHeightDp, e.g. 8 for an 800 dp tall screen,
            // goes on the full-width modifier that com.facebook.appevents.i_2.m then combines with
            // clickAction.
            val padded = androidx.compose.foundation.layout.a_2.m(fillWidth, 16.0f, (heightDp * 0.01).toFloat())
            com.vungle.warren.T(499935040)
            val clickChanged = composer.h(context) or composer.h(launcher) or composer.h(permissions)
            var clickAction = composer.J()
            if (clickChanged || clickAction === empty) {
                clickAction = ClickAction(context, launcher, permissions, 6)
                composer.d0(clickAction)
            }
            composer.p(false)
            val clickable = com.facebook.appevents.i_2.m(padded, clickAction as Function0<*>, composer, 0)
            val centerVertically = m0.b_2.m
            val rowPolicy = F.c0_2.a(F.l.f, centerVertically, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = m0.a_2.d(composer, clickable)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setPolicy = L0.i_2.e
            a0.d_2.X(composer, rowPolicy, setPolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, rowLocals, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, rowModifier, setModifier)
            val innerPolicy = F.c0_2.a(F.l.a, centerVertically, composer, 48)
            val innerKeyHash = composer.P
            val innerLocals = composer.m()
            val innerModifier = m0.a_2.d(composer, base)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, innerPolicy, setPolicy)
            a0.d_2.X(composer, innerLocals, setLocals)
            if (composer.O || composer.J() != innerKeyHash) {
                y.c_2.i(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, innerModifier, setModifier)
            // The icon modifier's size argument is 5.9 percent of screenHeightDp, about 47.2 for
            // 800 dp; iconUrl's flag bits pass through (dirty and 0xe) together with 0x30.
            s4.v_2.c(iconUrl, androidx.compose.foundation.layout.c_2.i(base, (heightDp * 0.059).toFloat()), null, null,
                    null, composer, (dirty and 0xe) or 0x30, 4088)
            app.support.S.e(null, composer, 0, 1)
            W.m2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTypography.headline, composer, (dirty shr 3) and 0xe, 1572864, 65534)
            composer.p(true)
            com.vungle.warren.T(-1259542638)
            if (content != null) {
                // Trailing content runs inside the outer row after the inner icon-and-title row is
                // closed; its flags move from 0xc00 down to 0x6 by the right shift of 9 and the
                // 0xe mask.
                content.invoke(composer, (dirty shr 9) and 0xe)
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            // The restart receives content rather than trailing, together with the original
            // changed and defaults masks.
            scope.d = MapActionRowRestart(iconUrl, title, onClick, content, changed, defaults)
        }
    }

    /**
     * Bottom sheet body with a handle and four MapActionRow entries: "My Car" with a DistanceLabel
     * trailing, and three nearby searches. navController adds no flag bits and only reaches the
     * restart object. distance is compared with the Double from composer.C(): equal gives 16,
     * otherwise the new value is stored with composer.e0 and 32 is used. The unit is read again on
     * every full pass.
     */
    @JvmStatic
    fun MapActionsSheet(navController: s3.z_2?, distance: Double, carLocation: LatLng?, viewModel: MapViewModel,
                        onAction: Function1<*, *>?, composer: p_2, changed: Int) {
        composer.V(-1177463653)
        var dirty: Int
        if ((changed and 0x30) == 0) {
            val previous = composer.C()
            val distanceBits: Int
            if (previous is Double && distance == previous) {
                distanceBits = 16
            } else {
                composer.e0(distance)
                distanceBits = 32
            }
            dirty = distanceBits or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.h(carLocation)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.h(viewModel)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(onAction)) 16384 else 8192)
        }
        // 0x2491 checks bit 0 and the lower flag bit of distance, carLocation, viewModel and
        // onAction; 9360 is 16 | 128 | 1024 | 8192, i.e. all four reported unchanged.
        if ((dirty and 0x2491) == 9360 && composer.A()) {
            composer.N()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.U(860969189)
            // Hf.a_2.b must be set before this composable runs, otherwise an IllegalStateException
            // names the missing KoinApplication. AccessManager is resolved from the scope at
            // (koin.c as Pf.a_2).b and reused from the slot unless composer.f reports a change for
            // either null key.
            val koin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val koinScope = (koin.c as Pf.a_2).b
            composer.U(511388516)
            val keysChanged = composer.f(null) or composer.f(null)
            val remembered = composer.J()
            val empty = a0.l.a
            val accessObject = if (keysChanged || remembered === empty)
                a1.p_2.g(kotlin.jvm.internal.z_2.a, AccessManager::class.java, koinScope, null, composer) else remembered
            composer.p(false)
            composer.p(false)
            val accessManager = accessObject as AccessManager
            // The saved string must be non-null, since !! throws otherwise. An empty string falls
            // back to remote config: default_measurement_unit is read as a Double and truncated by
            // toInt, so 0.0 or 0.9 give METRIC while 1.0 or 2.0 give IMPERIAL. A non-empty string
            // is decoded as JSON with CarMeasurementUnit's serializer.
            val savedUnit = com.bumptech.glide.c_2.F("kSystemUnit")!!
            val unit: CarMeasurementUnit
            if (savedUnit.length == 0) {
                unit = if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0)
                    CarMeasurementUnit.METRIC else CarMeasurementUnit.IMPERIAL
            } else {
                unit = JsonProvider.json.a(CarMeasurementUnit.serializer(), savedUnit) as CarMeasurementUnit
            }
            val uiState = N5.a_2.K(viewModel.uiState, composer, 0)
            com.vungle.warren.T(-1744310845)
            var queryHolder = composer.J()
            if (queryHolder === empty) {
                // One query holder with initial "" is created on the first pass, and all three
                // NearbySearchAction instances receive this same holder.
                queryHolder = a0.d_2.Q("", P_2.h)
                composer.d0(queryHolder)
            }
            val query = queryHolder as W_2
            composer.p(false)
            com.vungle.warren.T(-1744297022)
            // actionBits equal to 16384 means onAction was reported changed; every remembered
            // lambda below that captures onAction is rebuilt in that case.
            val actionBits = dirty and 0xe000
            var openedEffect = composer.J()
            if (actionBits == 16384 || openedEffect === empty) {
                openedEffect = SheetOpenedEffect(onAction, null)
                composer.d0(openedEffect)
            }
            composer.p(false)
            // The opened effect is keyed on Unit, so a0.d_2.g receives the same key on every pass.
            a0.d_2.g(composer, Unit, openedEffect as Function2<*, *, *>)
            val base = m0.l.c
            val columnModifier = androidx.compose.foundation.layout.c_2.o(base)
            val columnPolicy = F.z_2.a(F.l.e, m0.b_2.p, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, columnModifier)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, columnPolicy, L0.i_2.e)
            a0.d_2.X(composer, localMap, L0.i_2.d)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            a0.d_2.X(composer, materialized, L0.i_2.c)
            val handlePadding = 8f
            val handleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, handlePadding, 0.0f, handlePadding, 5), 100f), 4f)
            val cornerRadius = 24f
            F.s_2.a(androidx.compose.foundation.a_2.b(com.bumptech.glide.d_2.W(handleModifier, L.f_2.b(cornerRadius)),
                    AppColors.handle, L.f_2.b(cornerRadius)), composer, 0)
            com.vungle.warren.T(-958451276)
            // The car row's action captures carLocation, context and onAction, and is rebuilt when
            // any of them is reported changed.
            val carChanged = composer.h(carLocation) or composer.h(context) or (actionBits == 16384)
            var carAction = composer.J()
            if (carChanged || carAction === empty) {
                carAction = ClickAction(carLocation, context, onAction, 5)
                composer.d0(carAction)
            }
            composer.p(false)
            // 3126 is 0xc00 | 0x36: the trailing group and both text groups get fixed flags, and
            // defaults 0 keeps the DistanceLabel content. The three rows below pass 54 (0x36) with
            // defaults 8, which makes their trailing default to null.
            MapActionRow("file:///android_asset/icons/ic_map_my_car.png", "My Car", carAction as Function0<*>,
                    i0.c_2.c(-1232698950, composer, DistanceLabel(distance, unit)), composer, 3126, 0)
            com.vungle.warren.T(-958439121)
            val gasChanged = composer.h(accessManager) or composer.h(context) or composer.f(uiState) or
                    composer.h(viewModel) or (actionBits == 16384)
            var gasAction = composer.J()
            if (gasChanged || gasAction === empty) {
                // The last argument is the only one that differs between the three search rows: 0,
                // 1 and 2 in row order.
                val search = NearbySearchAction(query, viewModel, onAction, accessManager, context, uiState, 0)
                composer.d0(search)
                gasAction = search
            }
            composer.p(false)
            MapActionRow("file:///android_asset/icons/ic_map_gas_station.png", "Nearby Gas Station",
                    gasAction as Function0<*>, null, composer, 54, 8)
            com.vungle.warren.T(-958418760)
            val chargingChanged = composer.h(accessManager) or composer.h(context) or composer.f(uiState) or
                    composer.h(viewModel) or (actionBits == 16384)
            var chargingAction = composer.J()
            if (chargingChanged || chargingAction === empty) {
                val search = NearbySearchAction(query, viewModel, onAction, accessManager, context, uiState, 1)
                composer.d0(search)
                chargingAction = search
            }
            composer.p(false)
            MapActionRow("file:///android_asset/icons/ic_map_charging_station.png", "Nearby EV Charging Station",
                    chargingAction as Function0<*>, null, composer, 54, 8)
            com.vungle.warren.T(-958398652)
            val parkingChanged = composer.h(accessManager) or composer.h(context) or composer.f(uiState) or
                    composer.h(viewModel) or (actionBits == 16384)
            var parkingAction = composer.J()
            if (parkingChanged || parkingAction === empty) {
                parkingAction = NearbySearchAction(query, viewModel, onAction, accessManager, context, uiState, 2)
                composer.d0(parkingAction)
            }
            composer.p(false)
            MapActionRow("file:///android_asset/icons/ic_map_parking.png", "Nearby Parking Lots",
                    parkingAction as Function0<*>, null, composer, 54, 8)
            app.support.S.l(null, composer, 0, 1)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = MapActionsSheetRestart(navController, distance, carLocation, viewModel, onAction, changed)
        }
    }

    /**
     * Returns the current hasAccess() result at once. When it is false, this also launches an
     * AccessPromptJob with the given context through Pe.x_2.z and does not wait for it, so a
     * prompt that later grants access does not change this return value.
     */
    @JvmStatic
    fun ensureAccess(accessManager: AccessManager, context: Context?): Boolean {
        val granted = accessManager.hasAccess()
        if (!granted) {
            Pe.x_2.z(Pe.x_2.c(Ue.m_2.a), null, null, AccessPromptJob(context, null), 3)
        }
        return granted
    }

    /**
     * Details panel for a selected place: optional handle, a close icon, a two-column row of title
     * and address beside distance, a main button whose text and action depend on isCar, and an
     * optional send button. Flags cover ten parameters in changed and onClose in changed1.
     * extraText gets no composer check, since 0xc00 is forced, and bit 0x20 of defaults forces
     * 0x30000 and turns the handle on.
     */
    @JvmStatic
    fun PlaceDetailsSheet(title: String?, address: String?, distance: String, extraText: String?, showSend: Boolean,
                          showHandle: Boolean, isCar: Boolean, onNavigation: Function0<*>, onDirection: Function0<*>,
                          onSendNavigation: Function0<*>, onClose: Function0<*>, composer: p_2, changed: Int,
                          changed1: Int, defaults: Int) {
        var handleVisible = showHandle
        composer.V(325021427)
        var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.f(address)) 32 else 16)
        }
        var dirtyFlags = (if ((changed and 0x180) == 0) dirty or (if (composer.f(distance)) 256 else 128) else dirty) or 0xc00
        if ((changed and 0x6000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.g(showSend)) 16384 else 8192)
        }
        val handleDefault = defaults and 0x20
        if (handleDefault != 0) {
            dirtyFlags = dirtyFlags or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.g(handleVisible)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.g(isCar)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.h(onNavigation)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.h(onDirection)) 67108864 else 33554432)
        }
        val dirtyAll = if ((changed and 0x30000000) == 0)
            dirtyFlags or (if (composer.h(onSendNavigation)) 536870912 else 268435456) else dirtyFlags
        val dirtyClose = if ((changed1 and 6) == 0) changed1 or (if (composer.h(onClose)) 4 else 2) else changed1
        // 0x12492493 tests bit 0 plus the lower flag bit of all ten parameters, and 306783378
        // (0x12492492) requires each of those set with bit 0 clear. onClose's pair is checked
        // separately in dirtyClose with (dirtyClose and 3) == 2.
        val restartText: String?
        if ((dirtyAll and 0x12492493) == 306783378 && (dirtyClose and 3) == 2 && composer.A()) {
            composer.N()
            restartText = extraText
        } else {
            // A defaulted showHandle becomes true here, and that value, not the argument, is what
            // the restart object later carries.
            if (handleDefault != 0) {
                handleVisible = true
            }
            // screenHeightDp sizes the gap above the main button: 3.5 percent, e.g. 28 for an 800
            // dp screen.
            val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
            val base = m0.l.c
            val fill = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.o(base), 1.0f)
            com.vungle.warren.T(-1334880103)
            var noOp = composer.J()
            val empty = a0.l.a
            if (noOp === empty) {
                // A remembered NoOpAction(25) goes to com.facebook.appevents.i_2.m together with
                // the full-size column modifier; it is created once and never rebuilt.
                noOp = NoOpAction(25)
                composer.d0(noOp)
            }
            composer.p(false)
            val clickable = com.facebook.appevents.i_2.m(fill, noOp as Function0<*>, composer, 3078)
            val spacing = 8f
            val padded = androidx.compose.foundation.layout.a_2.n(clickable, 0.0f, spacing, 1)
            val columnPolicy = F.z_2.a(F.l.e, m0.b_2.p, composer, 54)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, padded)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setPolicy = L0.i_2.e
            a0.d_2.X(composer, columnPolicy, setPolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, localMap, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, materialized, setModifier)
            com.vungle.warren.T(2107437044)
            // The handle (arguments 100 and 4, vertical padding 8, corner 24, color
            // AppColors.handle) is drawn only when handleVisible; the p(false) after the block
            // runs on both paths to match the T call before it.
            if (handleVisible) {
                val handleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0f, spacing, 0.0f, spacing, 5), 100f), 4f)
                val cornerRadius = 24f
                F.s_2.a(androidx.compose.foundation.a_2.b(com.bumptech.glide.d_2.W(handleModifier, L.f_2.b(cornerRadius)),
                        AppColors.handle, L.f_2.b(cornerRadius)), composer, 0)
            }
            composer.p(false)
            val closeIcon = xa.e_2.d
            val iconTint = t0.L_2.d(4283782485L)
            val iconPadding = androidx.compose.foundation.layout.a_2.p(base, 0.0f, 0.0f, 12f, 0.0f, 11)
            val alignEnd = m0.b_2.q
            val alignedIcon = iconPadding.i(HorizontalAlignElement(alignEnd))
            com.vungle.warren.T(2107455405)
            // onClose's flags live in dirtyClose; 4 in its low bits means composer.h(onClose)
            // returned true or the caller supplied 4, and InvokeAction is rebuilt with the new
            // lambda.
            val closeChanged = (dirtyClose and 0xe) == 4
            var closeAction = composer.J()
            if (closeChanged || closeAction === empty) {
                closeAction = InvokeAction(onClose, 24)
                composer.d0(closeAction)
            }
            composer.p(false)
            xa.e_2.a(closeIcon, com.facebook.appevents.i_2.m(alignedIcon, closeAction as Function0<*>, composer, 0),
                    0.0f, null, iconTint, composer, 24576, 12)
            val rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.n(base,
                    16.0f, 0.0f, 2), 1.0f)
            val gap = 16f
            val rowPolicy = F.c0_2.a(F.l.g(gap), m0.b_2.l, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rowPolicy, setPolicy)
            a0.d_2.X(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rowMaterialized, setModifier)
            // The two columns get 0.7 and 0.3 through F.f0_2.a: title and address stack in the
            // first, distance in the second, each with start padding 16.
            val leftModifier = F.f0_2.a(base, 0.7f)
            val top = F.l.c
            val alignStart = m0.b_2.o
            val leftPolicy = F.z_2.a(top, alignStart, composer, 0)
            val leftKeyHash = composer.P
            val leftLocals = composer.m()
            val leftMaterialized = m0.a_2.d(composer, leftModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, leftPolicy, setPolicy)
            a0.d_2.X(composer, leftLocals, setLocals)
            if (composer.O || composer.J() != leftKeyHash) {
                y.c_2.i(leftKeyHash, composer, leftKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, leftMaterialized, setModifier)
            val titleStyle = AppTypography.title
            W.m2_2.b(title, androidx.compose.foundation.layout.a_2.p(base, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                    null, null, 0L, null, f1.i_2(5), 0L, 2, true, 1, 0, null, titleStyle, composer,
                    (dirtyAll and 0xe) or 0x30, 1576368, 50684)
            val addressStyle = U0.K_2.a(titleStyle, AppColors.textPrimary, com.facebook.appevents.m_2.A(14), null, null,
                    0L, null, com.facebook.appevents.m_2.A(18), null, null, 16646140)
            W.m2_2.b(address, androidx.compose.foundation.layout.a_2.p(base, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                    null, null, 0L, null, f1.i_2(5), 0L, 2, true, 2, 0, null, addressStyle, composer,
                    ((dirtyAll shr 3) and 0xe) or 0x30, 3504, 50684)
            composer.p(true)
            val rightModifier = F.f0_2.a(base, 0.3f)
            val rightPolicy = F.z_2.a(top, alignStart, composer, 0)
            val rightKeyHash = composer.P
            val rightLocals = composer.m()
            val rightMaterialized = m0.a_2.d(composer, rightModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rightPolicy, setPolicy)
            a0.d_2.X(composer, rightLocals, setLocals)
            if (composer.O || composer.J() != rightKeyHash) {
                y.c_2.i(rightKeyHash, composer, rightKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rightMaterialized, setModifier)
            W.m2_2.b(distance, androidx.compose.foundation.layout.a_2.p(base, 16.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L,
                    null, null, null, 0L, null, f1.i_2(5), 0L, 2, true, 1, 0, null, titleStyle, composer,
                    ((dirtyAll shr 6) and 0xe) or 0x30, 1576368, 50684)
            com.vungle.warren.T(802765648)
            composer.p(false)
            composer.p(true)
            composer.p(true)
            // The button modifier nests three paddings: 3.5 percent of screenHeightDp, then gap,
            // then spacing; on an 800 dp screen the first is 28.
            val buttonModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, (screenHeightDp * 0.035).toFloat(), 0.0f, 0.0f, 13),
                    gap, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7)
            // isCar picks between two string resources for the main button label, and the same
            // flag is captured by NavigationAction, so label and action follow one value.
            val buttonText = com.bumptech.glide.d_2.q0(if (isCar) 2131952248 else 2131951927, composer)
            com.vungle.warren.T(2107538964)
            // Rebuilt when isCar (0x380000 == 1048576), onNavigation (0x1c00000 == 8388608) or
            // onDirection (0xe000000 == 67108864) reports a change; each mask covers one
            // parameter's three flag bits, and each constant is 4 shifted into that group.
            val navigationChanged = ((dirtyAll and 0x380000) == 1048576) or ((dirtyAll and 0x1c00000) == 8388608) or
                    ((dirtyAll and 0xe000000) == 67108864)
            var navigationAction = composer.J()
            if (navigationChanged || navigationAction === empty) {
                navigationAction = NavigationAction(2, onNavigation, onDirection, isCar)
                composer.d0(navigationAction)
            }
            composer.p(false)
            a.a_2.a(buttonModifier, buttonText, 0.0f, null, navigationAction as Function0<*>, composer, 0, 12)
            com.vungle.warren.T(2107544469)
            // The send button exists only when showSend is true; its
            // InvokeAction(onSendNavigation, 25) is remembered only in that case, and the p(false)
            // after the block matches the T call before it on both paths.
            if (showSend) {
                val sendModifier = androidx.compose.foundation.layout.a_2.n(base, gap, 0.0f, 2)
                val sendText = com.bumptech.glide.d_2.q0(2131952237, composer)
                com.vungle.warren.T(2107551310)
                // 0x70000000 masks onSendNavigation's flags; 536870912 is 4 shifted left by 27,
                // the value set when composer.h returned true.
                val sendChanged = (dirtyAll and 0x70000000) == 536870912
                var sendAction = composer.J()
                if (sendChanged || sendAction === empty) {
                    sendAction = InvokeAction(onSendNavigation, 25)
                    composer.d0(sendAction)
                }
                composer.p(false)
                a.a_2.a(sendModifier, sendText, 0.0f, null, sendAction as Function0<*>, composer, 6, 12)
            }
            composer.p(false)
            composer.p(true)
            // Cleared on the full branch, so a restart after a drawn pass carries null for
            // extraText, while the short branch above kept the argument.
            restartText = null
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = PlaceDetailsRestart(title, address, distance, restartText, showSend, handleVisible, isCar,
                    onNavigation, onDirection, onSendNavigation, onClose, changed, changed1, defaults)
        }
    }

    /**
     * Full-size box with a handle shape and a column holding a message and a button that runs
     * OpenSettingsAction. changed == 0 together with composer.A() takes the short branch, and any
     * non-zero changed draws. ScreenRestart gets 5 here and 6 in StatusScreen, the only difference
     * between those two restarts.
     */
    @JvmStatic
    fun PermissionPromptSheet(changed: Int, composer: p_2) {
        composer.V(87214269)
        if (changed == 0 && composer.A()) {
            composer.N()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val base = m0.l.c
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = F.s_2.e(m0.b_2.c, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, fillSize)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setPolicy = L0.i_2.e
            a0.d_2.X(composer, boxPolicy, setPolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, localMap, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val handlePadding = 8f
            val handleModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, handlePadding, 0.0f, handlePadding, 5), 100f), 4f)
            val cornerRadius = 24f
            F.s_2.a(boxScope.a(androidx.compose.foundation.a_2.b(com.bumptech.glide.d_2.W(handleModifier,
                    L.f_2.b(cornerRadius)), AppColors.handle, L.f_2.b(cornerRadius)), m0.b_2.d), composer, 0)
            val columnModifier = boxScope.a(base, m0.b_2.g)
            val columnPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = m0.a_2.d(composer, columnModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, columnPolicy, setPolicy)
            a0.d_2.X(composer, columnLocals, setLocals)
            if (composer.O || composer.J() != columnKeyHash) {
                y.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, columnMaterialized, setModifier)
            val textModifier = androidx.compose.foundation.layout.a_2.n(base, 40.0f, 0.0f, 2)
            val message = com.bumptech.glide.d_2.q0(2131952209, composer)
            val bodyStyle = AppTypography.body
            W.m2_2.b(message, textModifier, 0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 2, 0, null,
                    bodyStyle, composer, 48, 1575936, 56828)
            val buttonModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.p(base),
                    60.0f, 20.0f)
            val buttonText = com.bumptech.glide.d_2.q0(2131952203, composer)
            com.vungle.warren.T(1637515158)
            // The settings action is rebuilt only when composer.h(context) reports a change;
            // otherwise the one from the slot is reused.
            val contextChanged = composer.h(context)
            var settingsAction = composer.J()
            if (contextChanged || settingsAction === a0.l.a) {
                settingsAction = OpenSettingsAction(context, 10)
                composer.d0(settingsAction)
            }
            composer.p(false)
            a.a_2.a(buttonModifier, buttonText, 0.0f, null, settingsAction as Function0<*>, composer, 6, 12)
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ScreenRestart(changed, 5)
        }
    }

    /**
     * Top-level map screen. It resolves CarRepository, AccessManager and SessionStore from Koin,
     * and MapSettingsViewModel and MapViewModel from the current ViewModelStoreOwner. It then
     * remembers the sheet state and several state holders, and starts effects keyed on Unit, the
     * granted flag, places and the permission message. Everything is handed to MapScreenContent,
     * which a6.i_2.f receives with the settings view model's events.
     */
    @JvmStatic
    fun MapScreen(navController: s3.z_2, composer: p_2, changed: Int) {
        composer.V(-185741623)
        if (((if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.A()) {
            composer.N()
        } else {
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            val focusManager = composer.k(M0.r0_2.g) as r0.g_2
            val screenHeightDp = (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
            val rememberedScope = composer.J()
            val empty = a0.l.a
            // The coroutine scope is created through y.c_2.e on the first pass and reused
            // afterwards; its c member is what MapScreenContent receives.
            val coroutineScope = ((if (rememberedScope === empty) y.c_2.e(a0.d_2.C(composer), composer)
                    else rememberedScope) as a0.w_2).c
            composer.U(860969189)
            val koin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val koinScope = (koin.c as Pf.a_2).b
            composer.U(511388516)
            val repositoryKeysChanged = composer.f(null) or composer.f(null)
            val rememberedRepository = composer.J()
            val repositoryObject = if (repositoryKeysChanged || rememberedRepository === empty)
                a1.p_2.g(kotlin.jvm.internal.z_2.a, CarRepository::class.java, koinScope, null, composer)
                else rememberedRepository
            composer.p(false)
            composer.p(false)
            val carRepository = repositoryObject as CarRepository
            composer.U(-101221098)
            // A missing owner throws IllegalStateException. When the owner is an s3.j_2 with a
            // non-null bundle, extras from g6.f_2.h0 replace the default extras from Dd.I_2.D;
            // MapViewModel below and StatusViewModel in StatusScreen are resolved with the same
            // steps.
            val settingsOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val settingsDefaultExtras = Dd.I_2.D(settingsOwner, composer)
            val settingsKoin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val settingsScope = (settingsKoin.c as Pf.a_2).b
            composer.U(-1072256281)
            val settingsEntry = if (settingsOwner is s3.j_2) settingsOwner else null
            val settingsBundle: Bundle? = settingsEntry?.a()
            val settingsExtras = if (settingsBundle != null) g6.f_2.h0(settingsBundle, settingsOwner) else null
            val reflection = kotlin.jvm.internal.z_2.a
            val settingsClass = reflection.b(MapSettingsViewModel::class.java)
            val settingsStore = settingsOwner.viewModelStore
            // Z5.d_2.K receives the view model class, the owner's viewModelStore, the chosen
            // extras and the Koin scope.
            val settingsViewModelObject = Z5.d_2.K(settingsClass, settingsStore,
                    if (settingsExtras == null) settingsDefaultExtras else settingsExtras, settingsScope)
            composer.p(false)
            composer.p(false)
            val settingsViewModel = settingsViewModelObject as MapSettingsViewModel
            composer.U(-101221098)
            val mapOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val mapDefaultExtras = Dd.I_2.D(mapOwner, composer)
            val mapKoin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val mapScope = (mapKoin.c as Pf.a_2).b
            composer.U(-1072256281)
            val mapEntry = if (mapOwner is s3.j_2) mapOwner else null
            val mapBundle: Bundle? = mapEntry?.a()
            val mapExtras = if (mapBundle != null) g6.f_2.h0(mapBundle, mapOwner) else null
            val mapClass = reflection.b(MapViewModel::class.java)
            val mapStore = mapOwner.viewModelStore
            val mapViewModelObject = Z5.d_2.K(mapClass, mapStore, if (mapExtras == null) mapDefaultExtras else mapExtras,
                    mapScope)
            composer.p(false)
            composer.p(false)
            val mapViewModel = mapViewModelObject as MapViewModel
            composer.U(860969189)
            val accessKoin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val accessScope = (accessKoin.c as Pf.a_2).b
            composer.U(511388516)
            val accessKeysChanged = composer.f(null) or composer.f(null)
            val rememberedAccess = composer.J()
            val accessObject = if (accessKeysChanged || rememberedAccess === empty)
                a1.p_2.g(reflection, AccessManager::class.java, accessScope, null, composer) else rememberedAccess
            composer.p(false)
            composer.p(false)
            val accessManager = accessObject as AccessManager
            val uiState = N5.a_2.K(mapViewModel.uiState, composer, 0)
            val permissionState = N5.a_2.K(settingsViewModel.state, composer, 0)
            composer.U(860969189)
            val sessionKoin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val sessionScope = (sessionKoin.c as Pf.a_2).b
            composer.U(511388516)
            val sessionKeysChanged = composer.f(null) or composer.f(null)
            val rememberedSession = composer.J()
            val sessionObject = if (sessionKeysChanged || rememberedSession === empty)
                a1.p_2.g(reflection, SessionStore::class.java, sessionScope, null, composer) else rememberedSession
            composer.p(false)
            composer.p(false)
            a0.d_2.T((N5.a_2.K((sessionObject as SessionStore).state, composer, 0).value as SessionState).status, composer)
            com.vungle.warren.T(-1314220041)
            var distanceHolder = composer.J()
            if (distanceHolder === empty) {
                // Distance starts at 0.0, and the same holder goes to CarLocationEffect and
                // MapScreenContent.
                distanceHolder = ParcelableSnapshotMutableDoubleState(0.0)
                composer.d0(distanceHolder)
            }
            val distanceState = distanceHolder as ParcelableSnapshotMutableDoubleState
            var selectedPlaceHolder = com.ironsource.adapters.ironsource.a_2.g(-1314218115, composer, false)
            val policy = P_2.h
            if (selectedPlaceHolder === empty) {
                selectedPlaceHolder = a0.d_2.Q(null, policy)
                composer.d0(selectedPlaceHolder)
            }
            val selectedPlace = selectedPlaceHolder as W_2
            composer.p(false)
            val animationSpec = R.r_2.a
            val skipHidden = R.s_2.d
            var valueHolder = composer.J()
            if (valueHolder === empty) {
                valueHolder = R.O_2()
                Xe.d_2.a()
                a0.d_2.Q(null, P_2.h)
                composer.d0(valueHolder)
            }
            val inputs = arrayOfNulls<Any>(3)
            inputs[0] = animationSpec
            inputs[1] = skipHidden
            val sheetValueHolder = valueHolder as R.O_2
            inputs[2] = sheetValueHolder
            val density = composer.k(M0.r0_2.f) as h1.b_2
            val saverKind = R.u_2.d
            // The sheet state's saver is built from the density, animation spec, skipHidden value
            // and the R.O_2 holder, and the inputs array lists the same three remembered objects.
            // A new A.q_2 initializer is made whenever the composer reports any of the four as
            // changed.
            val restore = C.i_2(density, animationSpec, skipHidden, sheetValueHolder)
            val saver = com.vungle.warren.T(17, saverKind, restore, false)
            val sheetChanged = composer.f(density) or composer.h(animationSpec) or composer.f(skipHidden) or
                    composer.f(sheetValueHolder)
            var sheetInit = composer.J()
            if (sheetChanged || sheetInit === empty) {
                sheetInit = A.q_2(density, animationSpec, skipHidden, sheetValueHolder)
                composer.d0(sheetInit)
            }
            val sheetState = com.bumptech.glide.d_2.n0(inputs, saver, null, sheetInit as Function0<*>, composer, 0, 4)
                    as R.v_2
            com.vungle.warren.T(-1314212941)
            var permissionDialogHolder = composer.J()
            if (permissionDialogHolder === empty) {
                // Both dialog flags start false. permissionDialogVisible goes to
                // LocationPermissionEffect, CarLocationEffect and MapScreenContent, while
                // confirmDialogVisible goes only to MapScreenContent.
                permissionDialogHolder = a0.d_2.Q(java.lang.Boolean.FALSE, policy)
                composer.d0(permissionDialogHolder)
            }
            val permissionDialogVisible = permissionDialogHolder as W_2
            var confirmDialogHolder = com.ironsource.adapters.ironsource.a_2.g(-1314211149, composer, false)
            if (confirmDialogHolder === empty) {
                confirmDialogHolder = a0.d_2.Q(java.lang.Boolean.FALSE, policy)
                composer.d0(confirmDialogHolder)
            }
            val confirmDialogVisible = confirmDialogHolder as W_2
            var routeHolder = com.ironsource.adapters.ironsource.a_2.g(-1314209166, composer, false)
            if (routeHolder === empty) {
                routeHolder = a0.d_2.Q(null, policy)
                composer.d0(routeHolder)
            }
            val selectedRoute = routeHolder as W_2
            var userLocationHolder = com.ironsource.adapters.ironsource.a_2.g(-1314207319, composer, false)
            if (userLocationHolder === empty) {
                userLocationHolder = a0.d_2.Q(null, policy)
                composer.d0(userLocationHolder)
            }
            val userLocation = userLocationHolder as W_2
            var queryHolder = com.ironsource.adapters.ironsource.a_2.g(-1314204752, composer, false)
            if (queryHolder === empty) {
                queryHolder = a0.d_2.Q("", policy)
                composer.d0(queryHolder)
            }
            val searchQuery = queryHolder as W_2
            var detailsHolder = com.ironsource.adapters.ironsource.a_2.g(-1314202941, composer, false)
            if (detailsHolder === empty) {
                detailsHolder = a0.d_2.Q(null, policy)
                composer.d0(detailsHolder)
            }
            val placeDetails = detailsHolder as W_2
            composer.p(false)
            // The sheet content from the UI state is wrapped by a0.d_2.T. sheetHeight is derived
            // from it and screenHeightDp through SheetHeightCalculation, and that derivation is
            // rebuilt only when composer.f reports a new SheetContent.
            val sheetContentState = a0.d_2.T((uiState.value as MapUiState).sheet, composer)
            val sheetContent = sheetContentState.value as SheetContent?
            com.vungle.warren.T(-1314197728)
            val contentChanged = composer.f(sheetContent)
            var sheetHeightHolder = composer.J()
            if (contentChanged || sheetHeightHolder === empty) {
                sheetHeightHolder = a0.d_2.H(SheetHeightCalculation(screenHeightDp, sheetContentState, 0))
                composer.d0(sheetHeightHolder)
            }
            val sheetHeight = sheetHeightHolder as a0.P0_2
            composer.p(false)
            val car = carRepository.currentCar()
            // carLatLng is null when there is no current car or the car has no location; the car
            // is read from the repository on every full pass, not remembered.
            val carLatLng: LatLng? = car?.location?.toLatLng()
            val carLocation = a0.d_2.T(carLatLng, composer)
            com.vungle.warren.T(-1314188245)
            // MapActionsSheet reads the unit again on each full pass; this slot computes it once
            // with the same rules (saved JSON string, else remote config 0 for METRIC) and keeps
            // it, so a change to the saved unit is not seen here while the slot lives.
            var unitHolder = composer.J()
            if (unitHolder === empty) {
                val savedUnit = com.bumptech.glide.c_2.F("kSystemUnit")!!
                if (savedUnit.length == 0) {
                    if (Firebase.remoteConfig.getDouble("default_measurement_unit").toInt() == 0) {
                        unitHolder = CarMeasurementUnit.METRIC
                    } else {
                        unitHolder = CarMeasurementUnit.IMPERIAL
                    }
                } else {
                    unitHolder = JsonProvider.json.a(CarMeasurementUnit.serializer(), savedUnit) as CarMeasurementUnit
                }
                composer.d0(unitHolder)
            }
            val unit = unitHolder as CarMeasurementUnit
            composer.p(false)
            com.vungle.warren.T(-1314174022)
            val settingsChanged = composer.h(settingsViewModel)
            var initEffect = composer.J()
            if (settingsChanged || initEffect === empty) {
                initEffect = MapInitEffect(settingsViewModel, null)
                composer.d0(initEffect)
            }
            composer.p(false)
            a0.d_2.g(composer, Unit, initEffect as Function2<*, *, *>)
            // LocationPermissionEffect is keyed on locationGranted, so a0.d_2.g gets a new key
            // whenever the granted flag flips; the lambda itself is rebuilt when permissionState
            // or context is reported changed.
            val locationGranted = (permissionState.value as PermissionState).granted
            com.vungle.warren.T(-1314170254)
            val permissionChanged = composer.f(permissionState) or composer.h(context)
            var permissionEffect = composer.J()
            if (permissionChanged || permissionEffect === empty) {
                permissionEffect = LocationPermissionEffect(permissionDialogVisible, context, permissionState, null)
                composer.d0(permissionEffect)
            }
            composer.p(false)
            a0.d_2.g(composer, locationGranted, permissionEffect as Function2<*, *, *>)
            com.vungle.warren.T(-1314160117)
            val navChanged = composer.h(navController)
            var navigationEffect = composer.J()
            if (navChanged || navigationEffect === empty) {
                navigationEffect = MapNavigationEffect(navController, null)
                composer.d0(navigationEffect)
            }
            composer.p(false)
            a0.d_2.g(composer, Unit, navigationEffect as Function2<*, *, *>)
            com.vungle.warren.T(-1314148851)
            val locationChanged = composer.h(context) or composer.f(carLocation)
            var locationEffect = composer.J()
            // CarLocationEffect receives the dialog flag, context, the user location holder, the
            // car location state and the distance holder, and is keyed on Unit; its lambda is
            // rebuilt when context or carLocation is reported changed.
            if (locationChanged || locationEffect === empty) {
                locationEffect = CarLocationEffect(permissionDialogVisible, context, userLocation, carLocation,
                        distanceState, null)
                composer.d0(locationEffect)
            }
            composer.p(false)
            a0.d_2.g(composer, Unit, locationEffect as Function2<*, *, *>)
            val places = (uiState.value as MapUiState).places
            com.vungle.warren.T(-1314126590)
            val uiChanged = composer.f(uiState)
            var placesEffect = composer.J()
            if (uiChanged || placesEffect === empty) {
                placesEffect = PlacesEffect(selectedPlace, uiState, placeDetails, null)
                composer.d0(placesEffect)
            }
            composer.p(false)
            // PlacesEffect is keyed on the current places from the UI state and receives
            // selectedPlace and placeDetails, the same holders MapScreenContent gets.
            a0.d_2.g(composer, places, placesEffect as Function2<*, *, *>)
            val message = (permissionState.value as PermissionState).message
            com.vungle.warren.T(-1314114859)
            val messageChanged = composer.f(permissionState) or composer.h(context)
            var messageEffect = composer.J()
            if (messageChanged || messageEffect === empty) {
                messageEffect = MapMessageEffect(context, permissionState, null)
                composer.d0(messageEffect)
            }
            composer.p(false)
            // MapMessageEffect is keyed on the permission state's message, so each new message
            // value gives a0.d_2.g a new key.
            a0.d_2.g(composer, message, messageEffect as Function2<*, *, *>)
            val content = i0.c_2.c(158464475, composer,
                    MapScreenContent(sheetState, selectedPlace, focusManager, uiState, mapViewModel, sheetHeight,
                            sheetContentState, placeDetails, screenHeightDp, coroutineScope, searchQuery,
                            confirmDialogVisible, accessManager, context, selectedRoute, unit, userLocation,
                            permissionDialogVisible, navController, carRepository, settingsViewModel, distanceState,
                            carLocation, permissionState))
            a6.i_2.f(null, settingsViewModel.events, null, 0L, false, null, null, 0, content, composer, 100663296, 253)
            com.vungle.warren.T(-1313463009)
            var disposeEffect = composer.J()
            if (disposeEffect === empty) {
                disposeEffect = MapDisposeEffect(searchQuery, selectedPlace, 1)
                composer.d0(disposeEffect)
            }
            composer.p(false)
            // MapDisposeEffect receives searchQuery and selectedPlace and is registered through
            // a0.d_2.e with key Unit; it is created once and never rebuilt.
            a0.d_2.e(Unit, disposeEffect as Function1<*, *>, composer)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = NavScreenRestart(navController, changed, 3)
        }
    }

    /**
     * Modal sheet with confirm and dismiss actions, whose corner sizes and tints follow the drag
     * offset. Defaults bits: 0x80 closeOnClick, 0x100 animateHide, 0x200 tintOnDrag, 0x8000
     * scrimColor, 0x80000 accentColor, 0x100000 contentColor, 0x1000000 dragHandle. Each set bit
     * forces that parameter's flags and, on the default-filling branch, replaces its value. Flags
     * span changed, changed1 and changed2. The output is a surface from b_2.a with SheetSurface,
     * and SheetLayout under a0.d_2.a with the scrim color.
     */
    @JvmStatic
    fun ModalSheet(
        modifier: m0.o_2?, dismissible: Boolean, onDismissRequest: Function0<*>?, confirmText: String?,
        onConfirm: Function0<*>?, dismissText: String?, onDismiss: Function0<*>?, closeOnClick: Boolean,
        animateHide: Boolean, tintOnDrag: Boolean, shape: L.e_2?, easing: z.z_2?, velocityThreshold: Float,
        positionalThreshold: Float, blockedDirections: Set<*>?, scrimColor: Long, contentModifier: m0.o_2?,
        tonalElevation: Float, containerColor: Long, accentColor: Long, contentColor: Long, scope: Pe.v_2?,
        state: R.f0_2?, header: Function3<*, *, *>?, dragHandle: Function3<*, *, *>?, content: i0.b_2?,
        composer: p_2, changed: Int, changed1: Int, changed2: Int, defaults: Int
    ) {
        // These locals start as the arguments and may be replaced by defaults below; the restart
        // object at the end receives these locals, not the raw arguments.
        var isDismissible = dismissible
        var hideOnClick = closeOnClick
        var animate = animateHide
        var tint = tintOnDrag
        var velocity = velocityThreshold
        var positional = positionalThreshold
        var scrim = scrimColor
        var elevation = tonalElevation
        var container = containerColor
        var accent = accentColor
        var contentTint = contentColor
        composer.V(-2079951528)
        // Several slots get fixed flags instead of composer checks: 0x1b0 covers dismissible
        // (0x30) and onDismissRequest (0x180), 0x6000 covers onConfirm, 0x180000 covers onDismiss,
        // and in changed1 0xdb0 covers easing, velocityThreshold and positionalThreshold.
        val dirtyStart = (if ((changed and 6) == 0) changed or (if (composer.f(modifier)) 4 else 2) else changed) or 0x1b0
        var dirtyTexts = (if ((changed and 0xc00) == 0) dirtyStart or (if (composer.f(confirmText)) 2048 else 1024)
                else dirtyStart) or 0x6000
        if ((changed and 0x30000) == 0) {
            dirtyTexts = dirtyTexts or (if (composer.f(dismissText)) 131072 else 65536)
        }
        var dirty = dirtyTexts or 0x180000
        // When closeOnClick is defaulted, dirty is rebuilt from dirtyTexts with 0xd80000, which is
        // onDismiss's 0x180000 plus 0xc00000 for closeOnClick.
        val hideOnClickDefault = defaults and 0x80
        if (hideOnClickDefault != 0) {
            dirty = dirtyTexts or 0xd80000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.g(hideOnClick)) 8388608 else 4194304)
        }
        val animateDefault = defaults and 0x100
        if (animateDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.g(animate)) 67108864 else 33554432)
        }
        val tintDefault = defaults and 0x200
        if (tintDefault != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.g(tint)) 536870912 else 268435456)
        }
        var dirtyShape = (if ((changed1 and 6) == 0) changed1 or 2 else changed1) or 0xdb0
        if ((changed1 and 0x6000) == 0) {
            dirtyShape = dirtyShape or (if (composer.h(blockedDirections)) 16384 else 8192)
        }
        if ((changed1 and 0x30000) == 0) {
            // The scrim flag is 131072 only when scrimColor is not defaulted and composer.e(scrim)
            // is true; a defaulted scrim always reports 65536.
            dirtyShape = dirtyShape or (if ((defaults and 0x8000) == 0 && composer.e(scrim)) 131072 else 65536)
        }
        if ((changed1 and 0x180000) == 0) {
            dirtyShape = dirtyShape or 0x80000
        }
        var dirtyColorsIn = dirtyShape or 0xc00000
        if ((changed1 and 0x6000000) == 0) {
            dirtyColorsIn = dirtyShape or 0x2c00000
        }
        if ((changed1 and 0x30000000) == 0) {
            dirtyColorsIn = dirtyColorsIn or (if ((defaults and 0x80000) == 0 && composer.e(accent)) 536870912 else 268435456)
        }
        // contentColor follows the same rule in changed2: 4 only when bit 0x100000 of defaults is
        // clear and composer.e reports a change, otherwise 2.
        val dirtyTintIn = if ((changed2 and 6) == 0)
            changed2 or (if ((defaults and 0x100000) == 0 && composer.e(contentTint)) 4 else 2) else changed2
        var dirtySlots = if ((changed2 and 0x30) == 0) dirtyTintIn or 0x10 else dirtyTintIn
        if ((changed2 and 0x180) == 0) {
            dirtySlots = dirtySlots or 0x80
        }
        if ((changed2 and 0xc00) == 0) {
            dirtySlots = dirtySlots or (if (!composer.h(header)) 1024 else 2048)
        }
        val handleDefault = 0x1000000 and defaults
        if (handleDefault != 0) {
            dirtySlots = dirtySlots or 0x6000
        } else if ((changed2 and 0x6000) == 0) {
            dirtySlots = dirtySlots or (if (composer.h(dragHandle)) 16384 else 8192)
        }
        if ((changed2 and 0x30000) == 0) {
            dirtySlots = dirtySlots or (if (!composer.h(content)) 65536 else 131072)
        }
        val dismissRequest: Function0<*>?
        val confirmAction: Function0<*>?
        val dismissAction: Function0<*>?
        val sheetShape: L.e_2?
        val sheetEasing: z.z_2?
        val surfaceModifier: m0.o_2?
        val sheetScope: Pe.v_2?
        val sheetState: R.f0_2?
        val handleContent: Function3<*, *, *>?
        if ((dirty and 0x12492493) == 306783378 && (dirtyColorsIn and 0x12492493) == 306783378 &&
                (0x12493 and dirtySlots) == 74898 && composer.A()) {
            // The short branch needs the lower flag bit of every parameter in all three masks with
            // bit 0 clear: 0x12492492 for the two full masks and 74898 (0x12492) for the six slots
            // of changed2, plus composer.A(). It then keeps every argument as given.
            composer.N()
            dismissRequest = onDismissRequest
            confirmAction = onConfirm
            dismissAction = onDismiss
            sheetShape = shape
            sheetEasing = easing
            surfaceModifier = contentModifier
            sheetScope = scope
            sheetState = state
            handleContent = dragHandle
        } else {
            composer.P()
            val empty = a0.l.a
            var dirtyHandle = 0
            var dirtyColors = 0
            // Taken when bit 0 of changed is set and composer.y() is false. Arguments are kept,
            // and flag groups are cleared: shape (0xe), scrim when defaulted (0x70000),
            // contentModifier and containerColor through 0xf1c7ffff, also accentColor when
            // defaulted (0x81c7ffff), and in changed2 contentColor when defaulted plus scope and
            // state (0x3f0).
            if ((changed and 1) != 0 && !composer.y()) {
                composer.N()
                var masked = dirtyColorsIn and 0xe.inv()
                if ((defaults and 0x8000) != 0) {
                    masked = dirtyColorsIn and 0x7000e.inv()
                }
                dirtyColors = if ((defaults and 0x80000) != 0) masked and 0x81c7ffff.toInt()
                        else 0xf1c7ffff.toInt() and masked
                dirtyHandle = (if ((defaults and 0x100000) != 0) dirtySlots and 0xe.inv() else dirtySlots) and 0x3f0.inv()
                dismissRequest = onDismissRequest
                confirmAction = onConfirm
                dismissAction = onDismiss
                sheetShape = shape
                sheetEasing = easing
                surfaceModifier = contentModifier
                sheetState = state
                handleContent = dragHandle
                sheetScope = scope
            } else {
                // Default-filling branch. Confirm and dismiss actions become remembered
                // NoOpAction(19) instances, and shape comes from R.N_2.a. Easing is z.v_2 with
                // four fixed numbers, the thresholds are 75 and 250, elevation is 0 and container
                // comes from the color scheme. Scope and state are newly remembered, isDismissible
                // becomes true and dismissRequest null. The arguments for those values are not
                // read on this branch.
                com.vungle.warren.T(1325642436)
                var confirmHolder = composer.J()
                if (confirmHolder === empty) {
                    confirmHolder = NoOpAction(19)
                    composer.d0(confirmHolder)
                }
                confirmAction = confirmHolder as Function0<*>
                var dismissHolder = com.ironsource.adapters.ironsource.a_2.g(1325645348, composer, false)
                if (dismissHolder === empty) {
                    dismissHolder = NoOpAction(19)
                    composer.d0(dismissHolder)
                }
                dismissAction = dismissHolder as Function0<*>
                composer.p(false)
                if (hideOnClickDefault != 0) {
                    hideOnClick = true
                }
                animate = if (animateDefault != 0) true else animate
                if (tintDefault != 0) {
                    tint = true
                }
                sheetShape = (composer.k(R.N_2.a) as R.M_2).b
                var masked = dirtyColorsIn and 0xe.inv()
                sheetEasing = z.v_2(0.4f, 0.4f, 0.17f, 0.9f)
                velocity = 75f
                positional = 250f
                if ((defaults and 0x8000) != 0) {
                    // scrim, accent and contentTint are replaced only when their defaults bits are
                    // set; otherwise the arguments survive even on this branch, and the flag masks
                    // mirror the other branch.
                    scrim = (composer.k(R.B_2.a) as t0.u_2).a
                    masked = dirtyColorsIn and 0x7000e.inv()
                }
                val colorScheme = R.z_2.a
                val colors = composer.k(colorScheme)
                elevation = 0f
                container = ((colors as R.x_2).d.value as t0.u_2).a
                dirtyColors = 0xf1c7ffff.toInt() and masked
                if ((defaults and 0x80000) != 0) {
                    accent = ((composer.k(colorScheme) as R.x_2).c.value as t0.u_2).a
                    dirtyColors = 0x81c7ffff.toInt() and masked
                }
                if ((defaults and 0x100000) != 0) {
                    contentTint = ((composer.k(colorScheme) as R.x_2).i.value as t0.u_2).a
                    dirtySlots = dirtySlots and 0xe.inv()
                }
                // The scope is created through y.c_2.e only when the slot is empty, and sheetScope
                // takes its c.
                val rememberedScope = composer.J()
                val defaultScope = ((if (rememberedScope === empty) y.c_2.e(a0.d_2.C(composer), composer)
                        else rememberedScope) as a0.w_2).c
                com.vungle.warren.T(1966539493)
                val initialValue = SheetValue.Default
                com.vungle.warren.T(510982286)
                var confirmChangeHolder = composer.J()
                if (confirmChangeHolder === empty) {
                    confirmChangeHolder = ConfirmAnyValue(8)
                    composer.d0(confirmChangeHolder)
                }
                val confirmValueChange = confirmChangeHolder as Function1<*, *>
                composer.p(false)
                val anchorSpec = R.T.a
                val inputs = arrayOf<Any?>()
                val saverKind = R.u_2.e
                val restore = M.N0(12, anchorSpec, confirmValueChange)
                val saver = com.vungle.warren.T(17, saverKind, restore, false)
                val stateChanged = composer.h(initialValue) or composer.h(anchorSpec) or composer.f(confirmValueChange)
                var stateInit = composer.J()
                // The sheet state comes from com.bumptech.glide.d_2.n0 with an empty inputs array,
                // a saver built from R.u_2.e and M.N0(12, R.T.a, confirmValueChange), and the
                // A.q_2 initializer with SheetValue.Default. The initializer is rebuilt when any
                // of its three inputs is reported changed.
                if (stateChanged || stateInit === empty) {
                    stateInit = A.q_2(initialValue, anchorSpec, confirmValueChange, 11)
                    composer.d0(stateInit)
                }
                sheetState = com.bumptech.glide.d_2.n0(inputs, saver, null, stateInit as Function0<*>, composer, 0, 4)
                        as R.f0_2
                composer.p(false)
                dirtyHandle = dirtySlots and 0x3f0.inv()
                // Bit 0x1000000 of defaults substitutes SheetSingletons.dragHandle for the handle;
                // either way the surface modifier is the outer modifier, not contentModifier.
                if (handleDefault != 0) {
                    surfaceModifier = modifier
                    handleContent = SheetSingletons.dragHandle
                } else {
                    surfaceModifier = modifier
                    handleContent = dragHandle
                }
                sheetScope = defaultScope
                isDismissible = true
                dismissRequest = null
            }
            composer.q()
            com.vungle.warren.T(1325682013)
            // SheetScrimAction(15, state, scope) is rebuilt when either sheetScope or sheetState
            // is reported changed.
            val scrimChanged = composer.f(sheetScope) or composer.f(sheetState)
            var scrimHolder = composer.J()
            if (scrimChanged || scrimHolder === empty) {
                scrimHolder = SheetScrimAction(15, sheetState, sheetScope)
                composer.d0(scrimHolder)
            }
            val onScrimClick = scrimHolder as Function0<*>
            composer.p(false)
            com.vungle.warren.T(1325690365)
            // The confirm hide action takes state, animate, scope and confirmAction with last
            // argument 0, and is rebuilt when scope or state changes or onConfirm's flags (0xe000)
            // equal 16384. The dismiss action below uses last argument 1 and onDismiss's flags
            // (0x380000 == 1048576).
            val confirmChanged = composer.f(sheetScope) or composer.f(sheetState) or ((dirty and 0xe000) == 16384)
            var confirmHideHolder = composer.J()
            if (confirmChanged || confirmHideHolder === empty) {
                confirmHideHolder = SheetHideAction(sheetState, animate, sheetScope, confirmAction, 0)
                composer.d0(confirmHideHolder)
            }
            val onConfirmClick = confirmHideHolder as Function0<*>
            composer.p(false)
            com.vungle.warren.T(1325701627)
            val dismissChanged = ((dirty and 0x380000) == 1048576) or (composer.f(sheetScope) or composer.f(sheetState))
            var dismissHideHolder = composer.J()
            if (dismissChanged || dismissHideHolder === empty) {
                dismissHideHolder = SheetHideAction(sheetState, animate, sheetScope, dismissAction, 1)
                composer.d0(dismissHideHolder)
            }
            val onDismissClick = dismissHideHolder as Function0<*>
            composer.p(false)
            val base = m0.l.c
            val boxPolicy = F.s_2.e(m0.b_2.c, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, base)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, boxPolicy, L0.i_2.e)
            a0.d_2.X(composer, localMap, L0.i_2.d)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            a0.d_2.X(composer, materialized, L0.i_2.c)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            com.vungle.warren.T(-1571607004)
            // layoutSize starts as a zero size built by Dd.I_2.k and is passed to SheetLayout;
            // each corner below is recomputed when composer.e reports a new value of its a member
            // or the density changes.
            var sizeHolder = composer.J()
            if (sizeHolder === empty) {
                val zeroSize = Dd.I_2.k(0.0f, 0.0f)
                sizeHolder = a0.d_2.Q(s0.f_2(zeroSize), P_2.h)
                composer.d0(sizeHolder)
            }
            val layoutSize = sizeHolder as W_2
            composer.p(false)
            val localDensity = M0.r0_2.f
            val density = composer.k(localDensity) as h1.b_2
            val sizeForC = (layoutSize.value as s0.f_2).a
            com.vungle.warren.T(-1571602948)
            val cornerCChanged = composer.e(sizeForC) or composer.f(density)
            var cornerCHolder = composer.J()
            if (cornerCChanged || cornerCHolder === empty) {
                // sheetShape must be non-null here, since !! throws otherwise. Each of its corner
                // fields c, b, d and a is converted with the current layoutSize and density and
                // cached in its own slot.
                cornerCHolder = sheetShape!!.c.a((layoutSize.value as s0.f_2).a, density)
                composer.d0(cornerCHolder)
            }
            val cornerC = (cornerCHolder as Number).toFloat()
            composer.p(false)
            val sizeForB = (layoutSize.value as s0.f_2).a
            com.vungle.warren.T(-1571596711)
            val cornerBChanged = composer.e(sizeForB) or composer.f(density)
            var cornerBHolder = composer.J()
            if (cornerBChanged || cornerBHolder === empty) {
                cornerBHolder = sheetShape!!.b.a((layoutSize.value as s0.f_2).a, density)
                composer.d0(cornerBHolder)
            }
            val cornerB = (cornerBHolder as Number).toFloat()
            composer.p(false)
            val sizeForD = (layoutSize.value as s0.f_2).a
            com.vungle.warren.T(-1571590370)
            val cornerDChanged = composer.e(sizeForD) or composer.f(density)
            var cornerDHolder = composer.J()
            if (cornerDChanged || cornerDHolder === empty) {
                cornerDHolder = sheetShape!!.d.a((layoutSize.value as s0.f_2).a, density)
                composer.d0(cornerDHolder)
            }
            val cornerD = (cornerDHolder as Number).toFloat()
            composer.p(false)
            val sizeForA = (layoutSize.value as s0.f_2).a
            com.vungle.warren.T(-1571584005)
            val cornerAChanged = composer.e(sizeForA) or composer.f(density)
            var cornerAHolder = composer.J()
            if (cornerAChanged || cornerAHolder === empty) {
                cornerAHolder = sheetShape!!.a.a((layoutSize.value as s0.f_2).a, density)
                composer.d0(cornerAHolder)
            }
            val cornerA = (cornerAHolder as Number).toFloat()
            composer.p(false)
            // maxCorner is the larger of corners b and c. If both are 0, an offset of 0 divides to
            // NaN and any other offset to an infinity; the NaN case is replaced by 0 before
            // U4.a_2.r with bounds 0 and 1.
            val maxCorner = Math.max(cornerB, cornerC)
            // The offset in sheetState.e is negated for the upward direction: -12 with maxCorner
            // 24 gives 0.5, while a positive offset gives a negative value before U4.a_2.r.
            val upOffset = -(sheetState!!.e.value as Number).toFloat() / maxCorner
            val upProgress = U4.a_2.r(if (upOffset.isNaN()) 0.0f else upOffset, 0.0f, 1.0f)
            com.vungle.warren.T(-1571570800)
            val upFilterChanged = composer.h(blockedDirections)
            var upFilterHolder = composer.J()
            if (upFilterChanged || upFilterHolder === empty) {
                upFilterHolder = DirectionFilter(0, blockedDirections)
                composer.d0(upFilterHolder)
            }
            val upFilter = upFilterHolder as Function1<Any?, Any?>
            composer.p(false)
            // DirectionFilter(0, blockedDirections) is applied to upProgress; when it returns true
            // the fraction becomes 0, so a.a_2.D receives 0 for corners b and c.
            val upFraction = ((if (upFilter.invoke(upProgress) as Boolean) 0.0f else upProgress) as Number).toFloat()
            // The downward value keeps the offset's sign: +12 with maxCorner 24 gives 0.5, and
            // after DirectionFilter(1, ...) it drives corners a and d.
            val downOffset = (sheetState.e.value as Number).toFloat() / maxCorner
            val downProgress = U4.a_2.r(if (downOffset.isNaN()) 0.0f else downOffset, 0.0f, 1.0f)
            com.vungle.warren.T(-1571563632)
            val downFilterChanged = composer.h(blockedDirections)
            var downFilterHolder = composer.J()
            if (downFilterChanged || downFilterHolder === empty) {
                downFilterHolder = DirectionFilter(1, blockedDirections)
                composer.d0(downFilterHolder)
            }
            val downFilter = downFilterHolder as Function1<Any?, Any?>
            composer.p(false)
            val downFraction = ((if (downFilter.invoke(downProgress) as Boolean) 0.0f else downProgress) as Number).toFloat()
            val animatedB = a.a_2.D(cornerB, 0.0f, upFraction)
            val animatedC = a.a_2.D(cornerC, 0.0f, upFraction)
            val animatedA = a.a_2.D(cornerA, 0.0f, downFraction)
            val animatedD = a.a_2.D(cornerD, 0.0f, downFraction)
            val cornerSizeD = L.d_2(animatedD)
            val cornerSizeC = L.d_2(animatedC)
            val cornerSizeA = L.d_2(animatedA)
            val cornerSizeB = L.d_2(animatedB)
            // The four animated sizes are rebuilt into an L.e_2 in a, b, c, d order, and
            // SheetLayout receives it as animatedShape.
            val animatedShape = L.e_2(cornerSizeA, cornerSizeB, cornerSizeC, cornerSizeD)
            // velocityThreshold becomes velocityPx through density i0. The absolute offset over
            // the absolute velocityPx, passed to U4.a_2.r with 0 and 1, then goes through
            // sheetEasing.b to give fraction; an offset of 37.5 with velocityPx 150 puts 0.25 into
            // U4.a_2.r.
            val velocityPx = (composer.k(localDensity) as h1.b_2).i0(velocity)
            val fraction = sheetEasing!!.b((U4.a_2.r(Math.abs((sheetState.e.value as Number).toFloat()) /
                    Math.abs(velocityPx), 0.0f, 1.0f) as Number).toFloat())
            val accentTint: Long
            // Tinting applies only when tint is on and fraction lies in 0..1; accent and container
            // are then passed with fraction to t0.u_2.b, otherwise used unchanged.
            if (0.0f <= fraction && fraction <= 1.0f && tint) {
                accentTint = t0.u_2.b(accent, fraction)
            } else {
                accentTint = accent
            }
            val containerTint: Long
            if (0.0f <= fraction && fraction <= 1.0f && tint) {
                containerTint = t0.u_2.b(container, fraction)
            } else {
                containerTint = container
            }
            val transparent = t0.u_2.h
            // The surface gets a transparent color, contentTint, elevation and the SheetSurface
            // content carrying fraction, the tinted colors, both hide actions, the handle and the
            // header. Its flag word is 0x180180 combined with the handle flags shifted into 0x1c00
            // and the color flags shifted into 0x70000.
            b_2.a(boxScope.b(surfaceModifier), sheetShape, transparent, contentTint, elevation,
                    i0.c_2.c(-1395590833, composer, SheetSurface(fraction, blockedDirections, containerTint, onConfirmClick,
                            handleContent, accentTint, onDismissClick, header)), composer,
                    0x180180 or ((dirtyHandle shl 9) and 0x1c00) or ((dirtyColors shr 6) and 0x70000), 16)
            // t0.u_2(scrim) is supplied through R.B_2.a via a0.d_2.a to SheetLayout. SheetLayout
            // also receives the outer modifier, sheet state, velocityPx, positional, texts,
            // actions, the scrim click, content, animatedShape and layoutSize.
            a0.d_2.a(R.B_2.a.a(t0.u_2(scrim)),
                    i0.c_2.c(-1094418350, composer,
                            SheetLayout(modifier, isDismissible, sheetState, velocityPx, positional, blockedDirections,
                                    confirmText, confirmAction, dismissText, dismissAction, dismissRequest, hideOnClick,
                                    onScrimClick, content, animatedShape, layoutSize)), composer, 56)
            composer.p(true)
        }
        val restartScope = composer.s()
        if (restartScope != null) {
            // The restart carries the locals after defaults were applied, so a rerun starts from
            // values such as isDismissible true and the NoOpAction callbacks, together with the
            // original change masks.
            restartScope.d = ModalSheetRestart(modifier, isDismissible, dismissRequest, confirmText, confirmAction,
                    dismissText, dismissAction, hideOnClick, animate, tint, sheetShape, sheetEasing, velocity, positional,
                    blockedDirections, scrim, surfaceModifier, elevation, container, accent, contentTint, sheetScope,
                    sheetState, header, handleContent, content, changed, changed1, changed2, defaults)
        }
    }

    /**
     * Car status column: the header, a qf.a_2.b section whose flag is true for gas, hybrid or no
     * car, an energy section for hybrid, electric or no car, an always-shown range section, and a
     * row of oil-life and mileage tiles. A null car shows placeholders: level 0, " - " fuel
     * amount, oil "0" and mileage "0".
     */
    @JvmStatic
    fun CarStatusContent(car: PelteLixEntity?, composer: p_2, changed: Int) {
        composer.V(-217932714)
        val dirty = if ((changed and 6) == 0) (if (composer.h(car)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            val fuelLevel = kotlin.jvm.internal.w_2()
            // fuelLevel's field c starts as car.fuelLevel() or 0 and is passed to FuelLevelEffect,
            // keyed on car?.updatedAt; qf.a_2.b below gets whatever c holds at that point in this
            // pass.
            fuelLevel.c = if (car != null) car.fuelLevel() else 0
            val unit = UnitSettings.current()
            a0.d_2.g(composer, car?.updatedAt, FuelLevelEffect(fuelLevel, car, null))
            val base = m0.l.c
            val columnModifier = androidx.compose.foundation.layout.a_2.n(base, 16.0f, 0.0f, 2)
            val columnPolicy = F.z_2.a(F.l.g(16.0f), m0.b_2.o, composer, 6)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, columnModifier)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setPolicy = L0.i_2.e
            a0.d_2.X(composer, columnPolicy, setPolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, localMap, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, materialized, setModifier)
            val carBits = dirty and 0xe
            // carBits = dirty and 0xe passes car's flags straight to CarHeader and b_2.g, so both
            // children see the same change report for car.
            CarHeader(car, composer, carBits)
            val fuelType = car?.fuelType
            val hybrid = FuelType.HYBRID
            val showFuel = fuelType == hybrid || car?.fuelType == FuelType.GAS || car == null
            val level = fuelLevel.c
            val fuelAmount = car?.fuelAmount() ?: " - "
            // The fuel amount falls back to " - " without a car, and a1.p_2.l combines it with the
            // current capacity unit.
            qf.a_2.b(level, 0, composer, a1.p_2.l(fuelAmount, UnitSettings.current().capacityUnit), showFuel)
            b_2.g(car, composer, carBits)
            qf.a_2.d(car?.fuelType == hybrid || car?.fuelType == FuelType.ELECTRIC || car == null,
                    "file:///android_asset/icons/ic_energy.webp", "Energy Life",
                    i0.c_2.c(788491921, composer, EnergyContent(car, 3)), composer, 3504)
            qf.a_2.d(true, "file:///android_asset/icons/ic_road.webp", "Range",
                    i0.c_2.c(-876315590, composer, RangeContent(car, unit)), composer, 3510)
            val rowModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.b(base, 1.0f))
            val rowPolicy = F.c0_2.a(F.l.g(16.0f), m0.b_2.m, composer, 54)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m0.a_2.d(composer, rowModifier)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rowPolicy, setPolicy)
            a0.d_2.X(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rowMaterialized, setModifier)
            val fillMax = androidx.compose.foundation.layout.c_2.b
            val oilModifier = F.f0_2.a(fillMax, 0.5f)
            val oilTitle = com.bumptech.glide.d_2.q0(2131952201, composer)
            var oilText: String?
            if (car != null) {
                val oilLife = car.oilLife
                if (oilLife != null) {
                    // oilLife is treated as a fraction: times 100, rounded to a whole number with
                    // HALF_EVEN, so 0.875 gives 88 and 0.125 gives 12, then formatted with the
                    // default locale's separators.
                    val percent = BigDecimal(oilLife * 100).setScale(0, RoundingMode.HALF_EVEN).toDouble()
                    val numberInstance = NumberFormat.getNumberInstance(Locale.getDefault())
                    numberInstance.maximumFractionDigits = 1
                    oilText = numberInstance.format(percent)
                } else {
                    oilText = null
                }
                // A null oilLife, like a null car, shows "0".
                if (oilText == null) {
                    oilText = "0"
                }
            } else {
                oilText = "0"
            }
            InfoTiles.InfoTile(oilModifier, "file:///android_asset/icons/ic_oil.webp", oilTitle, false, oilText, "%",
                    composer, 196656)
            val mileageModifier = F.f0_2.a(fillMax, 0.5f)
            val mileageTitle = com.bumptech.glide.d_2.q0(2131952192, composer)
            val mileage = car?.mileage() ?: "0"
            // The unit line uses meters or feet when car.usesShortUnits is set, chosen by whether
            // unit is METRIC; otherwise, including with no car, it uses unit.lengthUnit.
            InfoTiles.InfoTile(mileageModifier, "file:///android_asset/icons/ic_car.webp", mileageTitle, false, mileage,
                    m1.d_2.i("\n",
                            if (car != null && car.usesShortUnits) (if (unit == CarMeasurementUnit.METRIC) "meters" else "feet")
                            else unit.lengthUnit),
                    composer, 48)
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = CarSectionRestart(car, changed, 2)
        }
    }

    /**
     * Resolves StatusViewModel from the current owner and Koin with the same steps MapScreen uses,
     * collects its state, and keeps an enabled holder and a sheet state from Y.h_2.d. It then
     * passes StatusContent and the view model's events to a6.i_2.f.
     */
    @JvmStatic
    fun StatusScreen(changed: Int, composer: p_2) {
        composer.V(-1265880953)
        if (changed == 0 && composer.A()) {
            composer.N()
        } else {
            composer.U(-101221098)
            val owner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val defaultExtras = Dd.I_2.D(owner, composer)
            val koin = Hf.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
            val koinScope = (koin.c as Pf.a_2).b
            composer.U(-1072256281)
            var entryExtras: e2.b_2? = null
            val navEntry = if (owner is s3.j_2) owner else null
            if (navEntry != null) {
                val bundle = navEntry.a()
                if (bundle != null) {
                    entryExtras = g6.f_2.h0(bundle, owner)
                }
            }
            val viewModelClass = kotlin.jvm.internal.z_2.a.b(StatusViewModel::class.java)
            val viewModelStore = owner.viewModelStore
            val viewModelObject = Z5.d_2.K(viewModelClass, viewModelStore,
                    if (entryExtras != null) entryExtras else defaultExtras, koinScope)
            composer.p(false)
            composer.p(false)
            val viewModel = viewModelObject as StatusViewModel
            val state = a0.d_2.y(viewModel.state, composer, 0)
            val enabled = (state.value as StatusState).enabled
            com.vungle.warren.T(1728556322)
            // The enabled holder is recreated from the state's value whenever composer.g(enabled)
            // reports a change, so a value set through the holder is replaced when the view
            // model's enabled flips.
            val enabledChanged = composer.g(enabled)
            var enabledHolder = composer.J()
            if (enabledChanged || enabledHolder === a0.l.a) {
                enabledHolder = a0.d_2.Q((state.value as StatusState).enabled, P_2.h)
                composer.d0(enabledHolder)
            }
            val enabledState = enabledHolder as W_2
            composer.p(false)
            val sheetState = Y.h_2.d(composer)
            val content = i0.c_2.c(-259708519, composer, StatusContent(viewModel, enabledState, sheetState, state))
            a6.i_2.f(null, viewModel.events, null, 0L, false, null, null, 0, content, composer, 100663296, 253)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ScreenRestart(changed, 6)
        }
    }

    /**
     * Two halves over a cropped background image: a lock half (icon, then text) that runs onLocked
     * and an unlock half (text, then icon) that runs onUnlocked. Their shapes come from L.f_2.c
     * with corner 24 in mirrored argument positions. (dirty and 0x13) == 18 checks bit 0 and both
     * callbacks' lower flag bits, 2 | 16.
     */
    @JvmStatic
    fun LockControls(onLocked: Function0<*>, onUnlocked: Function0<*>, composer: p_2, changed: Int) {
        composer.V(2066907294)
        val dirtyLocked = if ((changed and 6) == 0) (if (composer.h(onLocked)) 4 else 2) or changed else changed
        val dirty = if ((changed and 0x30) == 0) dirtyLocked or (if (composer.h(onUnlocked)) 32 else 16) else dirtyLocked
        if ((dirty and 0x13) == 18 && composer.A()) {
            composer.N()
        } else {
            val base = m0.l.c
            val containerModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.a_2.n(base, 16.0f, 0.0f, 2), 1.0f), 64f)
            val boxPolicy = F.s_2.e(m0.b_2.c, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = m0.a_2.d(composer, containerModifier)
            val constructor = L0.i_2.b
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            val setPolicy = L0.i_2.e
            a0.d_2.X(composer, boxPolicy, setPolicy)
            val setLocals = L0.i_2.d
            a0.d_2.X(composer, localMap, setLocals)
            val setKeyHash = L0.i_2.f
            if (composer.O || composer.J() != keyHash) {
                y.c_2.i(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = L0.i_2.c
            a0.d_2.X(composer, materialized, setModifier)
            val background = com.bumptech.glide.c_2.K(2131231340, composer, 0)
            val fillSize = androidx.compose.foundation.layout.c_2.c
            val crop = J0.o_2.g
            N5.a_2.m(background, fillSize, m0.b_2.g, crop, 0.0f, null, composer, 28080, 96)
            val centerVertically = m0.b_2.m
            val start = F.l.a
            val rowPolicy = F.c0_2.a(start, centerVertically, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = m0.a_2.d(composer, fillSize)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, rowPolicy, setPolicy)
            a0.d_2.X(composer, rowLocals, setLocals)
            if (composer.O || composer.J() != rowKeyHash) {
                y.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, rowMaterialized, setModifier)
            val lockWeight = F.f0_2.a(base, 1.0f)
            val corner = 24f
            val lockShape = com.bumptech.glide.d_2.W(lockWeight, L.f_2.c(corner, 0.0f, 0.0f, corner, 6))
            com.vungle.warren.T(1106150619)
            // (dirty and 0xe) == 4 means onLocked was reported changed, as (dirty and 0x70) == 32
            // does for onUnlocked further down; only then is the matching InvokeAction rebuilt.
            val lockChanged = (dirty and 0xe) == 4
            var lockAction = composer.J()
            val empty = a0.l.a
            if (lockChanged || lockAction === empty) {
                lockAction = InvokeAction(onLocked, 8)
                composer.d0(lockAction)
            }
            composer.p(false)
            val lockClickable = androidx.compose.foundation.a_2.e(lockShape, false, null, lockAction as Function0<*>, 7)
            val lockPolicy = F.c0_2.a(start, centerVertically, composer, 54)
            val lockKeyHash = composer.P
            val lockLocals = composer.m()
            val lockMaterialized = m0.a_2.d(composer, lockClickable)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, lockPolicy, setPolicy)
            a0.d_2.X(composer, lockLocals, setLocals)
            if (composer.O || composer.J() != lockKeyHash) {
                y.c_2.i(lockKeyHash, composer, lockKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, lockMaterialized, setModifier)
            val lockIcon = com.bumptech.glide.c_2.K(2131231274, composer, 0)
            val fit = J0.o_2.b
            val lockIconPadding = androidx.compose.foundation.layout.a_2.p(base, 16.0f, 0.0f, 12.0f, 0.0f, 10)
            val iconPadding = 16f
            N5.a_2.m(lockIcon,
                    androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.n(lockIconPadding,
                            0.0f, iconPadding, 1)),
                    null, fit, 0.0f, null, composer, 25008, 104)
            val lockText = com.bumptech.glide.d_2.q0(2131951973, composer)
            val buttonStyle = AppTypography.button
            val white = t0.u_2.e
            W.m2_2.b(lockText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    U0.K_2.a(buttonStyle, white, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 65534)
            composer.p(true)
            val unlockShape = com.bumptech.glide.d_2.W(F.f0_2.a(base, 1.0f), L.f_2.c(0.0f, corner, corner, 0.0f, 9))
            com.vungle.warren.T(1106183549)
            val unlockChanged = (dirty and 0x70) == 32
            var unlockAction = composer.J()
            if (unlockChanged || unlockAction === empty) {
                unlockAction = InvokeAction(onUnlocked, 9)
                composer.d0(unlockAction)
            }
            composer.p(false)
            val unlockClickable = androidx.compose.foundation.a_2.e(unlockShape, false, null,
                    unlockAction as Function0<*>, 7)
            val unlockPolicy = F.c0_2.a(F.l.b, centerVertically, composer, 54)
            val unlockKeyHash = composer.P
            val unlockLocals = composer.m()
            val unlockMaterialized = m0.a_2.d(composer, unlockClickable)
            composer.X()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.g0()
            }
            a0.d_2.X(composer, unlockPolicy, setPolicy)
            a0.d_2.X(composer, unlockLocals, setLocals)
            if (composer.O || composer.J() != unlockKeyHash) {
                y.c_2.i(unlockKeyHash, composer, unlockKeyHash, setKeyHash)
            }
            a0.d_2.X(composer, unlockMaterialized, setModifier)
            W.m2_2.b(com.bumptech.glide.d_2.q0(2131952221, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null,
                    U0.K_2.a(buttonStyle, white, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer, 0, 0, 65534)
            N5.a_2.m(com.bumptech.glide.c_2.K(2131231312, composer, 0),
                    androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.a_2.p(base, 12.0f, 0.0f, 16.0f, 0.0f, 10), 0.0f,
                            iconPadding, 1)), null, fit, 0.0f, null, composer, 25008, 104)
            m1.d_2.s(composer, true, true, true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = LockControlsRestart(onLocked, onUnlocked, changed, 0)
        }
    }

    /**
     * Draws a square close icon of size pixels: a filled oval background, a ring inset by half the
     * stroke, and an X. Coordinates use unit = size / 100, so for size 100 the stroke is 3 and the
     * cross spans 33 to 66. A failed allocation logs through b_2.h and returns null; a size of 0
     * or less makes createBitmap throw IllegalArgumentException, which is not caught.
     */
    @JvmStatic
    fun createCloseIcon(size: Int): Bitmap? {
        val config = Bitmap.Config.ARGB_8888
        val bitmap: Bitmap? = try {
            Bitmap.createBitmap(size, size, config)
        } catch (e: OutOfMemoryError) {
            b_2.h("BaseResources: Cannot build icon - OOME")
            null
        }
        if (bitmap == null) {
            return null
        }
        val sizeF = size.toFloat()
        val unit = sizeF / 100.0f
        val paint = Paint()
        // paint starts with color 0 and gets its stroke width, white color (-1) and anti-aliasing
        // only just before the cross is drawn; the background and ring use their own Paint
        // objects.
        paint.color = 0
        val style = Paint.Style.STROKE
        paint.style = style
        val canvas = Canvas(bitmap)
        val strokeWidth = 3.0f * unit
        val backgroundPaint = Paint()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = -2013265920
        canvas.drawOval(RectF(0.0f, 0.0f, sizeF, sizeF), backgroundPaint)
        val ringPaint = Paint()
        ringPaint.isAntiAlias = true
        ringPaint.style = style
        ringPaint.strokeWidth = strokeWidth
        ringPaint.color = -1
        // center uses integer division, so an odd size such as 101 puts it at 50 rather than 50.5;
        // the radius center minus half the stroke keeps the ring inside the bitmap, e.g. 48.5 for
        // size 100.
        val center = (size / 2).toFloat()
        canvas.drawCircle(center, center, center - strokeWidth / 2.0f, ringPaint)
        paint.strokeWidth = strokeWidth
        paint.color = -1
        paint.isAntiAlias = true
        val path = Path()
        path.fillType = Path.FillType.EVEN_ODD
        // The first diagonal runs from (33, 33) to (66, 66) in units; the second is drawn in two
        // pieces, (33, 66) to (50, 50) and (55, 45) to (66, 33), leaving a short gap between them.
        val near = 33.0f * unit
        path.moveTo(near, near)
        val far = 66.0f * unit
        path.lineTo(far, far)
        path.moveTo(near, far)
        val middle = 50.0f * unit
        path.lineTo(middle, middle)
        path.moveTo(55.0f * unit, unit * 45.0f)
        path.lineTo(far, near)
        path.close()
        canvas.drawPath(path, paint)
        return bitmap
    }

    /**
     * Runs R.g_2(block, action, null) through Pe.x_2.l; an R.a_2 thrown from it ends the call
     * quietly, while any other exception propagates.
     */
    @JvmStatic
    suspend fun runIgnoringSignal(block: Function0<*>?, action: Function2<*, *, *>?) {
        try {
            Pe.x_2.l(R.g_2(block, action, null))
        } catch (signal: R.a_2) {
        }
    }

    /**
     * Attaches exception to throwable as suppressed, never to itself, since
     * Throwable.addSuppressed rejects self-suppression with IllegalArgumentException. When
     * sd.a_2.a holds a version below 19, the reflective rd.a_2.a is invoked if present and nothing
     * happens otherwise; a null version, or 19 and above, uses addSuppressed directly.
     */
    @JvmStatic
    fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
        if (throwable !== exception) {
            val sdkVersion = sd.a_2.a
            if (sdkVersion != null && sdkVersion < 19) {
                val addSuppressed = rd.a_2.a
                if (addSuppressed != null) {
                    addSuppressed.invoke(throwable, exception)
                }
            } else {
                throwable.addSuppressed(exception)
            }
        }
    }

    /**
     * Reads velocity from state.j.i() once, then calls state.b with target, A.v0_2.Default and an
     * R.b_2 built from the state and that value, so R.b_2 holds the velocity from the moment of
     * the call.
     */
    @JvmStatic
    suspend fun settleTo(state: R.q_2, target: Enum<*>?) {
        val velocity = state.j.i()
        state.b(target, A.v0_2.Default, R.b_2(state, velocity, null, 0))
    }

    /**
     * Adds two Longs and throws ArithmeticException on overflow. Overflow needs operands of the
     * same sign and a result of the other sign: (a xor b) < 0 accepts mixed signs, and (a xor
     * result) >= 0 accepts results keeping a's sign. Long.MAX_VALUE + 1 wraps to MIN_VALUE and
     * throws, with a message built from "overflow: checkedAdd(", both operands and ")".
     */
    @JvmStatic
    fun checkedAdd(a: Long, b: Long): Long {
        val result = a + b
        if (!(((a xor b) < 0L) or ((a xor result) >= 0L))) {
            throw ArithmeticException(a1.p_2.h(b, ")",
                    com.ironsource.adapters.ironsource.a_2.m(a, "overflow: checkedAdd(", ", ")))
        }
        return result
    }

    /**
     * Skips unboxing for an Md.K_2 descriptor accepted by h_2.d. Otherwise it resolves the
     * descriptor's type and, when that maps to an inline class, invokes the class's unbox-impl
     * with value as receiver; in every other case value is returned unchanged. getUnboxMethod
     * throws p0_2 if the method is absent, and reflection exceptions from invoke propagate.
     */
    @JvmStatic
    fun unboxIfNeeded(value: Any?, descriptor: Md.c_2): Any? {
        if (descriptor is Md.K_2 && h_2.d(descriptor as Md.T)) {
            return value
        }
        val type = resolveReturnType(descriptor)
        if (type != null) {
            val inlineClass = inlineClassOf(type)
            if (inlineClass != null) {
                return getUnboxMethod(inlineClass, descriptor).invoke(value)
            }
        }
        return value
    }

    /**
     * Orders nullable values with null first: the same reference, including two nulls, gives 0, a
     * null first gives -1 and a null second gives 1; two non-null values use
     * first.compareTo(second).
     */
    @JvmStatic
    fun compareNullable(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
        if (first === second) {
            return 0
        }
        if (first == null) {
            return -1
        }
        if (second == null) {
            return 1
        }
        return first.compareTo(second)
    }

    /**
     * Returns caller untouched only when all of these hold: h_2.a(descriptor) is false, no value
     * parameter type passes h_2.c, and the return type is null or fails h_2.c. In addition, caller
     * must be an Hd.d_2, or resolveReturnType must give null or a type failing h_2.c. Any other
     * case wraps caller in Hd.u_2 with the descriptor and isDefault.
     */
    @JvmStatic
    fun wrapForInlineClasses(caller: Hd.e_2, descriptor: Md.t_2, isDefault: Boolean): Hd.e_2 {
        if (!h_2.a(descriptor)) {
            val valueParameters: List<*> = descriptor.B()
            if (valueParameters.none { h_2.c((it as Pd.V_2).type) }) {
                val returnType = descriptor.returnType
                if (returnType == null || !h_2.c(returnType)) {
                    if (caller is Hd.d_2) {
                        return caller
                    }
                    val receiverType = resolveReturnType(descriptor)
                    if (receiverType == null || !h_2.c(receiverType)) {
                        return caller
                    }
                }
            }
        }
        return Hd.u_2(caller, descriptor, isDefault)
    }

    /**
     * Divides p by q and rounds according to mode. Exact divisions return at once. signum is -1
     * when the exact quotient is negative and 1 otherwise, and an increment moves div away from
     * zero. 7/2 with HALF_EVEN gives 3 remainder 1, a tie, and 3 is odd, so 4; 5/2 with HALF_EVEN
     * stays 2; -7/2 with FLOOR gives -3, then -4. q = 0 throws ArithmeticException from the first
     * division.
     */
    @JvmStatic
    fun divideRounding(p: Long, q: Long, mode: RoundingMode): Long {
        var div = p / q
        val rem = p - q * div
        if (rem == 0L) {
            return div
        }
        // -1 if p / q is negative, otherwise 1
        val signum = ((p xor q) shr 63).toInt() or 1
        val increment: Boolean = when (mode) {
            RoundingMode.UNNECESSARY -> {
                // This branch runs only with a non-zero remainder, since rem == 0 returned above,
                // so b_2.s always receives false here.
                b_2.s(rem == 0L)
                false
            }
            RoundingMode.DOWN -> false
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem = Math.abs(rem)
                // absRem - (|q| - absRem) compares the remainder with the rest of the divisor:
                // negative below half, 0 at exactly half, positive above. For q = 2 and rem 1 it
                // is 0, a tie.
                val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                // Ties increment for HALF_UP and for HALF_EVEN with an odd div, and stay for
                // HALF_DOWN; non-ties increment only above half.
                if (cmpRemToHalfDivisor == 0L) {
                    mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (1L and div) != 0L)
                } else {
                    cmpRemToHalfDivisor > 0L
                }
            }
            else -> throw AssertionError()
        }
        if (increment) {
            div += signum.toLong()
        }
        return div
    }

    /**
     * Draws a graphics layer into the current draw scope unless layer.r is set. Software canvases
     * get the layer's position, size, alpha, blend mode and matrix applied through save or
     * saveLayer, translate and concat, plus an outline clip when layer.v is set; hardware canvases
     * skip those steps. With a parent layer, this layer is first recorded as the parent's
     * dependency, then impl.s draws.
     */
    @JvmStatic
    fun drawLayer(drawScope: v0.d_2, layer: w0.b_2) {
        val canvas = drawScope.l0().o()
        val parentLayer = drawScope.l0().e as w0.b_2?
        if (!layer.r) {
            layer.a()
            val impl = layer.a
            // Unless impl.d() is true, layer.e() runs first and any Throwable from it is ignored,
            // so drawing goes on with whatever state the layer already has.
            if (!impl.d()) {
                try {
                    layer.e()
                } catch (ignored: Throwable) {
                }
            }
            // A positive impl.J() makes canvas.i() run before drawing and canvas.q() after, around
            // impl.s.
            val elevated = impl.J() > 0.0f
            if (elevated) {
                canvas.i()
            }
            val nativeCanvas = t0.d_2.a(canvas)
            val hardwareAccelerated = nativeCanvas.isHardwareAccelerated
            if (!hardwareAccelerated) {
                nativeCanvas.save()
                val topLeft = layer.s
                // layer.s and layer.t each pack two 32-bit ints into a Long, high half first: s =
                // (10 shl 32) or 20 gives left 10 and top 20, and t = (100 shl 32) or 50 then
                // makes right 110 and bottom 70.
                val left = (topLeft shr 32).toInt().toFloat()
                val top = (topLeft and 0xffffffffL).toInt().toFloat()
                val size = layer.t
                val right = left + (size shr 32).toInt()
                val bottom = top + (size and 0xffffffffL).toInt()
                val alpha = impl.a()
                val blendMode = impl.z()
                // A plain save is used only when alpha is at least 1, t0.L_2.p(blendMode, 3) holds
                // and qf.a_2.l(impl.n(), 1) is false. Otherwise saveLayer over the layer's bounds
                // applies alpha and blend mode through a Paint cached in layer.o, created on first
                // need.
                if (!(alpha < 1.0f) && t0.L_2.p(blendMode, 3) && !qf.a_2.l(impl.n(), 1)) {
                    nativeCanvas.save()
                } else {
                    var paint = layer.o
                    if (paint == null) {
                        paint = t0.L_2.g()
                        layer.o = paint
                    }
                    paint.E(alpha)
                    paint.F(blendMode)
                    paint.H(null)
                    nativeCanvas.saveLayer(left, top, right, bottom, paint.e as Paint)
                }
                // Translating to (left, top) and then concatenating impl.y() places the layer's
                // content before clipping and drawing.
                nativeCanvas.translate(left, top)
                nativeCanvas.concat(impl.y())
            }
            // The outline clip applies only on software canvases with layer.v set. A t0.G_2
            // outline goes to t0.r_2.j, and a t0.H_2 outline is turned into a path cached in
            // layer.m, rewound on reuse. A t0.F_2 outline clips by its own path. canvas.o() before
            // and canvas.restore() after bracket this.
            val clip = !hardwareAccelerated && layer.v
            if (clip) {
                canvas.o()
                val outline = layer.c()
                if (outline is t0.G_2) {
                    t0.r_2.j(canvas, outline.a())
                } else if (outline is t0.H_2) {
                    var path = layer.m
                    if (path != null) {
                        path.a.rewind()
                    } else {
                        path = t0.L_2.h()
                        layer.m = path
                    }
                    t0.J_2.b(path, outline.a)
                    canvas.a(path, 1)
                } else if (outline is t0.F_2) {
                    canvas.a(outline.a, 1)
                }
            }
            if (parentLayer != null) {
                val tracker = parentLayer.q
                // tracker.c must be true, meaning the parent is tracking, or this throws
                // IllegalArgumentException.
                if (!tracker.c) {
                    throw IllegalArgumentException("Only add dependencies during a tracking")
                }
                // Dependencies start as a single layer in tracker.d; a second addition moves both
                // into a new w.C_2 set in tracker.f and clears d, and every later addition goes
                // into that set.
                val dependencies = tracker.f as w.C_2?
                if (dependencies != null) {
                    dependencies.a(layer)
                } else if (tracker.d as w0.b_2? != null) {
                    val newDependencies = w.C_2()
                    val first = tracker.d as w0.b_2?
                    newDependencies.a(first!!)
                    newDependencies.a(layer)
                    tracker.f = newDependencies
                    tracker.d = null
                } else {
                    tracker.d = layer
                }
                // The layer counts as new when previous.j(layer) is false for a previous set in
                // tracker.g, or, without a set, when it is not the single previous layer in
                // tracker.e; a match with tracker.e clears e. Only new dependencies increase
                // layer.p.
                val previous = tracker.g as w.C_2?
                val isNewDependency: Boolean
                if (previous != null) {
                    isNewDependency = !previous.j(layer)
                } else if (tracker.e as w0.b_2? !== layer) {
                    isNewDependency = true
                } else {
                    tracker.e = null
                    isNewDependency = false
                }
                if (isNewDependency) {
                    layer.p++
                }
            }
            // impl.s draws into canvas after the transforms and clip. Then the clip is restored,
            // canvas.q() closes the elevated pair, and nativeCanvas.restore() runs for software
            // canvases.
            impl.s(canvas)
            if (clip) {
                canvas.restore()
            }
            if (elevated) {
                canvas.q()
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore()
            }
        }
    }
}
