/*
 * Static helpers on one companion object: packing and clamping of layout bounds in a single Long,
 * integer code conversion, property-name derivation from accessor names, JSON path lookup, HTML
 * script insertion, trigger decoding, and several composable screens. createConstraints validates
 * four bounds and hands them to packConstraints, which sizes its bit fields with bitsForSize;
 * offsetConstraints, constrain and constraintsWithDefaults all end in createConstraints.
 * isGetterName, regularGetterName and mutatorName strip a prefix and share lowercaseFirstChar and
 * lowercaseLeadingCaps. compositionTask reuses a cached result or a task registered under its key
 * in G4.d_2.a; rememberComposition and loadComposition both go through it, and ChargeStatusPanel
 * and AnimationDialog use rememberComposition. The composables share one scheme: a dirty word
 * built from changed, a skip test, slot values rebuilt on change, and a final write to the d field
 * of composer.s() when that is not null.
 */
package app.compose.util

import C.T
import C.a0_2
import C.d0_2
import F.C_2
import F.X_2
import F.Y_2
import F.f0_2
import F.p0_2
import F.s_2
import G4.o_2
import H.q_2
import I1.Z_2
import J0.e0_2
import K4.t_2
import M0.q0_2
import M0.r0_2
import R5.B2_2
import U0.K_2
import W.h1_2
import W.m2_2
import a0.P0_2
import a0.P_2
import a0.W_2
import a1.p_2
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.gms.maps.MapView
import ef.m_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.net.URL
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.atomic.AtomicBoolean
import kd.n_2
import kd.w_2
import kd.x_2
import key.connect.car.remote.core.data.response.ChargeStatusType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import t0.A_2
import t0.D_2
import t0.L_2
import t0.u_2
import app.support.z_2
import v9.M_2
import y.k0_2
import y.y_2
import z.i0_2
import z.l0_2
import z.o0_2

/**
 * Abstract base implementing Z_2 with empty bodies for both of its members; the rest of the type
 * lives in the static companion.
 */
abstract class ComposeHelpers : Z_2 {

    /**
     * Empty override, so a subclass that does not override a() gets a no-op.
     */
    override fun a() {}

    override fun b() {}

    companion object {

        /** Listener that must be set for [postEvent] to dispatch anything. */
        @JvmField
        var callbackTarget: Xb.g_2? = null

        /**
         * True for the same reference, two nulls included; otherwise equals decides, and a null
         * first with a non-null second gives false without calling equals.
         */
        @JvmStatic
        fun objectsEqual(first: Any?, second: Any?): Boolean {
            return first === second || first != null && first == second
        }

        /** Empty value for the given type: zero for primitives, empty string, epoch date, or NON_EMPTY for containers. */
        @JvmStatic
        fun defaultValueForType(type: B6.h_2): Any? {
            // rawClass is read from type.c and handed to S6.h_2.v; a non-null result is matched
            // against the eight primitive classes in turn, each returning its zero value.
            val rawClass = type.c
            val primitive = S6.h_2.v(rawClass)
            if (primitive != null) {
                val value: Any
                if (primitive == Int::class.javaPrimitiveType) {
                    value = 0
                } else if (primitive == Long::class.javaPrimitiveType) {
                    value = 0L
                } else if (primitive == Boolean::class.javaPrimitiveType) {
                    value = false
                } else if (primitive == Double::class.javaPrimitiveType) {
                    value = 0.0
                } else if (primitive == Float::class.javaPrimitiveType) {
                    value = 0.0f
                } else if (primitive == Byte::class.javaPrimitiveType) {
                    value = 0.toByte()
                } else if (primitive == Short::class.javaPrimitiveType) {
                    value = 0.toShort()
                } else {
                    // Char is the last primitive tested; any other class returned by S6.h_2.v ends
                    // in IllegalArgumentException naming it.
                    if (primitive != Char::class.javaPrimitiveType) {
                        throw IllegalArgumentException(p_2.j(primitive, StringBuilder("Class "),
                                " is not a primitive type"))
                    }
                    value = '\u0000'
                }
                return value
            }
            // Reached only when the primitive lookup gave null; if either type.w() or type.d() is
            // true, the NON_EMPTY marker from z_2 is returned instead of a value.
            if (!type.w() && !type.d()) {
                if (rawClass == String::class.java) {
                    return ""
                }
                // Date and Calendar are tested through type.E, not by rawClass equality as String
                // is above.
                if (type.E(Date::class.java)) {
                    return Date(0L)
                }
                if (type.E(Calendar::class.java)) {
                    // A new GregorianCalendar at millisecond 0 is built per call, so a caller
                    // mutating it does not affect later results.
                    val calendar = GregorianCalendar()
                    calendar.timeInMillis = 0L
                    return calendar
                }
                // Any other reference type gets null.
                return null
            }
            return z_2.NON_EMPTY
        }

        /** Walks the JSON tree along [paths]; in arrays the first object holding the key is followed. */
        @JvmStatic
        fun m_2.findByPath(paths: List<String>): m_2? {
            // An empty path ends the walk and returns the current node, so a path of n elements
            // recurses n times before reaching this case.
            if (paths.isEmpty()) {
                return this
            }
            // For an ef.z_2 node the key comes from paths through n_2.G0; a missing child makes
            // the whole lookup null, otherwise the walk continues with paths.subList(1, size), one
            // element shorter per level.
            if (this is ef.z_2) {
                val child = this.get(n_2.G0(paths)) as m_2?
                return child?.findByPath(paths.subList(1, paths.size))
            }
            if (this is ef.e_2) {
                // For an ef.e_2 node the elements are cast to m_2 in order and the first whose
                // ef.n_2.f map contains the key is followed; later elements holding the same key
                // are never visited.
                val match = (this as Iterable<*>).firstOrNull {
                    ef.n_2.f(it as m_2).containsKey(n_2.G0(paths))
                } as m_2?
                if (match != null) {
                    val child = ef.n_2.f(match).get(n_2.G0(paths)) as m_2?
                    if (child != null) {
                        return child.findByPath(paths.subList(1, paths.size))
                    }
                }
                // No element with the key, or a null value stored under it, gives null.
                return null
            }
            // A node of any other type ends a non-empty path with null.
            return null
        }

        /**
         * Code 0 becomes 1 and 1 becomes 2; any other code, negatives included, throws with the
         * "Could not convert" message.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(B2_2.d(value, "Could not convert ", " to BackoffPolicy"))
            }
        }

        /**
         * Codes 0 to 4 become 1 to 5. Code 5 becomes 6 only when SDK_INT is at least 30; on SDK 29
         * the same 5 throws, as does any code below 0 or above 5.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> {
                    if (Build.VERSION.SDK_INT < 30 || value != 5) {
                        throw IllegalArgumentException(B2_2.d(value, "Could not convert ", " to NetworkType"))
                    }
                    6
                }
            }
        }

        /**
         * Same two-value scheme as intToBackoffPolicy: 0 becomes 1, 1 becomes 2, anything else
         * throws.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                else -> throw IllegalArgumentException(B2_2.d(value, "Could not convert ", " to OutOfQuotaPolicy"))
            }
        }

        /**
         * Codes 0 to 5 move up by one, so 3 becomes 4; codes outside that range throw.
         */
        @JvmStatic
        fun intToState(value: Int): Int {
            return when (value) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                else -> throw IllegalArgumentException(B2_2.d(value, "Could not convert ", " to State"))
            }
        }

        /** Whether the packed size (width in the high half, height in the low half) fits the constraints. */
        @JvmStatic
        fun constraintsSatisfiedBy(constraints: Long, size: Long): Boolean {
            // Width is tested first and the height bounds are read only if it passes. Example: a
            // size whose high half is 120 against widths 0 to 100 returns false at once.
            val minWidth = h1.a_2.j(constraints)
            val maxWidth = h1.a_2.h(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = h1.a_2.i(constraints)
                val maxHeight = h1.a_2.g(constraints)
                // Masking with 0xffffffff before toInt keeps exactly the low 32 bits, so a height
                // stored in the low half comes back unchanged.
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        /** Drops [offset] characters and lowercases every leading upper-case character. */
        @JvmStatic
        fun lowercaseLeadingCaps(offset: Int, name: String): String? {
            val length = name.length
            // An offset equal to the length leaves nothing and is reported as null, not as an
            // empty string.
            if (length == offset) {
                return null
            }
            val first = name[offset]
            val lower = Character.toLowerCase(first)
            // A first character that toLowerCase leaves unchanged (lower case, digit or symbol)
            // returns the remainder untouched.
            if (first == lower) {
                return name.substring(offset)
            }
            val builder = StringBuilder(length - offset)
            builder.append(lower)
            var index = offset
            // Each further character is lowercased until the first one toLowerCase leaves
            // unchanged; from there the tail is appended as is and the loop stops. Example with
            // offset 3: "getURLValue" gives u, r, l, v and then "alue", so "urlvalue"; "getURL"
            // gives "url".
            while (++index < length) {
                val current = name[index]
                val currentLower = Character.toLowerCase(current)
                if (current == currentLower) {
                    builder.append(name, index, length)
                    break
                }
                builder.append(currentLower)
            }
            return builder.toString()
        }

        /** Returns the cached or newly started load task for a raw-resource animation. */
        @JvmStatic
        fun compositionTask(context: Context, spec: K4.o_2?, cacheKey: String?): o_2 {
            // A null spec throws through NoWhenBranchMatchedException before anything is cached or loaded.
            if (spec == null) {
                throw NoWhenBranchMatchedException()
            }
            // rawRes comes from spec.a and feeds both the loader and, with the default key, the
            // generated cache key.
            val rawRes = spec.a
            // Only the literal default key produces a generated key, combining "rawRes", rawRes
            // and a _night_ or _day_ part through w3.a_2.g, so one resource is cached separately
            // for the two UI modes. uiMode and 0x30 is the night-mode field of the Android
            // Configuration, and 32 is its night-yes value.
            val key: String?
            if (cacheKey == "__LottieInternalDefaultCacheKey__") {
                val builder = StringBuilder("rawRes")
                key = w3.a_2.g(rawRes,
                        if ((context.resources.configuration.uiMode and 0x30) == 32) "_night_" else "_day_", builder)
            } else {
                // Any other key, null included, is used as given; a null key skips both the cache
                // lookup and the task registry below.
                key = cacheKey
            }
            // The loader receives context only through a WeakReference, together with the
            // application context.
            val reference = WeakReference(context)
            val applicationContext = context.applicationContext
            val loader = G4.b_2(reference, applicationContext, rawRes, key)
            val cached: G4.a_2?
            if (key == null) {
                cached = null
            } else {
                // When M4.e_2.b.a(key) returns a value, the task is built straight from it rather
                // than from the loader.
                cached = M4.e_2.b.a(key)
            }
            var task: o_2? = null
            if (cached != null) {
                task = o_2(cached)
            }
            val tasks = G4.d_2.a
            // An entry in G4.d_2.a for the key takes precedence over the task built from a cached
            // value.
            if (key != null && tasks.containsKey(key)) {
                task = tasks.get(key) as o_2?
            }
            if (task == null) {
                task = o_2(loader)
                if (key != null) {
                    // Both callbacks share resultAlreadyReturned, and the task enters G4.d_2.a
                    // only if the flag is still false after both are registered. With a null key
                    // the new task is returned unregistered, so two null-key calls build two
                    // tasks.
                    val resultAlreadyReturned = AtomicBoolean(false)
                    task.b(G4.c_2(key, resultAlreadyReturned, 0))
                    task.a(G4.c_2(key, resultAlreadyReturned, 1))
                    if (!resultAlreadyReturned.get()) {
                        tasks.put(key, task)
                        // G4.d_2.e() runs only when this insert brings the registry from empty to
                        // one entry, not on later inserts.
                        if (tasks.size == 1) {
                            G4.d_2.e()
                        }
                    }
                }
            }
            return task
        }

        /** Alternates characters of both strings; [first] may be at most one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Accepted only when first is as long as second or one character longer; ("ab", "abc")
            // throws.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            // The loop runs over first, and the length check skips the missing last character of
            // second when first is longer. Example: "ace" and "bd" give "abcde", which exactly
            // fills the capacity.
            for (index in 0 until first.length) {
                builder.append(first[index])
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /** Shifts all bounds by the given amounts, keeping them non-negative and infinite bounds infinite. */
        @JvmStatic
        fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
            // Minimums are shifted and floored at 0. Example: minWidth 10 and maxWidth 100 with
            // horizontal -20 give 0 and 80; with +20 they give 30 and 120.
            var minWidth = h1.a_2.j(constraints) + horizontal
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = h1.a_2.h(constraints)
            // Int.MAX_VALUE marks an unbounded maximum and is left untouched, so shifting never
            // turns an unbounded side into a bounded one.
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = h1.a_2.i(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var maxHeight = h1.a_2.g(constraints)
            if (maxHeight != Int.MAX_VALUE) {
                val shifted = maxHeight + vertical
                maxHeight = if (shifted >= 0) shifted else 0
            }
            // The shifted bounds are repacked through createConstraints, so its checks and the
            // packing size limits apply to them.
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Mask bit 1 forces horizontal to 0 and bit 2 forces vertical to 0; mask 3 leaves both
         * axes unshifted, though the bounds are still repacked.
         */
        @JvmStatic
        fun offsetConstraintsWithDefaults(horizontal: Int, vertical: Int, mask: Int, constraints: Long): Long {
            return offsetConstraints(if ((mask and 1) != 0) 0 else horizontal, if ((mask and 2) != 0) 0 else vertical,
                    constraints)
        }

        /**
         * item.p holds two Ints in one Long; Vertical reads the low 32 bits and any other
         * orientation the high 32 bits.
         */
        @JvmStatic
        fun mainAxisSize(item: q_2, orientation: d0_2): Int {
            return (if (orientation == d0_2.Vertical) item.p and 0xffffffffL else item.p shr 32).toInt()
        }

        /**
         * Qualifies only for names starting with "is" whose accessor.f return type is Boolean or
         * boolean; other return types give null. stdNaming picks lowercaseFirstChar, otherwise
         * lowercaseLeadingCaps: "isURLSafe" gives "URLSafe" with it and "urlsafe" without.
         */
        @JvmStatic
        fun isGetterName(accessor: J6.k, name: String, stdNaming: Boolean): String? {
            if (name.startsWith("is")) {
                val returnType = accessor.f.returnType
                if (returnType == java.lang.Boolean::class.java || returnType == Boolean::class.javaPrimitiveType) {
                    return if (stdNaming) lowercaseFirstChar(2, name) else lowercaseLeadingCaps(2, name)
                }
            }
            return null
        }

        /**
         * The name comes from accessor.f.name rather than a parameter, and prefix.length sets how
         * much is dropped. Example: prefix "set" on "setMaxValue" gives "maxValue" in both modes;
         * a name equal to the prefix gives null.
         */
        @JvmStatic
        fun mutatorName(accessor: J6.k, prefix: String, stdNaming: Boolean): String? {
            val name = accessor.f.name
            if (name.startsWith(prefix)) {
                return if (stdNaming) lowercaseFirstChar(prefix.length, name) else lowercaseLeadingCaps(prefix.length, name)
            }
            return null
        }

        /** Getter name without its "get" prefix; cglib callbacks and Groovy meta classes are skipped. */
        @JvmStatic
        fun regularGetterName(accessor: J6.k, name: String, stdNaming: Boolean): String? {
            // Only "get" names are handled; two exact names get extra package checks on the
            // accessor's return type before the prefix is stripped.
            if (name.startsWith("get")) {
                val isCallbacks = "getCallbacks" == name
                val method = accessor.f
                if (isCallbacks) {
                    val returnType = method.returnType
                    if (returnType.isArray) {
                        val componentType = returnType.componentType
                        // getPackage returns null for primitive types, so a null package name
                        // simply skips the exclusion.
                        val pkg = componentType.getPackage()
                        val packageName: String?
                        if (pkg == null) {
                            packageName = null
                        } else {
                            packageName = pkg.name
                        }
                        // Exclusion needs ".cglib" somewhere in the package name and one of the
                        // three listed prefixes; a getCallbacks returning an array from any other
                        // package is kept as "callbacks".
                        if (packageName != null && packageName.contains(".cglib") && (packageName.startsWith("net.sf.cglib")
                                || packageName.startsWith("org.hibernate.repackage.cglib")
                                || packageName.startsWith("org.springframework.cglib"))) {
                            return null
                        }
                    }
                } else if ("getMetaClass" == name) {
                    val returnType = method.returnType
                    val pkg = returnType.getPackage()
                    val packageName: String?
                    if (pkg == null) {
                        packageName = null
                    } else {
                        packageName = pkg.name
                    }
                    // A getMetaClass whose return type lies in a package starting with groovy.lang
                    // gives null; otherwise it is treated like any other getter.
                    if (packageName != null && packageName.startsWith("groovy.lang")) {
                        return null
                    }
                }
                // Example: "getName" gives "name"; "getURL" gives "URL" with stdNaming and "url"
                // without.
                return if (stdNaming) lowercaseFirstChar(3, name) else lowercaseLeadingCaps(3, name)
            }
            return null
        }

        /** Remembers the load result of a raw-resource animation and starts loading it. */
        @JvmStatic
        fun rememberComposition(spec: K4.o_2, composer: a0.p_2): K4.n_2 {
            // Each U call here is closed later by a p(false) in reverse order; the three pairs
            // must stay balanced and in this order.
            composer.U(-1248473602)
            // The T(3, null, 3) value is built on every call and handed on to the launch below.
            val retry = T(3, null, 3)
            val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
            composer.U(1388713885)
            val specChanged = composer.f(spec)
            var resultSlot = composer.J()
            val empty = a0.l.a
            // A fresh state holding an empty K4.n_2 is stored when specChanged is true or the slot
            // equals a0.l.a, so a new spec starts from an empty result instead of the previous
            // one.
            if (specChanged || resultSlot == empty) {
                resultSlot = a0.d_2.Q(K4.n_2(), P_2.h)
                composer.d0(resultSlot)
            }
            val resultState = resultSlot as W_2<Any?>
            composer.p(false)
            composer.U(1388714176)
            // The task slot is refreshed when spec or the default key string reports a change;
            // compositionTask then reuses a cached or registered task for the same key instead of
            // building another.
            val keyChanged = composer.f(spec) or composer.f("__LottieInternalDefaultCacheKey__")
            var taskSlot = composer.J()
            if (keyChanged || taskSlot == empty) {
                taskSlot = compositionTask(context, spec, "__LottieInternalDefaultCacheKey__")
                composer.d0(taskSlot)
            }
            composer.p(false)
            // a0.d_2.i receives spec and the default key with a t_2 built from the retry value,
            // context, spec, the "fonts/" folder, the ".ttf" extension and resultState;
            // resultState is the only handle through which this function sees an outcome.
            a0.d_2.i(spec, "__LottieInternalDefaultCacheKey__",
                    t_2(retry, context, spec, null, "fonts/", ".ttf", "__LottieInternalDefaultCacheKey__", resultState,
                    null), composer)
            // The current state value is returned; it remains the empty K4.n_2 created above until
            // something writes resultState.
            val value = resultState.value as K4.n_2
            composer.p(false)
            return value
        }

        /** Adds the compose view to a container inside the map view, creating the container when missing. */
        @JvmStatic
        fun MapView.AttachComposeView(composeView: q0_2, parentComposition: a0.n_2) {
            // The container is found by a fixed view id, so repeated calls on the same MapView
            // reuse one container and add further compose views to it.
            var container = findViewById<M_2>(2131362290)
            if (container == null) {
                container = M_2(context)
                container.id = 2131362290
                addView(container)
            }
            container.addView(composeView)
            // The parent composition context is set after the view has been added; Bb.d_2.u then
            // receives an Ib.b_2 built from container and view.
            composeView.setParentCompositionContext(parentComposition)
            Bb.d_2.u(Ib.b_2(container, composeView), null)
        }

        @JvmStatic
        fun stateToInt(state: Int): Int {
            // z.i_2.f(state) picks the branch; results 0 to 5 pass through unchanged and anything
            // else throws with p_2.z(state) in the message.
            return when (z.i_2.f(state)) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                else -> throw IllegalArgumentException("Could not convert " + p_2.z(state) + " to int")
            }
        }

        /** Drops [offset] characters and lowercases the first one unless the second is upper-case too. */
        @JvmStatic
        fun lowercaseFirstChar(offset: Int, name: String): String? {
            val length = name.length
            // Empty and non-capital cases behave as in lowercaseLeadingCaps; only the rule for a
            // following capital differs.
            if (length == offset) {
                return null
            }
            val first = name[offset]
            val lower = Character.toLowerCase(first)
            if (first == lower) {
                return name.substring(offset)
            }
            val next = offset + 1
            // When the character after the first is also upper case the text is kept as is, so
            // with offset 3 "getURL" yields "URL", "getName" yields "name" and "getX" yields "x".
            if (next < length && Character.isUpperCase(name[next])) {
                return name.substring(offset)
            }
            return StringBuilder(length - offset).append(lower).append(name, next, length).toString()
        }

        /** Resource id of an attribute from the platform activity animation style, or -1. */
        @JvmStatic
        fun animationResId(attribute: Int, context: Context): Int {
            // Only one attribute is requested, so index 0 of the array is that attribute; -1 comes
            // back when the style gives no resource for it.
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            val resourceId = array.getResourceId(0, -1)
            // The TypedArray is recycled right after the single read, before returning.
            array.recycle()
            return resourceId
        }

        @JvmStatic
        fun toImmutableList(list: ArrayList<*>): List<*> {
            val size = list.size
            // Size 0 returns the shared w_2.c object, size 1 a singleton list built from
            // n_2.G0(list), and larger lists an unmodifiable view of a new ArrayList copy, so
            // later changes to the argument do not show through in that last case.
            return if (size != 0)
                if (size != 1) Collections.unmodifiableList(ArrayList(list))
                else Collections.singletonList(n_2.G0(list))
            else w_2.c
        }

        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            val result: Map<*, *>
            // Same three-way split as toImmutableList; the LinkedHashMap copy keeps the argument's
            // iteration order, and a single entry is rebuilt from the one n_2.F0 returns.
            if (size != 0) {
                if (size != 1) {
                    result = Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = n_2.F0(map.entries as Iterable<*>) as Map.Entry<*, *>
                    result = Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                result = x_2.c
            }
            return result
        }

        @JvmStatic
        fun key.connect.car.remote.core.data.response.p_2.toDomain(): key.connect.car.remote.core.data.response.m_2 {
            // Null a becomes "", null b becomes 0L and null c becomes ""; the constructor takes
            // them in the order b, a, c.
            val first = this.a
            val text = first ?: ""
            val number = this.b
            val value = number ?: 0L
            val third = this.c
            val other = third ?: ""
            return key.connect.car.remote.core.data.response.m_2(value, text, other)
        }

        @JvmStatic
        fun windowBounds(coordinates: J0.w_2): s0.d_2 {
            // Both corners derived from e0_2.f(coordinates) are passed through coordinates.i; the
            // second corner is built by Bb.d_2.f from bounds.c and bounds.d.
            val bounds = e0_2.f(coordinates)
            val topLeft = coordinates.i(bounds.d())
            val bottomRight = coordinates.i(Bb.d_2.f(bounds.c, bounds.d))
            // The four arguments are s0.c_2.d then s0.c_2.e of topLeft, followed by the same two
            // of bottomRight.
            return s0.d_2(s0.c_2.d(topLeft), s0.c_2.e(topLeft), s0.c_2.d(bottomRight), s0.c_2.e(bottomRight))
        }

        /** Shows the content for each state of the transition, keeping outgoing states while they animate. */
        @JvmStatic
        fun TransitionContent(
            transition: i0_2<Any?>,
            modifier: m0.o_2,
            transitionSpec: (y.o_2) -> y_2,
            contentAlignment: m0.c_2,
            contentKey: (Any?) -> Any?,
            content: i0.b_2,
            composer: a0.p_2,
            changed: Int
        ) {
            // Six parameters each own a three-bit group in changed: transition 0xe, modifier 0x70,
            // transitionSpec 0x380, contentAlignment 0x1c00, contentKey 0xe000, content 0x70000. A
            // group left at zero is filled with its higher value (4, 32, ...) when the composer
            // call on that argument returns true, and with its lower value (2, 16, ...) otherwise.
            composer.V(-114689412)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(transition)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(transitionSpec)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(contentKey)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(content)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the lowest bit of each group, and 74898 is 0x12492, so the
            // body is skipped only when every group has its lowest bit set (the 2 written above
            // for an unchanged argument), bit 0 is clear and composer.A() returns true.
            if ((0x12493 and dirty) == 74898 && composer.A()) {
                composer.N()
            } else {
                val layoutDirection = composer.k(r0_2.l) as h1.k
                // transitionChanged is true only when the transition group holds exactly 4; scope,
                // the state list and the content map are then rebuilt together, so none of them
                // keeps pointing at an earlier transition.
                val transitionChanged = (dirty and 0xe) == 4
                var scopeSlot = composer.J()
                val empty = a0.l.a
                if (transitionChanged || scopeSlot == empty) {
                    scopeSlot = y.o_2(transition, contentAlignment, layoutDirection)
                    composer.d0(scopeSlot)
                }
                val scope = scopeSlot as y.o_2
                var statesSlot = composer.J()
                if (transitionChanged || statesSlot == empty) {
                    val states = k0.p_2<Any?>()
                    statesSlot = states
                    states.addAll(kd.l.x0(arrayOf<Any?>(transition.c())) as Collection<Any?>)
                    composer.d0(statesSlot)
                }
                val currentStates = statesSlot as k0.p_2<Any?>
                var mapSlot = composer.J()
                if (transitionChanged || mapSlot == empty) {
                    mapSlot = w.z_2<Any?, Any?>()
                    composer.d0(mapSlot)
                }
                val contentMap = mapSlot as w.z_2<Any?, Any?>
                // The current state must be in the list before any later step; if it is missing,
                // the list is reset to hold just it.
                if (!currentStates.contains(transition.c())) {
                    currentStates.clear()
                    currentStates.add(transition.c())
                }
                val targetState = transition.d
                // While settled (current equals the target value), outgoing states are dropped,
                // the content map is cleared when e is not 1 or b(current) is true, and scope.b
                // and scope.c take the latest alignment and layout direction; those two fields are
                // not updated mid-transition.
                if (transition.c() == targetState.value) {
                    if (currentStates.size != 1 || currentStates.get(0) != transition.c()) {
                        currentStates.clear()
                        currentStates.add(transition.c())
                    }
                    if (contentMap.e != 1 || contentMap.b(transition.c())) {
                        contentMap.a()
                    }
                    scope.b = contentAlignment
                    scope.c = layoutDirection
                }
                if (transition.c() != targetState.value && !currentStates.contains(targetState.value)) {
                    // A new target sharing contentKey with a listed state replaces it in place,
                    // keeping its position; otherwise it is appended. Example: list [A] with
                    // target B gives [A, B], but if contentKey(B) equals contentKey(A) the list
                    // becomes [B].
                    val index = currentStates.indexOfFirst { contentKey(it) == contentKey(targetState.value) }
                    if (index == -1) {
                        currentStates.add(targetState.value)
                    } else {
                        currentStates.set(index, targetState.value)
                    }
                }
                // Unless b reports both target and current present, the map is rebuilt from
                // scratch with one i0.c_2.c entry per listed state, in list order; the two
                // branches use different T keys.
                if (contentMap.b(targetState.value) && contentMap.b(transition.c())) {
                    composer.T(915535767)
                    composer.p(false)
                } else {
                    composer.T(912931457)
                    contentMap.a()
                    val size = currentStates.size
                    var index = 0
                    while (index < size) {
                        val stateForContent = currentStates.get(index)
                        contentMap.i(stateForContent, i0.c_2.c(885640742, composer,
                                y.d_2(transition, stateForContent, transitionSpec, scope, currentStates, content)))
                        index++
                    }
                    composer.p(false)
                }
                // transitionSpec(scope) runs again only when segment or scope differs or the slot
                // is new, not on every recomposition.
                val segment = transition.f()
                val scopeChanged = composer.f(scope)
                val specChanged = composer.f(segment) or scopeChanged
                var specSlot = composer.J()
                if (specChanged || specSlot == empty) {
                    specSlot = transitionSpec(scope)
                    composer.d0(specSlot)
                }
                val contentTransform = specSlot as y_2
                val animatingChanged = composer.f(scope)
                var animatingSlot = composer.J()
                if (animatingChanged || animatingSlot == empty) {
                    animatingSlot = a0.d_2.Q(false, P_2.h)
                    composer.d0(animatingSlot)
                }
                val animating = animatingSlot as W_2<Boolean>
                val sizeTransform = a0.d_2.T(contentTransform.d, composer)
                val scopeTransition = scope.a
                // animating becomes false once scope.a settles and true while it moves with a
                // non-null size transform; moving without one leaves the previous value in place.
                if (scopeTransition.c() == scopeTransition.d.value) {
                    animating.value = false
                } else if (sizeTransform.value != null) {
                    animating.value = true
                }
                val isAnimating: Boolean = animating.value
                var sizeModifier: m0.o_2 = m0.l.c
                // The size modifier is kept in a slot rebuilt when sizeAnimation differs; when the
                // transform is null or its a flag is set, com.bumptech.glide.d_2.X is applied
                // first. Off this path scope.f is reset to null.
                if (isAnimating) {
                    composer.T(249037309)
                    val sizeAnimation = l0_2.b(scopeTransition, o0_2.h, null, composer, 0, 2)
                    val animationChanged = composer.f(sizeAnimation)
                    var sizeSlot = composer.J()
                    if (animationChanged || sizeSlot == empty) {
                        val transform = sizeTransform.value as k0_2?
                        if (transform == null || transform.a) {
                            sizeModifier = com.bumptech.glide.d_2.X(sizeModifier)
                        }
                        sizeSlot = sizeModifier.i(y.m_2(scope, sizeAnimation, sizeTransform))
                        composer.d0(sizeSlot)
                    }
                    sizeModifier = sizeSlot as m0.o_2
                    composer.p(false)
                } else {
                    composer.T(249353726)
                    composer.p(false)
                    scope.f = null
                }
                val layoutModifier = modifier.i(sizeModifier)
                var policySlot = composer.J()
                // The measure policy is created only when its slot is empty; nothing else triggers
                // a rebuild.
                if (policySlot == empty) {
                    policySlot = y.g_2(scope)
                    composer.d0(policySlot)
                }
                val measurePolicy = policySlot as y.g_2
                val hash = composer.P
                val locals = composer.m()
                val materialized = m0.a_2.d(composer, layoutModifier)
                val nodeFactory = L0.i_2.b
                // Each layout node in this file is emitted in the same order: X, then
                // l(nodeFactory) when O is true or g0 otherwise, then measure policy, locals, the
                // hash (written only when O is true or the stored hash differs) and finally the
                // materialized modifier.
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, measurePolicy, L0.i_2.e)
                a0.d_2.X(composer, locals, L0.i_2.d)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != hash) {
                    y.c_2.i(hash, composer, hash, setHash)
                }
                a0.d_2.X(composer, materialized, L0.i_2.c)
                composer.T(-1491001814)
                val count = currentStates.size
                // Each state's group is keyed with contentKey(state), in list order; a state with
                // no map entry emits an empty group under its own T key instead of content.
                for (index in 0 until count) {
                    val state = currentStates.get(index)
                    composer.R(1908315325, contentKey(state))
                    val itemContent = contentMap.e(state) as ((a0.p_2, Int) -> Unit)?
                    if (itemContent == null) {
                        composer.T(-971711888)
                    } else {
                        composer.T(1908317105)
                        itemContent(composer, 0)
                    }
                    // These two p(false) calls close the T and R calls made for this state.
                    composer.p(false)
                    composer.p(false)
                }
                // p(false) closes T(-1491001814) and p(true) ends the layout node started with X.
                composer.p(false)
                composer.p(true)
            }
            val restartScope = composer.s()
            // When composer.s() gives a non-null value, its d field receives a W.p_2 built from
            // all arguments and the original changed, not dirty.
            if (restartScope != null) {
                restartScope.d = W.p_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
            }
        }

        /** Full-width rounded clickable card with inner padding. */
        @JvmStatic
        fun EnergyCard(
            modifier: m0.o_2?,
            dimension: h1.e_2?,
            color: u_2?,
            padding: X_2?,
            elevation: Float,
            onClick: (() -> Unit)?,
            content: i0.b_2,
            composer: a0.p_2,
            changed: Int,
            defaults: Int
        ) {
            // Bits 1, 4, 8 and 0x20 of defaults mark modifier, color, padding and onClick as not
            // supplied. The dimension and elevation groups are set to 0x30 and 0x6000 without any
            // composer call, so their arguments are never compared.
            composer.V(-2093262627)
            val modifierDefault = defaults and 1
            val baseDirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                baseDirty = changed or 6
            } else if ((changed and 6) == 0) {
                baseDirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                baseDirty = changed
            }
            var dirty = baseDirty or 0x30
            val colorDefault = defaults and 4
            var currentColor = color
            if (colorDefault != 0) {
                // A defaulted color sets its group to 0x180 in the same step as the 0x30 above, so
                // no comparison is made for it.
                dirty = baseDirty or 0x1b0
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(color)) 256 else 128)
            }
            val paddingDefault = defaults and 8
            var currentPadding = padding
            if (paddingDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(padding)) 2048 else 1024)
            }
            var fullDirty = dirty or 0x6000
            val onClickDefault = defaults and 0x20
            var currentOnClick = onClick
            if (onClickDefault != 0) {
                fullDirty = 0x36000 or dirty
            } else if ((0x30000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.h(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.h(content)) 1048576 else 524288)
            }
            val currentDimension: h1.e_2?
            var currentElevation = elevation
            // 0x92493 against 599186 (0x92492) needs bit 0 clear and the lowest bit of all seven
            // groups set, the two fixed groups included, plus composer.A() returning true.
            if ((0x92493 and fullDirty) == 599186 && composer.A()) {
                composer.N()
                currentDimension = dimension
            } else {
                // Defaults are applied only on the non-skipped path: modifier becomes the m0.l.c
                // companion, and color, padding and onClick become null, which later means
                // hc.e_2.a.d and 12 on each side.
                val companion = m0.l.c
                if (modifierDefault != 0) {
                    currentModifier = companion
                }
                if (colorDefault != 0) {
                    currentColor = null
                }
                if (paddingDefault != 0) {
                    currentPadding = null
                }
                if (onClickDefault != 0) {
                    currentOnClick = null
                }
                // Three nested layout nodes follow, outer, card and inner, each with the
                // s_2.e(alignment, false) policy and each closed by one of the three p(true) calls
                // after content.
                val outerModifier = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, 0f, 1)
                val alignment = m0.b_2.c
                val outerPolicy = s_2.e(alignment, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerMaterialized = m0.a_2.d(composer, outerModifier)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, outerPolicy, setMeasurePolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, outerLocals, setLocals)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != outerHash) {
                    y.c_2.i(outerHash, composer, outerHash, setHash)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, outerMaterialized, setModifier)
                composer.T(1520800858)
                // The click lambda is rebuilt only when the onClick group reads exactly 0x20000
                // (the 4 of that group), so an onClick reported unchanged keeps the same Tc.n_2
                // instance.
                val onClickChanged = (0x70000 and fullDirty) == 131072
                var clickSlot = composer.J()
                if (onClickChanged || clickSlot == a0.l.a) {
                    clickSlot = Tc.n_2(currentOnClick, 11)
                    composer.d0(clickSlot)
                }
                val clickHandler = clickSlot as () -> Unit
                composer.p(false)
                // currentColor.a is used when a color is given and hc.e_2.a.d otherwise; 16f and
                // 16 are the values handed to L.f_2.b and L.f_2.a for the card.
                val cardModifier = com.bumptech.glide.d_2.W(androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.i_2.m(currentModifier, clickHandler, composer, fullDirty and 0xe),
                        if (currentColor != null) currentColor.a else hc.e_2.a.d, L.f_2.b(16.0f)), L.f_2.a(16))
                val cardPolicy = s_2.e(alignment, false)
                val cardHash = composer.P
                val cardLocals = composer.m()
                val cardMaterialized = m0.a_2.d(composer, cardModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, cardPolicy, setMeasurePolicy)
                a0.d_2.X(composer, cardLocals, setLocals)
                if (composer.O || composer.J() != cardHash) {
                    y.c_2.i(cardHash, composer, cardHash, setHash)
                }
                a0.d_2.X(composer, cardMaterialized, setModifier)
                // Without padding, 12f is used on all four sides.
                val innerModifier = androidx.compose.foundation.layout.a_2.k(companion,
                        currentPadding ?: Y_2(12.0f, 12.0f, 12.0f, 12.0f))
                val innerPolicy = s_2.e(alignment, false)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerMaterialized = m0.a_2.d(composer, innerModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, innerPolicy, setMeasurePolicy)
                a0.d_2.X(composer, innerLocals, setLocals)
                if (composer.O || composer.J() != innerHash) {
                    y.c_2.i(innerHash, composer, innerHash, setHash)
                }
                a0.d_2.X(composer, innerMaterialized, setModifier)
                // (fullDirty shr 18) and 0xe moves content's group (bits 19 to 21) into the first
                // group position; a content group of 0x100000 becomes 4.
                content.invoke(composer, (fullDirty shr 18) and 0xe)
                composer.p(true)
                composer.p(true)
                composer.p(true)
                currentDimension = null
                currentElevation = 16.0f
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = dd.g_2(currentModifier, currentDimension, currentColor, currentPadding, currentElevation,
                        currentOnClick, content, changed, defaults)
            }
        }

        /** Screen scaffold that also collects messages from [events] while composed. */
        @JvmStatic
        fun AppScaffold(
            modifier: m0.o_2?,
            events: com.vungle.warren.T?,
            topBar: ((a0.p_2, Int) -> Unit)?,
            containerColor: Long,
            applyInsets: Boolean,
            bottomBar: ((a0.p_2, Int) -> Unit)?,
            floatingActionButton: ((a0.p_2, Int) -> Unit)?,
            fabPosition: Int,
            content: i0.b_2,
            composer: a0.p_2,
            changed: Int,
            defaults: Int
        ) {
            // Groups in order: modifier 0xe, events 0x70, topBar 0x380, containerColor 0x1c00,
            // applyInsets 0xe000, bottomBar 0x70000, floatingActionButton 0x380000, fabPosition
            // 0x1c00000, content 0xe000000; defaults bits 1 to 0x20 cover the first six.
            composer.V(526263440)
            val modifierDefault = defaults and 1
            var dirty: Int
            var currentModifier = modifier
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val eventsDefault = defaults and 2
            var currentEvents = events
            if (eventsDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(events)) 32 else 16)
            }
            val topBarDefault = defaults and 4
            var currentTopBar = topBar
            if (topBarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(topBar)) 256 else 128)
            }
            val colorDefault = defaults and 8
            if (colorDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.e(containerColor)) 2048 else 1024)
            }
            val insetsDefault = defaults and 0x10
            if (insetsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(applyInsets)) 16384 else 8192)
            }
            val bottomBarDefault = defaults and 0x20
            if (bottomBarDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(bottomBar)) 131072 else 65536)
            }
            // The floatingActionButton group is set to 0x180000 on every call, and an unset
            // fabPosition group to 0x400000, without comparing either argument.
            var fullDirty = dirty or 0x180000
            if ((changed and 0xc00000) == 0) {
                fullDirty = dirty or 0x580000
            }
            if ((0x6000000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.h(content)) 67108864 else 33554432)
            }
            var currentColor = containerColor
            var currentApplyInsets = applyInsets
            var currentFabPosition = fabPosition
            val currentBottomBar: ((a0.p_2, Int) -> Unit)?
            val currentFab: ((a0.p_2, Int) -> Unit)?
            if ((fullDirty and 0x2492493) == 38347922 && composer.A()) {
                // Reached when 0x2492493 against 38347922 (0x2492492) finds the lowest bit set in
                // all nine groups with bit 0 clear, and composer.A() returns true.
                composer.N()
                currentBottomBar = bottomBar
                currentFab = floatingActionButton
            } else {
                composer.P()
                var scaffoldModifier: m0.o_2 = m0.l.c
                val maskedDirty: Int
                // Between P() and q(), defaults are applied unless bit 0 of changed is set and
                // composer.y() returns false; in that case the supplied arguments are kept.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                    currentBottomBar = bottomBar
                    currentFab = floatingActionButton
                    // Clearing 0x1c00000 removes the fabPosition group from maskedDirty, the word
                    // the flags below are built from.
                    maskedDirty = fullDirty and 0xfe3fffff.toInt()
                    currentModifier = modifier
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = scaffoldModifier
                    } else {
                        currentModifier = modifier
                    }
                    if (eventsDefault != 0) {
                        currentEvents = null
                    }
                    if (topBarDefault != 0) {
                        currentTopBar = ic.y_2.a
                    }
                    // containerColor falls back to u_2.b and applyInsets to true when their
                    // defaults bits are set.
                    currentColor = if (colorDefault != 0) u_2.b else containerColor
                    currentApplyInsets = if (insetsDefault != 0) true else applyInsets
                    currentBottomBar = if (bottomBarDefault != 0) ic.y_2.b else bottomBar
                    val defaultFab = ic.y_2.c
                    currentFabPosition = 2
                    maskedDirty = fullDirty and 0xfe3fffff.toInt()
                    currentFab = defaultFab
                }
                composer.q()
                composer.T(-485434543)
                var messageSlot = composer.J()
                val empty = a0.l.a
                val policy = P_2.h
                // The message, visible and action states are each created only when their slot is
                // empty, so changes to any parameter, events included, leave them in place.
                if (messageSlot == empty) {
                    messageSlot = a0.d_2.Q(null, policy)
                    composer.d0(messageSlot)
                }
                val messageState = messageSlot as W_2<Any?>
                var visibleSlot = com.ironsource.adapters.ironsource.a_2.g(-485431942, composer, false)
                if (visibleSlot == empty) {
                    visibleSlot = a0.d_2.Q(false, policy)
                    composer.d0(visibleSlot)
                }
                val visibleState = visibleSlot as W_2<Boolean>
                var actionSlot = com.ironsource.adapters.ironsource.a_2.g(-485430142, composer, false)
                if (actionSlot == empty) {
                    actionSlot = a0.d_2.Q(null, policy)
                    composer.d0(actionSlot)
                }
                val actionState = actionSlot as W_2<Any?>
                composer.p(false)
                composer.T(-485427401)
                val eventsChanged = composer.h(currentEvents)
                var effectSlot = composer.J()
                // The ic.i_2 effect captures the current events and the three states; it is
                // rebuilt when events reports a change, and a0.d_2.g receives currentEvents
                // alongside it.
                if (eventsChanged || effectSlot == empty) {
                    effectSlot = ic.i_2(currentEvents, messageState, visibleState, actionState, null)
                    composer.d0(effectSlot)
                }
                val effect = effectSlot as (Any?, Any?) -> Any?
                composer.p(false)
                val shifted = maskedDirty shr 3
                a0.d_2.g(composer, currentEvents, effect)
                // With applyInsets true, m0.a_2.b adds p0_2(3, 2) to the base modifier, and the
                // caller's modifier is chained after it with i.
                if (currentApplyInsets) {
                    scaffoldModifier = m0.a_2.b(scaffoldModifier, p0_2(3, 2))
                }
                // The flags repack maskedDirty for h1_2.a: topBar's 0x380 moves down 3 to 0x70,
                // bottomBar's 0x70000 down 9 to 0x380, floatingActionButton's 0x380000 down 6 to
                // 0xe000, containerColor's 0x1c00 up 9 to 0x380000, plus a fixed 0x30000000.
                // Example: a topBar group of 256 becomes 32.
                h1_2.a(scaffoldModifier.i(currentModifier), currentTopBar, currentBottomBar, null, currentFab,
                        currentFabPosition, currentColor, 0L, null,
                        i0.c_2.c(616104095, composer, Xc.e_2(content, messageState, visibleState, actionState)), composer,
                        (shifted and 0x70) or 0x30000000 or ((maskedDirty shr 9) and 0x380)
                                or ((maskedDirty shr 6) and 0xe000) or (0x380000 and (maskedDirty shl 9)), 392)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                // ic.h_2 receives the resolved current values, so the defaults filled in above are
                // passed on together with the original changed and defaults.
                restartScope.d = ic.h_2(currentModifier, currentEvents, currentTopBar, currentColor, currentApplyInsets,
                        currentBottomBar, currentFab, currentFabPosition, content, changed, defaults)
            }
        }

        /** Card with the charge state, the delivered energy in kWh and an animated battery level in percent. */
        @JvmStatic
        fun ChargeStatusPanel(
            batteryLevel: Int,
            energyKwh: Int,
            chargeStatusType: ChargeStatusType,
            content: i0.b_2,
            composer: a0.p_2,
            changed: Int
        ) {
            // Groups: batteryLevel 0xe and energyKwh 0x70 compared with composer.d,
            // chargeStatusType 0x380 with f, content 0x1c00 with h; 0x493 against 1170 (0x492) is
            // the unchanged test over these four.
            composer.V(-1243825956)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.d(batteryLevel)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(energyKwh)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(chargeStatusType)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.N()
            } else {
                composer.T(-1475606911)
                val typeChanged = (dirty and 0x380) == 256
                var chargingSlot = composer.J()
                val empty = a0.l.a
                // charging is recomputed from chargeStatusType == CHARGING only when the type
                // group reads exactly 256; every other ChargeStatusType gives false.
                if (typeChanged || chargingSlot == empty) {
                    chargingSlot = a0.d_2.Q(chargeStatusType == ChargeStatusType.CHARGING, P_2.h)
                    composer.d0(chargingSlot)
                }
                val charging = chargingSlot as P0_2<Boolean>
                composer.p(false)
                val playingInputs = arrayOf<Any?>()
                composer.T(-1475602755)
                var playingInitSlot = composer.J()
                if (playingInitSlot == empty) {
                    playingInitSlot = Ac.a_2(0)
                    composer.d0(playingInitSlot)
                }
                val playingInit = playingInitSlot as () -> Any?
                composer.p(false)
                // playing and progressState come from com.bumptech.glide.d_2.n0 with empty input
                // arrays and initializers created once per slot, Ac.a_2 with 0 and with 1.
                val playing = com.bumptech.glide.d_2.n0(playingInputs, null, null, playingInit, composer, 3072, 6)
                        as W_2<Boolean>
                val compositionResult = rememberComposition(K4.o_2(2131886083), composer)
                val animatable = Z5.d_2.I(composer)
                val progressInputs = arrayOf<Any?>()
                composer.T(-1475595968)
                var progressInitSlot = composer.J()
                if (progressInitSlot == empty) {
                    progressInitSlot = Ac.a_2(1)
                    composer.d0(progressInitSlot)
                }
                val progressInit = progressInitSlot as () -> Any?
                composer.p(false)
                val progressState = com.bumptech.glide.d_2.n0(progressInputs, null, null, progressInit, composer, 3072, 6)
                        as ParcelableSnapshotMutableFloatState
                val levelInputs = arrayOf<Any?>()
                composer.T(-1475593783)
                val levelChanged = (dirty and 0xe) == 4
                var levelInitSlot = composer.J()
                // levelInit is rebuilt from the new batteryLevel when its group reads 4, and it is
                // passed to n0 with flags 0 instead of the 3072 used for the other two.
                if (levelChanged || levelInitSlot == empty) {
                    levelInitSlot = Ac.b_2(batteryLevel, 0)
                    composer.d0(levelInitSlot)
                }
                val levelInit = levelInitSlot as () -> Any?
                composer.p(false)
                val levelState = com.bumptech.glide.d_2.n0(levelInputs, null, null, levelInit, composer, 0, 6)
                        as ParcelableSnapshotMutableIntState
                // remaining holds 100 minus batteryLevel, so a level of 73 gives 27; no clamping
                // is applied here.
                val remaining = a0.d_2.T(100 - batteryLevel, composer)
                val composition = compositionResult.value as G4.a_2?
                val isPlaying = playing.value as Boolean
                val remainingValue: Int = (remaining.value as Number).toInt()
                composer.T(-1475586770)
                // Ac.f_2 is rebuilt when any of the six objects it captures differs; a0.d_2.h
                // receives composition, isPlaying and remainingValue with it.
                val playbackChanged = composer.f(remaining) or composer.f(levelState) or composer.f(playing) or
                        composer.f(compositionResult) or composer.f(animatable) or composer.f(progressState)
                var playbackSlot = composer.J()
                if (playbackChanged || playbackSlot == empty) {
                    playbackSlot = Ac.f_2(remaining, levelState, playing, compositionResult, animatable, progressState, null)
                    composer.d0(playbackSlot)
                }
                val playbackEffect = playbackSlot as (Any?, Any?) -> Any?
                composer.p(false)
                a0.d_2.h(composition, isPlaying, remainingValue, playbackEffect, composer)
                // progress from animatable.h() goes to a0.d_2.g together with Ac.g_2, which
                // captures animatable, levelState, playing and progressState.
                val progress = animatable.h()
                composer.T(-1475565843)
                val progressChanged = composer.f(animatable) or composer.f(levelState) or composer.f(playing) or
                        composer.f(progressState)
                var progressSlot = composer.J()
                if (progressChanged || progressSlot == empty) {
                    progressSlot = Ac.g_2(animatable, levelState, playing, progressState, null)
                    composer.d0(progressSlot)
                }
                val progressEffect = progressSlot as (Any?, Any?) -> Any?
                composer.p(false)
                a0.d_2.g(composer, progress, progressEffect)
                val companion = m0.l.c
                val horizontalPadding = 16f
                // 16f serves as horizontal padding for the outer box and the column edges, and 24f
                // as corner radius for both the background and the border shape.
                val outerModifier = androidx.compose.foundation.layout.a_2.n(companion, horizontalPadding, 0.0f, 2)
                val brush: D_2 = jf.e_2.p(hc.a_2.x)
                val cornerRadius = 24f
                val backgroundModifier = androidx.compose.foundation.a_2.a(outerModifier, brush, L.f_2.b(cornerRadius), 4)
                val borderWidth = 1f
                val columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.p(
                        Bb.d_2.n(backgroundModifier, borderWidth, hc.a_2.r, L.f_2.b(cornerRadius)), 0.0f,
                        horizontalPadding, 0.0f, horizontalPadding, 5), 12f, 0.0f, 2)
                val centerHorizontally = m0.b_2.p
                val columnPolicy = F.z_2.a(F.l.c, centerHorizontally, composer, 48)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnMaterialized = m0.a_2.d(composer, columnModifier)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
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
                val columnScope = C_2.a
                val rowModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
                val centerVertically = m0.b_2.m
                val rowPolicy = F.c0_2.a(F.l.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, rowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, setMeasurePolicy)
                a0.d_2.X(composer, rowLocals, setLocals)
                if (composer.O || composer.J() != rowHash) {
                    y.c_2.i(rowHash, composer, rowHash, setHash)
                }
                a0.d_2.X(composer, rowMaterialized, setModifier)
                val iconSizeModifier = androidx.compose.foundation.layout.c_2.i(companion, 32f)
                // Charging switches the 32f icon circle to a constant colour from L_2.d with a
                // 0.5f border in L_2.c; otherwise hc.a_2.g with a 1f border in hc.a_2.s.
                val iconBackground = if (charging.value) L_2.d(4279151360L) else hc.a_2.g
                val circle = L.f_2.a
                val iconFrame = Bb.d_2.n(androidx.compose.foundation.a_2.b(iconSizeModifier, iconBackground, circle),
                        if (charging.value) 0.5f else borderWidth,
                        if (charging.value) L_2.c(1728053247) else hc.a_2.s, circle)
                val center = m0.b_2.g
                val iconPolicy = s_2.e(center, false)
                val iconHash = composer.P
                val iconLocals = composer.m()
                val iconMaterialized = m0.a_2.d(composer, iconFrame)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, iconPolicy, setMeasurePolicy)
                a0.d_2.X(composer, iconLocals, setLocals)
                if (composer.O || composer.J() != iconHash) {
                    y.c_2.i(iconHash, composer, iconHash, setHash)
                }
                a0.d_2.X(composer, iconMaterialized, setModifier)
                val icon = com.bumptech.glide.c_2.K(2131231238, composer, 0)
                val white = u_2.e
                val filter: ColorFilter
                // From API 29 the filter comes from t0.n_2.a.a(white, 5); older versions build a
                // PorterDuffColorFilter from L_2.E(white) and L_2.H(5), so the same mode code
                // reaches both paths.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = t0.n_2.a.a(white, 5)
                } else {
                    val argb = L_2.E(white)
                    val mode: PorterDuff.Mode = L_2.H(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                val tint = t0.m_2(white, 5, filter)
                N5.a_2.m(icon, androidx.compose.foundation.layout.c_2.i(companion, 20f), null, null, 0.0f, tint, composer,
                        1573296, 56)
                composer.p(true)
                // The title follows the remembered charging flag.
                val title = if (charging.value) "Charging" else "Energy Life"
                val gap = 8f
                val titleModifier = androidx.compose.foundation.layout.a_2.p(companion, gap, 0.0f, 0.0f, 0.0f, 14)
                val baseStyle: K_2 = hc.c_2.d
                val titleStyle = K_2.a(baseStyle, white, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                m2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 48, 0, 65020)
                F.c_2.b(composer, f0_2.a(companion, 1.0f))
                val energyText = U0.c_2()
                val energyValueFamily = N5.a_2.k(S1.b_2.e(2131296256, null, 14))
                val largeSize = com.facebook.appevents.m_2.A(24)
                val weight = Z0.y_2.e
                val energyValueStyle = energyText.f(U0.B_2(white, largeSize, weight, null, null, energyValueFamily, null,
                        0L, null, null, null, 0L, null, null, 65496))
                // Each segment appends its text with c and then passes the earlier f(style) result
                // to e in a finally block, so the pairing holds even if c throws. Example:
                // energyKwh 42 shows "42" with A(24) followed by "kWh" with A(12).
                try {
                    energyText.c(energyKwh.toString())
                } finally {
                    energyText.e(energyValueStyle)
                }
                val unitFamily = N5.a_2.k(S1.b_2.e(2131296269, null, 14))
                val smallSize = com.facebook.appevents.m_2.A(12)
                val unitStyle = energyText.f(U0.B_2(white, smallSize, weight, null, null, unitFamily, null, 0L, null,
                        null, null, 0L, null, null, 65496))
                try {
                    energyText.c("kWh")
                } finally {
                    energyText.e(unitStyle)
                }
                val energyAnnotated = energyText.g()
                val energyTextStyle = K_2.a(baseStyle, white, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                m2_2.c(energyAnnotated, companion, 0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null,
                        null, energyTextStyle, composer, 48, 0, 130556)
                composer.p(true)
                val batteryModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.p(
                        companion, 0.0f, gap, 0.0f, 0.0f, 13), 7f, 11)
                val batteryPolicy = s_2.e(center, false)
                val batteryHash = composer.P
                val batteryLocals = composer.m()
                val batteryMaterialized = m0.a_2.d(composer, batteryModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, batteryPolicy, setMeasurePolicy)
                a0.d_2.X(composer, batteryLocals, setLocals)
                if (composer.O || composer.J() != batteryHash) {
                    y.c_2.i(batteryHash, composer, batteryHash, setHash)
                }
                a0.d_2.X(composer, batteryMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The battery box emits the image from K(2131231339), then the animation driven by
                // the Ac.c_2 progress provider, then the level text, in that order.
                N5.a_2.m(com.bumptech.glide.c_2.K(2131231339, composer, 0), companion, null, J0.o_2.b, 0.5f, null,
                        composer, 221616, 72)
                val batteryComposition = compositionResult.value as G4.a_2?
                composer.T(1738819328)
                val animatableChanged = composer.f(animatable)
                var progressProviderSlot = composer.J()
                if (animatableChanged || progressProviderSlot == empty) {
                    progressProviderSlot = Ac.c_2(animatable, 0)
                    composer.d0(progressProviderSlot)
                }
                val progressProvider = progressProviderSlot as () -> Float
                composer.p(false)
                a.a_2.i(batteryComposition, progressProvider,
                        boxScope.a(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.n(
                        companion, 0.0f, 37f, 1), 186f, 0.0f, 2), center), false, false, false, 0, false, null, null,
                        false, false, null, 0, false, composer, 0, 0, 65528)
                val levelText = U0.c_2()
                val levelFamily = N5.a_2.k(S1.b_2.e(2131296256, null, 14))
                val levelSize = com.facebook.appevents.m_2.A(24)
                val levelStyle = levelText.f(U0.B_2(white, levelSize, weight, null, null, levelFamily, null, 0L, null,
                        null, null, 0L, null, null, 65496))
                try {
                    // Example: batteryLevel 73 shows "73" followed by "%", both white with the
                    // same weight.
                    levelText.c(batteryLevel.toString())
                } finally {
                    levelText.e(levelStyle)
                }
                val percentFamily = N5.a_2.k(S1.b_2.e(2131296256, null, 14))
                val percentSize = com.facebook.appevents.m_2.A(16)
                val percentStyle = levelText.f(U0.B_2(white, percentSize, weight, null, null, percentFamily, null, 0L,
                        null, null, null, 0L, null, null, 65496))
                try {
                    levelText.c("%")
                } finally {
                    levelText.e(percentStyle)
                }
                m2_2.c(levelText.g(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        null, composer, 0, 0, 262142)
                composer.p(true)
                // 6 fills the first group for columnScope, and (dirty shr 6) and 0x70 moves
                // content's group 0x1c00 into the second, so 2048 becomes 32.
                content.invoke(columnScope, composer, 6 or ((dirty shr 6) and 0x70))
                // The p(true) above closed the battery box; this one closes the column after
                // content has run in it.
                composer.p(true)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Ac.d_2(batteryLevel, energyKwh, chargeStatusType, content, changed)
            }
        }

        /** Validates the bounds and packs them into a constraints value. */
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Checks run in order: width bounds, height bounds, then non-negative minimums; each
            // failure passes its message to c_2.T and throws. Example: (0, 10, 5, 3) fails the
            // height check. Int.MAX_VALUE maxima pass and are stored as unbounded by
            // packConstraints.
            if (maxWidth < minWidth) {
                com.bumptech.glide.c_2.T("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            }
            if (maxHeight < minHeight) {
                com.bumptech.glide.c_2.T("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                com.bumptech.glide.c_2.T("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            }
            return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        /**
         * Minimums are 0; mask bit 2 replaces maxWidth and bit 8 replaces maxHeight with
         * Int.MAX_VALUE, so mask 10 leaves both maxima unbounded.
         */
        @JvmStatic
        fun constraintsWithDefaults(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            return createConstraints(0, if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth, 0,
                    if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight)
        }

        @JvmStatic
        fun LottieAnimation(composition: G4.a_2?, progress: () -> Float, composer: a0.p_2, changed: Int) {
            // Two groups, composition 0xe and progress 0x70, both compared with h; 0x13 against 18
            // is the unchanged test for them.
            composer.V(-1658480004)
            val baseDirty: Int
            if ((changed and 6) == 0) {
                baseDirty = (if (composer.h(composition)) 4 else 2) or changed
            } else {
                baseDirty = changed
            }
            val dirty = if ((changed and 0x30) == 0) baseDirty or (if (composer.h(progress)) 32 else 16) else baseDirty
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.N()
            } else {
                // The size is fixed by c_2.i with 260f; the flags forward the composition and
                // progress groups unchanged and set 0x180 in the third group for the modifier.
                a.a_2.i(composition, progress, androidx.compose.foundation.layout.c_2.i(m0.l.c, 260f), false, false,
                        false, 0, false, null, null, false, false, null, 0, false, composer,
                        (dirty and 0xe) or 0x180 or (dirty and 0x70), 0, 65528)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                // Ec.r_2 receives the original changed and 3, not the dirty word.
                restartScope.d = Ec.r_2(composition, progress, changed, 3)
            }
        }

        /** Dialog that plays an animation once and then calls [onAnimationFinished]. */
        @JvmStatic
        fun AnimationDialog(onAnimationFinished: () -> Unit, composer: a0.p_2, changed: Int) {
            composer.V(-776195611)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.h(onAnimationFinished)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                // The animation resource id is fixed; S1.b_2.p receives the remembered result with
                // true, false, 0.5f and 1.
                val compositionResult = rememberComposition(K4.o_2(2131886091), composer)
                val animation = S1.b_2.p(compositionResult.value as G4.a_2?, true, false, 0.5f, 1, composer, 924)
                val progress = animation.h()
                composer.T(-1468145172)
                // The finish effect is rebuilt when the callback group reads 4 or animation
                // differs, so it captures an onAnimationFinished reported as changed; a0.d_2.g
                // receives progress with it.
                val callbackChanged = ((dirty and 0xe) == 4) or composer.f(animation)
                var effectSlot = composer.J()
                val empty = a0.l.a
                if (callbackChanged || effectSlot == empty) {
                    effectSlot = Nc.b_2(animation, onAnimationFinished, null)
                    composer.d0(effectSlot)
                }
                val finishEffect = effectSlot as (Any?, Any?) -> Any?
                composer.p(false)
                a0.d_2.g(composer, progress, finishEffect)
                val properties = l1.o_2(3)
                composer.T(-1468136393)
                var dismissSlot = composer.J()
                // onDismiss is built once per slot from Ac.a_2(25) and never replaced.
                if (dismissSlot == empty) {
                    dismissSlot = Ac.a_2(25)
                    composer.d0(dismissSlot)
                }
                val onDismiss = dismissSlot as () -> Unit
                composer.p(false)
                // The dialog receives onDismiss, l1.o_2(3) as properties and content built from
                // animation and compositionResult, with 438 as its flags.
                com.bumptech.glide.c_2.g(onDismiss, properties,
                        i0.c_2.c(-53700370, composer, Ac.g0_2(2, animation, compositionResult)), composer, 438, 0)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Ac.x_2(changed, 2, onAnimationFinished)
            }
        }

        /** Vertical lazy list. */
        @JvmStatic
        fun ScrollableList(
            modifier: m0.o_2,
            state: H.x_2,
            listOptions: H.c_2,
            contentPadding: X_2,
            reverseLayout: Boolean,
            flingBehavior: a0_2,
            userScrollEnabled: Boolean,
            verticalArrangement: F.h_2,
            horizontalArrangement: F.f_2,
            content: (Any?) -> Unit,
            composer: a0.p_2,
            changed: Int,
            changed1: Int
        ) {
            // Groups in changed: modifier, state, listOptions, contentPadding, reverseLayout, a
            // literal true, flingBehavior, userScrollEnabled, verticalArrangement,
            // horizontalArrangement; content sits in changed1. listOptions is compared with f
            // unless bit 0x200 of changed is set, then with h.
            composer.V(-649686062)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(listOptions) else composer.h(listOptions))
                    256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                // When this group is unset, g is called on the literal true, so the group reflects
                // a constant rather than an argument.
                dirty = dirty or (if (composer.g(true)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.f(verticalArrangement)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.f(horizontalArrangement)) 536870912 else 268435456)
            }
            val dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.h(content)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            // Skipped only when 0x12492493 against 306783378 finds all ten groups unchanged,
            // changed1's content group reads 2, and composer.A() returns true.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                composer.P()
                val empty = a0.l.a
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.N()
                }
                composer.q()
                val shifted = dirty shr 3
                // stateBits is state's group moved to the first position; content's group from
                // changed1 is shifted into the second to form providerFlags.
                val stateBits = shifted and 0xe
                val providerFlags = stateBits or ((dirty1 shl 3) and 0x70)
                val latestContent = a0.d_2.T(content, composer)
                // Pattern for each cached value below: (group xor 6) > 4 holds for 0 and for 8 or
                // more but not for 2, 4 or 6, so the argument is compared only then, while a group
                // whose 6-bits read 4 counts as changed outright. Example: 2 gives false with no
                // call, 4 true with no call, 0 depends on f(state).
                val providerChanged = ((providerFlags and 0xe) xor 6) > 4 && composer.f(state) ||
                        (providerFlags and 6) == 4
                var providerSlot = composer.J()
                if (providerChanged || providerSlot == empty) {
                    val stateClass = P0_2::class.java
                    val neverEqual = P_2.f
                    // Both derived values use P_2.f as policy; intervalContent wraps latestContent
                    // through G.m_2, and itemProvider is G.l's wrapper over itemProviderState's
                    // "value" getter, rebuilt only when the state checks above call for it.
                    val intervalContent = a0.d_2.G(neverEqual, G.m_2(latestContent, 1))
                    val itemProviderState = a0.d_2.G(neverEqual, A.Y_2(6, intervalContent, state))
                    providerSlot = G.l(0, 1, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
                    composer.d0(providerSlot)
                }
                val itemProvider = providerSlot as Dd.r_2
                val wideShifted = dirty shr 9
                val semanticsFlags = stateBits or (wideShifted and 0x70)
                val stateChanged = ((semanticsFlags and 0xe) xor 6) > 4 && composer.f(state) ||
                        (semanticsFlags and 6) == 4
                // H.z_2 is rebuilt when state or reverseLayout is reported or compared as changed.
                val semanticsChanged = (((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(reverseLayout) ||
                        (semanticsFlags and 0x30) == 32) or stateChanged
                var semanticsSlot = composer.J()
                if (semanticsChanged || semanticsSlot == empty) {
                    semanticsSlot = H.z_2(state)
                    composer.d0(semanticsSlot)
                }
                val semanticState = semanticsSlot as H.z_2
                val scopeSlot = composer.J()
                // The coroutine scope is created once per slot through y.c_2.e and reused
                // afterwards; its c field is what the measure policy receives.
                val coroutineScope = ((if (scopeSlot == empty) y.c_2.e(a0.d_2.C(composer), composer) else scopeSlot)
                        as a0.w_2).c
                val graphicsContext = composer.k(r0_2.e) as A_2
                // measureFlags keeps the groups from state through the literal true in place,
                // moves horizontalArrangement (bits 28 to 30) down 9 into 0x380000 and
                // verticalArrangement (bits 25 to 27) down 3 into 0x1c00000, matching the checks
                // that follow.
                val measureFlags = (dirty and 0x7fff0) or (wideShifted and 0x380000) or (shifted and 0x1c00000)
                val stateFlagChanged = ((measureFlags and 0x70) xor 0x30) > 32 && composer.f(state) ||
                        (measureFlags and 0x30) == 32
                val inputsChanged = (((measureFlags and 0x380) xor 0x180) > 256 && composer.f(listOptions) ||
                        (measureFlags and 0x180) == 256) or stateFlagChanged or
                        (((measureFlags and 0x1c00) xor 0xc00) > 2048 && composer.f(contentPadding) ||
                                (measureFlags and 0xc00) == 2048) or
                        (((0xe000 and measureFlags) xor 0x6000) > 16384 && composer.g(reverseLayout) ||
                                (measureFlags and 0x6000) == 16384) or
                        (((0x70000 and measureFlags) xor 0x30000) > 131072 && composer.g(true) ||
                                (measureFlags and 0x30000) == 131072) or
                        (((measureFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalArrangement) ||
                                (measureFlags and 0x180000) == 1048576)
                // Non-short-circuit or evaluates every operand, so composer.f(graphicsContext)
                // runs on each pass and a new value from r0_2.e also rebuilds the H.m_2 measure
                // policy.
                val measureChanged = (((0x1c00000 and measureFlags) xor 0xc00000) > 8388608 &&
                        composer.f(verticalArrangement) || (measureFlags and 0xc00000) == 8388608) or inputsChanged or
                        composer.f(graphicsContext)
                var measureSlot = composer.J()
                if (measureChanged || measureSlot == empty) {
                    val measurePolicy = H.m_2(state, contentPadding, reverseLayout, itemProvider, listOptions,
                            verticalArrangement, horizontalArrangement, coroutineScope, graphicsContext)
                    composer.d0(measurePolicy)
                    measureSlot = measurePolicy
                }
                val measure = measureSlot as (Any?, Any?) -> Any?
                val orientation = d0_2.Vertical
                val layoutModifier = androidx.compose.foundation.lazy.layout.b_2.d(modifier.i(state.i).i(state.j),
                        itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout)
                // H.d_2 depends on state alone.
                val beyondBoundsChanged = (stateBits xor 6) > 4 && composer.f(state) || (shifted and 6) == 4
                var beyondBoundsSlot = composer.J()
                if (beyondBoundsChanged || beyondBoundsSlot == empty) {
                    beyondBoundsSlot = H.d_2(state)
                    composer.d0(beyondBoundsSlot)
                }
                val beyondBoundsState = beyondBoundsSlot as H.d_2
                val layoutDirection = composer.k(r0_2.l) as h1.k
                // For yd.a_2.F, shifted and 0x1c00 is reverseLayout's group moved down 3, shifted
                // and 0x380000 is userScrollEnabled's, and 0x200 is fixed.
                N5.a_2.q(itemProvider,
                        S1.b_2.F(yd.a_2.F(layoutModifier, beyondBoundsState, state.l_3, reverseLayout, layoutDirection,
                        orientation, userScrollEnabled, composer, (shifted and 0x1c00) or 0x200 or (shifted and 0x380000))
                        .i(state.k.i), state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.d,
                        null, composer, 64), state.m, measure, composer, 0)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = H.j_2(modifier, state, listOptions, contentPadding, reverseLayout, flingBehavior,
                        userScrollEnabled, verticalArrangement, horizontalArrangement, content, changed, changed1)
            }
        }

        /** Row with an icon followed by the title text. */
        @JvmStatic
        fun SectionTitle(title: String, composer: a0.p_2, changed: Int) {
            composer.V(1439543751)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                val centerVertically = m0.b_2.m
                val companion = m0.l.c
                // A row with 16f from a_2.n, vertically centred, holding a 24f icon tinted u_2.i,
                // a 6f gap and the title.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(companion, 16f, 0.0f, 2)
                val rowPolicy = F.c0_2.a(F.l.a, centerVertically, composer, 48)
                val hash = composer.P
                val locals = composer.m()
                val materialized = m0.a_2.d(composer, rowModifier)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, L0.i_2.e)
                a0.d_2.X(composer, locals, L0.i_2.d)
                val setHash = L0.i_2.f
                if (composer.O || composer.J() != hash) {
                    y.c_2.i(hash, composer, hash, setHash)
                }
                a0.d_2.X(composer, materialized, L0.i_2.c)
                val iconModifier = androidx.compose.foundation.layout.c_2.i(companion, 24f)
                W.X_2.a(com.bumptech.glide.c_2.K(2131231251, composer, 0), null, iconModifier, u_2.i, composer, 3504)
                Bb.d_2.b(6f, composer, 6)
                // (dirty shl 3) and 0x70 moves title's group into the second position, matching
                // title as the second argument of C6.o_2.a.
                C6.o_2.a(f0_2.a(companion, 1.0f), title, false, 0, 0, 0L, null, 0L, 0L, null, 0, null, null, null, null,
                        composer, (dirty shl 3) and 0x70, 0, 32764)
                composer.p(true)
            }
            val restartScope = composer.s()
            if (restartScope != null) {
                restartScope.d = Nc.a_2(title, changed, 0)
            }
        }

        /** Inserts a script tag into the HTML at the first matching anchor outside comments, else prepends it. */
        @JvmStatic
        fun injectScript(script: String, html: String?): String {
            // scriptTag wraps script unchanged in a text/javascript script element.
            val scriptTag = "<script type=\"text/javascript\">$script</script>"
            com.bumptech.glide.c_2.p(html, "HTML is null or empty")
            val comments = ArrayList<IntArray>()
            val length = html!!.length
            var index = 0
            // Collects comment ranges as [start of "<!--", start of "-->"] and resumes after the
            // closing marker. Example: "a<!--x-->b" records [1, 6] and resumes at 9. An unclosed
            // comment extends to the end and stops the scan.
            while (index < length) {
                val start = html.indexOf("<!--", index)
                if (start >= 0) {
                    val end = html.indexOf("-->", start)
                    if (end >= 0) {
                        comments.add(intArrayOf(start, end))
                        index = end + 3
                        continue
                    }
                    comments.add(intArrayOf(start, length))
                }
                index = length
            }
            val commentRanges = comments.toTypedArray()
            val htmlLength = html.length
            val capacity = scriptTag.length + htmlLength + 16
            val builder = StringBuilder(capacity)
            // Seven anchor lookups run in fixed order, alternating R5.C_2.b and R5.C_2.a with
            // anchors b, a, d, c, f, e, g, and stop at the first that returns true; if none does,
            // the tag goes before the whole document. Capacity leaves 16 spare characters over the
            // combined length.
            return if (R5.C_2.b(html, builder, R5.C_2.b, scriptTag, commentRanges) ||
                    R5.C_2.a(html, builder, R5.C_2.a, scriptTag, commentRanges) ||
                    R5.C_2.b(html, builder, R5.C_2.d, scriptTag, commentRanges) ||
                    R5.C_2.a(html, builder, R5.C_2.c, scriptTag, commentRanges) ||
                    R5.C_2.b(html, builder, R5.C_2.f, scriptTag, commentRanges) ||
                    R5.C_2.a(html, builder, R5.C_2.e, scriptTag, commentRanges) ||
                    R5.C_2.a(html, builder, R5.C_2.g, scriptTag, commentRanges)) builder.toString()
            else scriptTag + html
        }

        @JvmStatic
        fun postEvent(event: Int) {
            // Events posted while callbackTarget is null are dropped, not queued; only an Xb.o_2
            // wrapping the event is posted, not callbackTarget itself.
            if (callbackTarget != null) {
                Xb.B_2.a.post(Xb.o_2(event))
            }
        }

        @JvmStatic
        fun hasText(text: String?): Boolean {
            // Whitespace counts as text: " " returns true, while null and "" return false.
            return text != null && text.length > 0
        }

        /** Waits for the animation, then loads its images and fonts from the assets when it uses any. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun loadComposition(
            context: Context,
            spec: K4.o_2?,
            imageAssetsFolder: String?,
            fontAssetsFolder: String?,
            fontFileExtension: String?,
            cacheKey: String?
        ): G4.a_2 {
            // compositionTask runs before suspending, so a null spec throws at once, and its key
            // rules decide whether an existing task is reused.
            val task = compositionTask(context, spec, cacheKey)
            // The coroutine resumes through whichever of the two K4.p_2 callbacks, registered with
            // b and a, the task invokes.
            val composition = suspendCancellableCoroutine<G4.a_2> { continuation ->
                task.b(K4.p_2(continuation, 0))
                task.a(K4.p_2(continuation, 1))
            }
            // Images for a non-empty d load on Dispatchers.IO and finish before fonts for a
            // non-empty f start; each step is skipped when its collection is empty.
            if (!composition.d.isEmpty()) {
                withContext(Dispatchers.IO,
                        K4.r_2(composition, context, imageAssetsFolder, null) as suspend CoroutineScope.() -> Unit)
            }
            if (!composition.f.isEmpty()) {
                withContext(Dispatchers.IO,
                        K4.q_2(composition, context, fontAssetsFolder, fontFileExtension, null)
                                as suspend CoroutineScope.() -> Unit)
            }
            return composition
        }

        /** Largest value the other dimension may take when one dimension is [size]. */
        @JvmStatic
        fun maxDimensionFor(size: Int): Int {
            // Mirrors bitsForSize: a size needing 13, 15, 16 or 18 bits leaves 18, 16, 15 or 13 of
            // the 31, and the limit is 2^n minus 2, e.g. 2^18 - 2 = 262142. Sizes from 262143 up
            // throw.
            val maxValue: Int
            if (size < 8191) {
                maxValue = 262142
            } else if (size < 32767) {
                maxValue = 65534
            } else if (size < 65535) {
                maxValue = 32766
            } else {
                if (size >= 262143) {
                    throw IllegalArgumentException(B2_2.d(size, "Can't represent a size of ", " in Constraints"))
                }
                maxValue = 8190
            }
            return maxValue
        }

        @JvmStatic
        fun bitsForSize(size: Int): Int {
            // Each threshold is 2^n minus 1 for n = 13, 15, 16, 18, since packConstraints stores
            // maxima plus one; 255 marks a size too large and makes the 31-bit sum check there
            // fail.
            return if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255
        }

        /** Reads content URI triggers written as a count followed by (uri, descendants flag) pairs. */
        @JvmStatic
        fun byteArrayToTriggers(bytes: ByteArray?): androidx.work.e_2 {
            val triggers = androidx.work.e_2()
            // Null input gives an empty result rather than an error.
            if (bytes == null) {
                return triggers
            }
            val input = ByteArrayInputStream(bytes)
            var objectInput: ObjectInputStream? = null
            try {
                objectInput = ObjectInputStream(input)
                var count = objectInput.readInt()
                // A count of zero or below reads nothing; data ending early raises an IOException
                // such as EOFException, which is printed, and triggers read before it are kept.
                while (count > 0) {
                    val uri = Uri.parse(objectInput.readUTF())
                    val triggeredForDescendants = objectInput.readBoolean()
                    val trigger = androidx.work.d_2(triggeredForDescendants, uri)
                    triggers.a.add(trigger)
                    count--
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Both streams are closed whether reading succeeded or not; close failures are
                // printed and do not change the result.
                if (objectInput != null) {
                    try {
                        objectInput.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    input.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return triggers
        }

        @JvmStatic
        fun stringToUrl(url: String): URL? {
            // Empty input returns null without logging; a string the URL constructor rejects is
            // logged under "NetworkHelper" with the exception text and also yields null.
            if (url.length > 0) {
                try {
                    return URL(url)
                } catch (e: Exception) {
                    D0.c_2.o("NetworkHelper", "stringToURL: " + url + " : " + e.toString())
                    return null
                }
            }
            return null
        }

        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // Width from the high half goes to U4.a_2.s with minWidth and maxWidth, height from
            // the low half with minHeight and maxHeight, and the two results are repacked by
            // i_2.h.
            return com.facebook.appevents.i_2.h(
                    U4.a_2.s((size shr 32).toInt(), h1.a_2.j(constraints), h1.a_2.h(constraints)),
                    U4.a_2.s((size and 0xffffffffL).toInt(), h1.a_2.i(constraints), h1.a_2.g(constraints)))
        }

        @JvmStatic
        fun constrain(constraints: Long, other: Long): Long {
            // Each of other's four bounds goes through U4.a_2.s with this constraints' range on
            // the same axis, and createConstraints then validates and packs them.
            return createConstraints(U4.a_2.s(h1.a_2.j(other), h1.a_2.j(constraints), h1.a_2.h(constraints)),
                    U4.a_2.s(h1.a_2.h(other), h1.a_2.j(constraints), h1.a_2.h(constraints)),
                    U4.a_2.s(h1.a_2.i(other), h1.a_2.i(constraints), h1.a_2.g(constraints)),
                    U4.a_2.s(h1.a_2.g(other), h1.a_2.i(constraints), h1.a_2.g(constraints)))
        }

        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            // Uses the pair read through h1.a_2.i and g, which constraintsSatisfiedBy treats as
            // the height bounds.
            return U4.a_2.s(height, h1.a_2.i(constraints), h1.a_2.g(constraints))
        }

        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            // Uses the pair read through h1.a_2.j and h, which constraintsSatisfiedBy treats as
            // the width bounds.
            return U4.a_2.s(width, h1.a_2.j(constraints), h1.a_2.h(constraints))
        }

        /** Packs the bounds into one long; the low two bits record how many bits the width uses. */
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            val heightValue: Int
            // An unbounded maximum is sized by its minimum instead, since Int.MAX_VALUE is never
            // stored as such.
            if (maxHeight == Int.MAX_VALUE) {
                heightValue = minHeight
            } else {
                heightValue = maxHeight
            }
            val heightBits = bitsForSize(heightValue)
            val widthValue: Int
            if (maxWidth == Int.MAX_VALUE) {
                widthValue = minWidth
            } else {
                widthValue = maxWidth
            }
            val widthBits = bitsForSize(widthValue)
            // Both dimensions must fit in 31 bits together, and 255 from bitsForSize always fails
            // here. Example: width 10000 (15 bits) with height 70000 (18 bits) needs 33 and
            // throws.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(w3.a_2.e(widthValue, heightValue, "Can't represent a width of ",
                        " and height of ", " in Constraints"))
            }
            val maxWidthValue = maxWidth + 1
            // max + 1 is stored so that 0 can mean unbounded: Int.MAX_VALUE + 1 overflows to a
            // negative value, its sign shifted right gives -1, inv gives 0 and the and clears it.
            // A finite maxWidth of 100 is stored as 101.
            val maxWidthEncoded = maxWidthValue and (maxWidthValue shr 31).inv()
            val maxHeightValue = maxHeight + 1
            val maxHeightEncoded = maxHeightValue and (maxHeightValue shr 31).inv()
            // focus records the width field size: 13 bits gives 0, 15 gives 1, 16 gives 2 and 18
            // gives 3.
            var focus = 0
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits == 16) {
                            focus = 2
                        }
                    } else {
                        focus = 1
                    }
                } else {
                    focus = 3
                }
            }
            // shift is how many bits the width fields exceed 13: focus 0, 1, 2, 3 give 0, 2, 3, 5.
            val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
            // Layout from bit 0: focus in two bits, minWidth from bit 2, minHeight from bit 15 +
            // shift, maxWidth + 1 from bit 33, maxHeight + 1 from bit 46 + shift. Example: (0,
            // 100, 0, 200) has focus 0 and packs 101 shl 33 or 201 shl 46.
            return (maxWidthEncoded.toLong() shl 33) or (focus.toLong() or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl (shift + 15)) or (maxHeightEncoded.toLong() shl (shift + 46))
        }
    }
}
