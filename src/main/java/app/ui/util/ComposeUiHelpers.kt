/*
 * Combines an abstract boundary navigator, which derives four lookups from two abstract boundary
 * searches, with a companion of standalone helpers that share no state. The helpers cover several
 * areas: null-aware Gson getters, ad-choices option parsing that reports each rejected field,
 * keyword rule loading, a per-character cost look-ahead that picks one of six modes, and a
 * recursive mapping from Kotlin types to JVM descriptors. They also include saturating rounding,
 * one-decimal formatting, EXIF-based bitmap rotation and an image picker request. Each composable
 * packs its parameters' change state into three-bit fields, skips work when nothing changed, and
 * keeps built values unless an input changes. Each composable ends by registering a restart lambda
 * that holds its original arguments.
 */
package app.ui.util

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import androidx.compose.ui.platform.LocalConfiguration
import co.maplelabs.mlstorekit.model.StorePricingPhase
import co.maplelabs.mlstorekit.model.StoreProduct
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import composelambdas.OptionRowRestartLambda
import composelambdas.ScreenContentLambda
import dividers.DividerRestartLambda
import key.connect.car.remote.core.data.response.RemoteConfigSubscription
import key.connect.car.remote.core.data.response.SubscriptionPackage
import key.connect.car.remote.core.domain.entity.CarMeasurementUnit
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import org.json.JSONObject
import paywall.PackageCardRestartLambda
import requests.DeviceSyncRequest
import restartscopes.NavRestartLambda
import restartscopes.OnboardingPageRestartLambda
import serialization.JsonProvider
import theme.AppColors
import theme.AppTypography
import unitscreen.CallbackLambda
import unitscreen.UnitScreenSingletons
import unitsettings.UnitSettingsViewModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Arrays
import java.util.Locale

/**
 * variant is stored as given and read only by toString, where the value 19 switches the text to
 * describe().
 */
abstract class ComposeUiHelpers(@JvmField val variant: Int) : W0.e_2 {

    /**
     * Implementations return the boundary after offset, or -1 when there is none; g and j pass
     * that -1 on unchanged.
     */
    abstract fun nextBoundary(offset: Int): Int

    abstract fun previousBoundary(offset: Int): Int

    /**
     * Returns the next boundary only when another boundary follows it, so the last boundary is
     * never returned. Example: if nextBoundary(0) is 5 and nextBoundary(5) is -1, g(0) is -1; if
     * nextBoundary(5) were 9, g(0) would be 5.
     */
    override fun g(offset: Int): Int {
        val next = nextBoundary(offset)
        if (next == -1) {
            return -1
        }
        return if (nextBoundary(next) == -1) -1 else next
    }

    /**
     * Plain delegation, so -1 from previousBoundary reaches the caller unchanged.
     */
    override fun i(offset: Int): Int {
        return previousBoundary(offset)
    }

    /**
     * Plain delegation, so -1 from nextBoundary reaches the caller unchanged.
     */
    override fun j(offset: Int): Int {
        return nextBoundary(offset)
    }

    /**
     * Mirror of g: a previous boundary counts only if another boundary lies before it, so the
     * first boundary gives -1. Example: previousBoundary(8) is 3 and previousBoundary(3) is -1, so
     * l(8) is -1.
     */
    override fun l(offset: Int): Int {
        val previous = previousBoundary(offset)
        if (previous == -1) {
            return -1
        }
        return if (previousBoundary(previous) == -1) -1 else previous
    }

    abstract fun describe(): String

    /**
     * Any variant other than 19 falls back to the default Object text, and describe() is then
     * never called.
     */
    override fun toString(): String {
        return when (variant) {
            19 -> describe()
            else -> super.toString()
        }
    }

    companion object {

        /**
         * Returns true only when element is a JsonObject that has name bound to something other
         * than JsonNull. A null element, JsonNull, arrays and primitives all give false, and so
         * does a name that is absent.
         */
        @JvmStatic
        fun hasNonNullMember(element: JsonElement?, name: String?): Boolean {
            var result = false
            if (element != null && element !is JsonNull && element is JsonObject) {
                val jsonObject = element.asJsonObject
                if (jsonObject.has(name) && jsonObject.get(name) != null) {
                    val member = jsonObject.get(name)
                    if (member !is JsonNull) {
                        result = true
                    }
                }
            }
            return result
        }

        /**
         * Always throws IllegalArgumentException. A Char has at most four hex digits, so the
         * padding length never goes negative. Example: 'A' has code 65, hex "41", padded "0041",
         * giving "Illegal character: A (0x0041)".
         */
        @JvmStatic
        fun throwIllegalCharacter(character: Char) {
            val hex = Integer.toHexString(character.code)
            val padded = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $character (0x$padded)")
        }

        /**
         * Only ASCII '0' to '9' count; digits from other scripts give false.
         */
        @JvmStatic
        fun isDigit(character: Char): Boolean {
            return character >= '0' && character <= '9'
        }

        /**
         * True for code units 128 through 255 inclusive. lookAheadMode charges these extra in
         * every cost except the sixth.
         */
        @JvmStatic
        fun isExtendedAscii(character: Char): Boolean {
            return character >= '\u0080' && character <= '\u00ff'
        }

        /**
         * The cheap set for the fourth cost in lookAheadMode: carriage return, '*', '>', space,
         * ASCII digits and uppercase letters. Lowercase letters are not in it.
         */
        @JvmStatic
        fun isBasicTextChar(character: Char): Boolean {
            return character == '\r' || character == '*' || character == '>' || character == ' ' ||
                character >= '0' && character <= '9' || character >= 'A' && character <= 'Z'
        }

        /**
         * If enabled is false, the modifier comes back unchanged. Otherwise it is chained with i
         * to an I.n_2 built from the five layout inputs. The value from composer.J() is used as
         * that I.n_2 unless a change flag is set or the value is a0.l.a.
         */
        @JvmStatic
        fun conditionalLayoutModifier(
            modifier: m0.o_2,
            beyondBoundsState: I.o_2,
            beyondBoundsInfo: F0.h_2,
            reverseLayout: Boolean,
            layoutDirection: h1.k,
            orientation: C.d0_2,
            enabled: Boolean,
            composer: a0.p_2,
            changed: Int,
        ): m0.o_2 {
            var result = modifier
            if (!enabled) {
                // Both branches open with composer.T under a different key and close with
                // composer.p(false). Any new code must stay inside that pair.
                composer.T(-1890658823)
                composer.p(false)
            } else {
                composer.T(-1890632411)
                // Each input owns a three-bit field of changed; beyondBoundsState uses 0x70. For
                // that field, 0 makes composer.f compare the value, 0x10 or 0x30 count as
                // unchanged, and 0x20 counts as changed. When the 0x40 bit is set, composer.f is
                // consulted unless the low bits already read 0x20. The other inputs use the same
                // test shifted by three bits each. The orientation term is the negated form of the
                // same test.
                val changedFlags =
                    (if (((changed and 0x70) xor 0x30) > 32 && composer.f(beyondBoundsState) || (changed and 0x30) == 32) 1 else 0) or
                        (if (((changed and 0x380) xor 0x180) > 256 && composer.f(beyondBoundsInfo) || (changed and 0x180) == 256) 1 else 0) or
                        (if (((changed and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout) || (changed and 0xc00) == 2048) 1 else 0) or
                        (if (((0xe000 and changed) xor 0x6000) > 16384 && composer.f(layoutDirection) || (changed and 0x6000) == 16384) 1 else 0) or
                        (if ((((0x70000 and changed) xor 0x30000) <= 131072 || !composer.f(orientation)) && (changed and 0x30000) != 131072) 0 else 1)
                var cached = composer.J()
                // A new I.n_2 is built and handed to composer.d0 when any input changed or when
                // composer.J() gives a0.l.a.
                if (changedFlags != 0 || cached === a0.l.a) {
                    cached = I.n_2(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
                    composer.d0(cached)
                }
                // The cast requires that composer.J() returned an I.n_2 when no rebuild happened.
                result = result.i(cached as I.n_2)
                composer.p(false)
            }
            return result
        }

        // Estimates which of the six encodation modes fits the characters from start on best.
        @JvmStatic
        fun lookAheadMode(text: CharSequence, start: Int, currentMode: Int): Int {
            // With no characters left, the current mode is kept without any counting.
            if (start >= text.length) {
                return currentMode
            }
            val counts: FloatArray
            // Starting costs: the current mode starts at 0 and every other mode carries a switch
            // cost. From mode 0 that cost is 1, or 1.25 for mode 5; from other modes it is one
            // more. Example: currentMode 2 gives [1, 2, 0, 2, 2, 2.25].
            if (currentMode == 0) {
                counts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                counts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                counts[currentMode] = 0.0f
            }
            var consumed = 0
            while (true) {
                val position = start + consumed
                // At end of text, mode 0 wins any tie for the minimum. The others win only as the
                // sole minimum, checked in the order 5, 4, 2, 3, with 1 as the fallback. Example:
                // rounded [3,3,4,4,4,4] returns 0, and rounded [4,3,3,5,5,5] has two minima and
                // returns 1.
                if (position == text.length) {
                    val minimumFlags = ByteArray(6)
                    val rounded = IntArray(6)
                    val minimum = fillMinimums(counts, rounded, minimumFlags)
                    var minimumCount = 0
                    for (index in 0 until 6) {
                        minimumCount += minimumFlags[index]
                    }
                    if (rounded[0] == minimum) {
                        return 0
                    }
                    if (minimumCount == 1 && minimumFlags[5] > 0) {
                        return 5
                    }
                    if (minimumCount == 1 && minimumFlags[4] > 0) {
                        return 4
                    }
                    if (minimumCount == 1 && minimumFlags[2] > 0) {
                        return 2
                    }
                    if (minimumCount == 1 && minimumFlags[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val character = text[position]
                // consumed counts characters read in this call and drives the four-character
                // threshold below.
                consumed++
                if (isDigit(character)) {
                    counts[0] += 0.5f
                } else if (isExtendedAscii(character)) {
                    counts[0] = Math.ceil(counts[0].toDouble()).toFloat() + 2.0f
                } else {
                    counts[0] = Math.ceil(counts[0].toDouble()).toFloat() + 1.0f
                }
                // Mode 1 costs two thirds for space, digits and uppercase letters. Other
                // characters cost 4/3, or 8/3 for codes 128 to 255.
                if (character != ' ' && (character < '0' || character > '9') && (character < 'A' || character > 'Z')) {
                    if (isExtendedAscii(character)) {
                        counts[1] += 2.6666667f
                    } else {
                        counts[1] += 1.3333334f
                    }
                } else {
                    counts[1] += 0.6666667f
                }
                // Same scale as mode 1, but lowercase letters take the place of uppercase as the
                // cheap group.
                if (character != ' ' && (character < '0' || character > '9') && (character < 'a' || character > 'z')) {
                    if (isExtendedAscii(character)) {
                        counts[2] += 2.6666667f
                    } else {
                        counts[2] += 1.3333334f
                    }
                } else {
                    counts[2] += 0.6666667f
                }
                // Mode 3 costs two thirds for the isBasicTextChar set. Anything else costs 10/3,
                // or 13/3 for codes 128 to 255.
                if (isBasicTextChar(character)) {
                    counts[3] += 0.6666667f
                } else if (isExtendedAscii(character)) {
                    counts[3] += 4.3333335f
                } else {
                    counts[3] += 3.3333333f
                }
                // Mode 4 costs 0.75 for codes from space through '^'. Codes 128 to 255 cost 4.25
                // and everything else 3.25.
                if (character >= ' ' && character <= '^') {
                    counts[4] += 0.75f
                } else if (isExtendedAscii(character)) {
                    counts[4] += 4.25f
                } else {
                    counts[4] += 3.25f
                }
                // Mode 5 costs exactly 1 per character regardless of value.
                counts[5] += 1.0f
                // From the fourth character on, a choice may be made before the text ends. Example
                // "12345" from mode 0: after four digits the costs are [2.0, 3.67, 3.67, 3.67,
                // 4.0, 5.25]. They round to [2,4,4,4,4,6], so mode 0 is strictly cheapest and 0 is
                // returned without reading the fifth digit.
                if (consumed >= 4) {
                    val rounded = IntArray(6)
                    val minimumFlags = ByteArray(6)
                    fillMinimums(counts, rounded, minimumFlags)
                    var minimumCount = 0
                    for (index in 0 until 6) {
                        minimumCount += minimumFlags[index]
                    }
                    val firstCount = rounded[0]
                    val lastCount = rounded[5]
                    // Mode 0 is chosen only when strictly cheaper than all five other modes; a tie
                    // keeps the loop going.
                    if (firstCount < lastCount && firstCount < rounded[1] && firstCount < rounded[2] &&
                        firstCount < rounded[3] && firstCount < rounded[4]
                    ) {
                        return 0
                    }
                    // If mode 5 is strictly cheaper than mode 0, or no mode from 1 to 4 shares the
                    // minimum, the result is 5.
                    if (lastCount >= firstCount) {
                        val flag1 = minimumFlags[1]
                        val flag2 = minimumFlags[2]
                        val flag3 = minimumFlags[3]
                        val flag4 = minimumFlags[4]
                        if (flag1 + flag2 + flag3 + flag4 != 0) {
                            // A sole minimum is taken in the order 4, 2, 3; mode 1 needs the
                            // stricter margin test below.
                            if (minimumCount == 1 && flag4 > 0) {
                                return 4
                            }
                            if (minimumCount == 1 && flag2 > 0) {
                                return 2
                            }
                            if (minimumCount == 1 && flag3 > 0) {
                                return 3
                            }
                            val secondCount = rounded[1]
                            val secondPlusOne = secondCount + 1
                            // Mode 1 needs a margin: its count plus one must be below modes 0, 5,
                            // 4 and 2. Then it wins if below mode 3. On a tie with mode 3, the
                            // text is scanned from start + consumed + 1. A '\r', '*' or '>' found
                            // before any character outside isBasicTextChar returns 3; otherwise
                            // the result is 1.
                            if (secondPlusOne < firstCount && secondPlusOne < lastCount &&
                                secondPlusOne < rounded[4] && secondPlusOne < rounded[2]
                            ) {
                                val thirdCount = rounded[3]
                                if (secondCount < thirdCount) {
                                    return 1
                                }
                                if (secondCount == thirdCount) {
                                    var next = start + consumed + 1
                                    while (next < text.length) {
                                        val following = text[next]
                                        if (following == '\r' || following == '*' || following == '>') {
                                            return 3
                                        }
                                        if (!isBasicTextChar(following)) {
                                            break
                                        }
                                        next++
                                    }
                                    return 1
                                }
                            }
                            // No choice yet, so the next character is read and the tests rerun on
                            // the larger totals. This repeats until a return or the end of the
                            // text.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        /**
         * Recursive: several cases rewrite kotlinType and call mapType again with the same or a
         * derived mode. Classes and primitives are passed to writeGenericType before being
         * returned.
         */
        @JvmStatic
        fun mapType(kotlinType: Be.z_2, mode: de.q_2, writeGenericType: wd.o_2): Any? {
            val typeMappingConfiguration = de.f_2.d
            // When Bb.d_2.Q accepts the type, a replacement is built and mapped instead. Its
            // parameter types come from each projection's b(), and kd.n_2.Z0 adds one element made
            // from continuationConstructor and the return type. nullableAny is the result type,
            // and t0() is carried over through B0_3.
            if (Bb.d_2.Q(kotlinType)) {
                Bb.d_2.Q(kotlinType)
                val builtIns = app.support.S.A(kotlinType)
                val annotations = kotlinType.annotations
                val receiverType = Bb.d_2.K(kotlinType)
                val contextReceivers = Bb.d_2.H(kotlinType)
                val parameterProjections = Bb.d_2.L(kotlinType) as Iterable<*>
                // The capacity hint comes from kd.n_2.m0 with 10 and only sizes the list.
                val parameterTypes = ArrayList<Any?>(kd.p_2.m0(parameterProjections, 10))
                for (projection in parameterProjections) {
                    parameterTypes.add((projection as Be.T).b())
                }
                val emptyAttributes = Be.K_2.e
                val continuationConstructor = Jd.o_2.a.n()
                Bb.d_2.M(kotlinType)
                val returnType = (kd.n_2.P0(kotlinType.d0()) as Be.T).b()
                val withContinuation = kd.n_2.Z0(
                    parameterTypes,
                    Be.f_2.r(emptyAttributes, continuationConstructor, N5.a_2.R(app.support.S.q(returnType)), false),
                )
                val nullableAny = app.support.S.A(kotlinType).o()
                return mapType(
                    Bb.d_2.y(builtIns, annotations, receiverType, contextReceivers, withContinuation, nullableAny, false)
                        .B0_3(kotlinType.t0()),
                    mode,
                    writeGenericType,
                )
            }
            // Built-in candidates are tried first. A return@lookup leaves primitiveOrClass null,
            // so the general path after the block handles the type.
            val constructor = Ce.o_2.c.Q(kotlinType)
            val isBuiltInCandidate = Ce.h_2.y(constructor)
            var primitiveOrClass: Any? = null
            run lookup@{
                if (isBuiltInCandidate) {
                    // Every descriptor read in this block first requires constructor to be a
                    // Be.O_2. Otherwise an IllegalArgumentException names the constructor and its
                    // class.
                    if ((constructor as Any) !is Be.O_2) {
                        val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(constructor)
                            .append(", ")
                        throw IllegalArgumentException(
                            m1.d_2.m(kotlin.jvm.internal.z_2.a, constructor.javaClass, builder).toString()
                        )
                    }
                    val classDescriptor = constructor.e() as Md.e_2
                    val primitiveType = Jd.h_2.t(classDescriptor)
                    if (primitiveType != null) {
                        // Only ordinals 0 to 7 have a counterpart; any other value throws NoWhenBranchMatchedException.
                        val jvmPrimitive: de.j_2 = when (primitiveType.ordinal) {
                            0 -> de.k.a
                            1 -> de.k.b
                            2 -> de.k.c
                            3 -> de.k.d
                            4 -> de.k.e
                            5 -> de.k.f
                            6 -> de.k.g
                            7 -> de.k.h
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val nullable: Boolean
                        // The primitive is treated as nullable when Ce.h_2.H holds or Ce.h_2.u
                        // matches Vd.x_2.p; that flag goes with jvmPrimitive to N5.a_2.H.
                        if (!Ce.h_2.H(kotlinType)) {
                            nullable = Ce.h_2.u(kotlinType, Vd.x_2.p)
                        } else {
                            nullable = true
                        }
                        primitiveOrClass = N5.a_2.H(jvmPrimitive, nullable)
                    } else {
                        if ((constructor as Any) !is Be.O_2) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(constructor).append(", ")
                            throw IllegalArgumentException(
                                m1.d_2.m(kotlin.jvm.internal.z_2.a, constructor.javaClass, builder).toString()
                            )
                        }
                        val arrayDescriptor = constructor.e() as Md.e_2
                        val arrayType = Jd.h_2.r(arrayDescriptor)
                        // Array branch: the result is "[" followed by elementType.e(). A missing
                        // entry in se.c_2.q calls se.c_2.a(4) and then throws
                        // NullPointerException.
                        if (arrayType != null) {
                            val builder = StringBuilder("[")
                            val elementType = se.c_2.q.get(arrayType) as se.c_2?
                            if (elementType == null) {
                                se.c_2.a(4)
                                throw NullPointerException()
                            }
                            primitiveOrClass = de.f_2.b(builder.append(elementType.e()).toString())
                        } else {
                            if ((constructor as Any) !is Be.O_2) {
                                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                    .append(constructor).append(", ")
                                throw IllegalArgumentException(
                                    m1.d_2.m(kotlin.jvm.internal.z_2.a, constructor.javaClass, builder).toString()
                                )
                            }
                            val classifier = constructor.e()
                            // Only classifiers accepted by Jd.h_2.H are looked up through their
                            // class id. Others leave the lookup empty.
                            if (classifier != null && Jd.h_2.H(classifier)) {
                                if ((constructor as Any) !is Be.O_2) {
                                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                        .append(constructor).append(", ")
                                    throw IllegalArgumentException(
                                        m1.d_2.m(kotlin.jvm.internal.z_2.a, constructor.javaClass, builder).toString()
                                    )
                                }
                                val builtInDescriptor = constructor.e() as Md.e_2
                                val fqName = re.d_2.h(builtInDescriptor)
                                val classId = Ld.d_2.f(fqName)
                                if (classId != null) {
                                    // Unless mode.g is set, a class id found in Ld.d_2.n ends the
                                    // lookup with no result, so it is mapped by the general path
                                    // instead. The isEmpty test only skips the loop for an empty
                                    // collection.
                                    if (!mode.g) {
                                        val mutabilityMappings = Ld.d_2.n as Iterable<*>
                                        if (mutabilityMappings !is Collection<*> || !mutabilityMappings.isEmpty()) {
                                            for (mapping in mutabilityMappings) {
                                                if ((mapping as Ld.c_2).a == classId) {
                                                    return@lookup
                                                }
                                            }
                                        }
                                    }
                                    val internalName = se.b_2.b(classId).e()
                                    primitiveOrClass = de.f_2.d(internalName)
                                }
                            }
                        }
                    }
                }
            }
            // A found primitive or class goes through N5.a_2.H with mode.a, is reported to
            // writeGenericType, and is returned as is.
            if (primitiveOrClass != null) {
                val boxed = N5.a_2.H(primitiveOrClass, mode.a)
                writeGenericType.invoke(kotlinType, boxed, mode)
                return boxed
            }
            val typeConstructor = kotlinType.q0()
            // A Be.y_2 constructor must carry an alternative in a; that alternative is mapped
            // through app.support.S.U. Without one, the AssertionError lists every type in b.
            if (typeConstructor is Be.y_2) {
                val alternative = typeConstructor.a
                if (alternative == null) {
                    val types = typeConstructor.b
                    throw AssertionError(
                        "There should be no intersection type in existing descriptors, but found: " +
                            kd.n_2.N0(types, null, null, null, null, 63)
                    )
                }
                return mapType(app.support.S.U(alternative), mode, writeGenericType)
            }
            // Past this point a classifier is required; a missing one throws
            // UnsupportedOperationException naming the type.
            val classifier = typeConstructor.e()
                ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
            // Classifiers accepted by De.i_2.f map to the fixed name error/NonExistentClass and
            // are not reported to writeGenericType.
            if (De.i_2.f(classifier)) {
                return de.f_2.d("error/NonExistentClass")
            }
            val isClass = classifier is Md.e_2
            val forAnnotation = mode.c
            // Array types need exactly one argument. A projection whose a() is 2 makes the element
            // java/lang/Object. The result is "[" plus the element's descriptor from de.f_2.h.
            if (isClass && Jd.h_2.y(kotlinType)) {
                if (kotlinType.d0().size != 1) {
                    throw UnsupportedOperationException("arrays must have one type argument")
                }
                val memberProjection = kotlinType.d0()[0] as Be.T
                val memberType = memberProjection.b()
                val elementType: Any?
                if (memberProjection.a() == 2) {
                    elementType = de.f_2.d("java/lang/Object")
                } else {
                    val projectionKind = memberProjection.a()
                    val elementMode: de.q_2
                    // Outside annotation mode, the element's mode follows z.i_2.f of the
                    // projection kind: 0 uses mode.i, 1 uses mode.h and any other value mode.f,
                    // each falling back to mode when null. When mode.c is set, mode is used
                    // unchanged.
                    if (!forAnnotation) {
                        val variance = z.i_2.f(projectionKind)
                        if (variance != 0) {
                            if (variance != 1) {
                                elementMode = mode.f ?: mode
                            } else {
                                elementMode = mode.h ?: mode
                            }
                        } else {
                            elementMode = mode.i ?: mode
                        }
                    } else {
                        elementMode = mode
                    }
                    elementType = mapType(memberType, elementMode, writeGenericType)
                }
                return de.f_2.b("[" + de.f_2.h(elementType as de.k))
            }
            if (isClass) {
                // When ne.h_2.b accepts the classifier and mode.b is false, the type from Be.c_2.d
                // is mapped instead. That call uses a new mode copied field by field with true in
                // second place and false in tenth. A null from Be.c_2.d falls through to plain
                // class mapping.
                if (ne.h_2.b(classifier) && !mode.b) {
                    val underlyingType = Be.c_2.d(kotlinType, HashSet<Any?>()) as Be.z_2?
                    if (underlyingType != null) {
                        return mapType(
                            underlyingType,
                            de.q_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                            writeGenericType,
                        )
                    }
                }
                val mapped: de.i_2
                // In annotation mode, a classifier matched by Jd.h_2.b against Jd.m_2.P maps to
                // java/lang/Class.
                if (forAnnotation && Jd.h_2.b(classifier as Md.e_2, Jd.m_2.P)) {
                    mapped = de.f_2.d("java/lang/Class")
                } else {
                    var descriptor = classifier as Md.e_2
                    // A descriptor whose i0() is 4 is replaced by its e_5() before naming, so the
                    // name comes from that containing descriptor.
                    if (descriptor.i0() == 4) {
                        descriptor = descriptor.e_5() as Md.e_2
                    }
                    val enumClassIfEnumEntry = descriptor.a()
                    mapped = de.f_2.d(internalName(enumClassIfEnumEntry, typeMappingConfiguration))
                }
                writeGenericType.invoke(kotlinType, mapped, mode)
                return mapped
            }
            // Md.P_2 classifiers map through upperBound, first passed through Be.c0_2.g with true
            // when t0() holds. Ke.d_2.c replaces writeGenericType for that call.
            if (classifier is Md.P_2) {
                val upperBound = app.support.S.H(classifier)
                return mapType(if (kotlinType.t0()) Be.c0_2.g(upperBound, true) else upperBound, mode, Ke.d_2.c)
            }
            // Anything else must be a ze.r_2 with mode.j set and maps through X0(); otherwise an
            // UnsupportedOperationException names the type.
            if (classifier !is ze.r_2 || !mode.j) {
                throw UnsupportedOperationException("Unknown type $kotlinType")
            }
            return mapType(classifier.X0(), mode, writeGenericType)
        }

        /**
         * NaN throws; values past the Int range clamp to its bounds, and the rest round half up
         * through Math.round. Examples: 3e9 gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2.
         */
        @JvmStatic
        fun roundDoubleToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return if (value > 2.147483647E09) {
                Int.MAX_VALUE
            } else if (value < -2.147483648E09) {
                Int.MIN_VALUE
            } else {
                Math.round(value).toInt()
            }
        }

        /**
         * Math.round(Float) already saturates at the Int bounds, so only NaN needs a check.
         * Without it, NaN would round to 0 instead of throwing. Example: 1.5f gives 2.
         */
        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        /**
         * Math.round(Double) saturates at the Long bounds; NaN, which it would turn into 0, throws
         * here instead.
         */
        @JvmStatic
        fun roundDoubleToLong(value: Double): Long {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            return Math.round(value)
        }

        @JvmStatic
        fun buildDeviceSyncRequest(car: PelteLixEntity, appMode: String, pushToken: String): DeviceSyncRequest {
            // Whole seconds, truncated: 12999 ms gives 12.
            val timestampSeconds = System.currentTimeMillis() / 1000
            val brand = car.brand
            // Missing brand and model become empty strings and a missing year becomes 0; id and
            // name are passed on as they are.
            val brandOrEmpty = brand ?: ""
            val pushTokens = N5.a_2.R(pushToken)
            val model = car.model
            val modelOrEmpty = model ?: ""
            val year = car.year
            val yearOrZero = year ?: 0
            val id = car.id
            val name = car.name
            // The constructor is positional, so this argument order must match DeviceSyncRequest's
            // parameter order.
            return DeviceSyncRequest(appMode, id, timestampSeconds, name, brandOrEmpty, pushTokens, modelOrEmpty, yearOrZero)
        }

        @JvmStatic
        fun formatOneDecimal(value: Float): String {
            // NaN and the infinities get fixed texts, because the scaling below cannot handle
            // them.
            if (value.isNaN()) {
                return "NaN"
            }
            if (value.isInfinite()) {
                return if (value < 0.0f) "-Infinity" else "Infinity"
            }
            // decimals is always 1, so factor is 10 and the last line always formats a Float with
            // toString.
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = value * factor
            // toInt truncates toward zero and one is added when the dropped part is at least 0.5.
            // Example: 2.36f scales to 23.6, truncates to 23 and becomes 24, giving "2.4". For
            // -2.36f the difference is -0.6, so -23 is kept and the result is "-2.3".
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) rounded.toString() else rounded.toInt().toString()
        }

        @JvmStatic
        fun visitScrollableNodes(node: S0.p_2, depth: Int, visitor: R0.j_2) {
            // The stack starts with room for 16 entries and is filled from node's children, read
            // with g(false, false, false).
            val stack = c0.e_2(arrayOfNulls<S0.p_2>(16))
            var children = node.g(false, false, false)
            outer@ while (true) {
                stack.d(stack.e, children)
                while (stack.l()) {
                    val child = stack.n(stack.e - 1) as S0.p_2
                    // Children rejected by M0.T.x or carrying S0.s_2.i are passed over along with
                    // their subtrees.
                    if (M0.T.x(child)) {
                        val config = child.d
                        val properties = config.c
                        if (properties.containsKey(S0.s_2.i)) {
                            continue
                        }
                        val coordinator = child.c()
                            ?: Z5.d_2.S("Expected semantics node to have a coordinator.")
                        val bounds = com.facebook.appevents.g_2.x0(J0.e0_2.f(coordinator))
                        // Only children whose bounds have positive width and height go further;
                        // empty ones are dropped with their subtrees.
                        if (bounds.a < bounds.c && bounds.b < bounds.d) {
                            val scrollAction = config.c.get(S0.j_2.e) as wd.n_2?
                            val scrollRange = properties.get(S0.s_2.p) as S0.i_2?
                            if (scrollAction != null && scrollRange != null &&
                                ((scrollRange.b as wd.a_2).invoke() as Number).toFloat() > 0.0f
                            ) {
                                val nextDepth = depth + 1
                                visitor.invoke(R0.l(child, nextDepth, bounds, coordinator))
                                visitScrollableNodes(child, nextDepth, visitor)
                                continue
                            }
                            // A visible child that does not count has its own children added at
                            // the same depth, and the outer loop refills the stack with them.
                            // Nesting therefore raises depth only below counted nodes.
                            children = child.g(false, false, false)
                            continue@outer
                        }
                    }
                }
                // Reached when the stack runs empty; there is no other exit.
                return
            }
        }

        @JvmStatic
        fun SelectableOptionRow(
            modifier: m0.o_2,
            icon: String?,
            title: String,
            selected: Boolean,
            onTap: wd.a_2,
            composer: a0.p_2,
            changed: Int,
        ) {
            // For each parameter whose field in changed is 0, composer.f, g or h fills it. A true
            // result writes 4, 32, 256, 2048 or 16384, and a false result writes half that. Fields
            // already set in changed are kept.
            composer.V(1992292233)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(selected)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) dirty or (if (composer.h(onTap)) 16384 else 8192) else dirty
            // The mask checks bit 0 and the lowest bit of each field. It matches when bit 0 is
            // clear and every field holds a value such as 2, 16, 128, 1024 or 8192 from a false
            // result; only then is composer.A() asked.
            if ((flags and 0x2493) == 9362 && composer.A()) {
                composer.N()
            } else {
                val filled = androidx.compose.foundation.layout.c_2.p(modifier)
                // Selected rows get the brighter fill and a 1-wide border in the accent color;
                // others get a 0-wide border in t0.u_2.h. Both use the same 8 radius.
                val background = t0.L_2.d(if (selected) 4279902529L else 2233082177L)
                val radius = 8f
                val bordered = Bb.d_2.n(
                    androidx.compose.foundation.a_2.b(filled, background, L.f_2.b(radius)),
                    if (selected) 1f else 0f,
                    if (selected) t0.L_2.d(4283292415L) else t0.u_2.h,
                    L.f_2.b(radius),
                )
                composer.T(-1518107075)
                // The callback is rebuilt when the onTap field equals 16384 or composer.J() gives
                // a0.l.a. Otherwise the earlier CallbackLambda is reused.
                val onTapChanged = if ((0xe000 and flags) == 16384) 1 else 0
                var cachedCallback = composer.J()
                if (onTapChanged != 0 || cachedCallback === a0.l.a) {
                    cachedCallback = CallbackLambda(onTap, 26)
                    composer.d0(cachedCallback)
                }
                val onClick = cachedCallback as wd.a_2
                composer.p(false)
                val clickable = com.facebook.appevents.i_2.m(bordered, onClick, composer, 0)
                val centerVertically = m0.b_2.m
                val rowPolicy = F.c0_2.a(F.l.a, centerVertically, composer, 48)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, clickable)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, rowPolicy, L0.i_2.e)
                a0.d_2.X(composer, rowLocals, L0.i_2.d)
                val setCompositeKey = L0.i_2.f
                // The key step runs on composer.O or when composer.J() differs from rowKey; the
                // same check follows every composer.X() in this file.
                if (composer.O || composer.J() != rowKey) {
                    y.c_2.i(rowKey, composer, rowKey, setCompositeKey)
                }
                a0.d_2.X(composer, rowModifier, L0.i_2.c)
                val companion = m0.l.c
                val verticalPadding = 10f
                val padded = androidx.compose.foundation.layout.a_2.n(companion, 0.0f, verticalPadding, 1)
                val horizontalPadding = 16f
                // ((flags shr 3) and 0xe) moves the icon's field into the callee's first slot, and
                // 0x1b0 fills its next two. The title call uses shr 6 for the same purpose.
                s4.v_2.c(
                    icon,
                    androidx.compose.foundation.layout.c_2.i(
                        androidx.compose.foundation.layout.a_2.p(padded, horizontalPadding, 0.0f, 0.0f, 0.0f, 14),
                        24f,
                    ),
                    null, null, null, composer, ((flags shr 3) and 0xe) or 0x1b0, 4088,
                )
                val titleStyle = AppTypography.optionTitle
                W.m2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.p(companion, verticalPadding, 0.0f, horizontalPadding, 0.0f, 10),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    ((flags shr 6) and 0xe) or 0x30, 1572864, 65532,
                )
                // Closes the row opened at composer.X(), so the icon and title stay its only
                // children.
                composer.p(true)
            }
            // The restart lambda gets the incoming changed, not the computed flags, with the
            // original arguments.
            val scope = composer.s()
            if (scope != null) {
                scope.d = OptionRowRestartLambda(modifier, icon, title, selected, onTap, changed)
            }
        }

        @JvmStatic
        fun DividerLine(thickness: Float, changed: Int, color: Long, composer: a0.p_2, modifier: m0.o_2?) {
            composer.V(-626712901)
            // 0x1b6 sets the low two bits of all three fields. With the 0x93 mask this gives 146
            // whenever bit 0 of changed is clear, so only composer.A() decides the skip.
            val dirty = changed or 0x1b6
            var usedThickness = thickness
            var usedColor = color
            val usedModifier: m0.o_2?
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
                usedModifier = modifier
            } else {
                val companion = m0.l.c
                // Whatever thickness and color are passed in, the emitted line uses 1 and t0.u_2.e
                // at 0.1, with full width on m0.l.c.
                usedColor = t0.u_2.b(t0.u_2.e, 0.1f)
                usedThickness = 1f
                W.b0_2.c(
                    androidx.compose.foundation.layout.c_2.b(companion, 1.0f), usedThickness, usedColor, composer,
                    ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0x380), 0,
                )
                // These used values, not the arguments, go into the restart lambda. After an
                // emitting run it receives thickness 1 and the derived color.
                usedModifier = companion
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = DividerRestartLambda(usedThickness, changed, 0, usedColor, usedModifier)
            }
        }

        @JvmStatic
        fun OnboardingPage(imageRes: Int, titleRes: Int, subtitleRes: Int, composer: a0.p_2, changed: Int) {
            composer.V(-559956475)
            var dirty: Int
            // Fields are filled from composer.d for the three resource ids, as in
            // SelectableOptionRow.
            if ((changed and 6) == 0) {
                dirty = (if (composer.d(imageRes)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(titleRes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(subtitleRes)) 256 else 128)
            }
            // Skip when bit 0 is clear and every field has its lowest bit set, for example the 2,
            // 16 and 128 from false results, and composer.A() agrees.
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                val companion = m0.l.c
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                val top = F.l.c
                // Three nodes are opened in turn: the outer column, the weighted box and the text
                // column. Each has a matching composer.p(true), and those closing calls must keep
                // their order.
                val columnPolicy = F.z_2.a(top, m0.b_2.o, composer, 0)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, fillMaxSize)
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
                val setCompositeKey = L0.i_2.f
                if (composer.O || composer.J() != columnKey) {
                    y.c_2.i(columnKey, composer, columnKey, setCompositeKey)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, columnModifier, setModifier)
                // Weight 1 lets the image box take the space left after the text column.
                val weighted = F.C_2.a(companion, 1.0f)
                val center = m0.b_2.g
                val boxPolicy = F.s_2.e(center, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, weighted)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                a0.d_2.X(composer, boxLocals, setLocals)
                if (composer.O || composer.J() != boxKey) {
                    y.c_2.i(boxKey, composer, boxKey, setCompositeKey)
                }
                a0.d_2.X(composer, boxModifier, setModifier)
                // dirty and 0xe passes only the imageRes field to the painter call.
                val painter = com.bumptech.glide.c_2.K(imageRes, composer, dirty and 0xe)
                val contentScale = J0.o_2.a
                N5.a_2.m(
                    painter, androidx.compose.foundation.layout.c_2.b(companion, 1.0f), center, contentScale, 0.0f,
                    null, composer, 28080, 96,
                )
                // Closes the image box before the spacer and text column are added to the outer
                // column.
                composer.p(true)
                app.support.S.l(null, composer, 0, 1)
                val textColumnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b(companion, 1.0f)),
                    8.0f, 0.0f, 2,
                )
                val textPolicy = F.z_2.a(top, m0.b_2.p, composer, 54)
                val textKey = composer.P
                val textLocals = composer.m()
                val textModifier = m0.a_2.d(composer, textColumnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, textPolicy, setMeasurePolicy)
                a0.d_2.X(composer, textLocals, setLocals)
                if (composer.O || composer.J() != textKey) {
                    y.c_2.i(textKey, composer, textKey, setCompositeKey)
                }
                a0.d_2.X(composer, textModifier, setModifier)
                val title = com.bumptech.glide.d_2.q0(titleRes, composer)
                val titleModifier = androidx.compose.foundation.layout.c_2.b(companion, 1.0f)
                // The title is 25 with line height 37 and the subtitle 18 with line height 27,
                // both using the same packed flag values.
                val titleColor = t0.L_2.d(4278220287L)
                val titleFont = N5.a_2.k(S1.b_2.e(2131296266, null, 14))
                val titleWeight = Z0.y_2.h
                val titleSize = com.facebook.appevents.m_2.A(25)
                val titleLineHeight = com.facebook.appevents.m_2.A(37)
                W.m2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 0, null,
                    U0.K_2(titleColor, titleSize, titleWeight, titleFont, 0L, 3, titleLineHeight, 16613336),
                    composer, 48, 3456, 53244,
                )
                val subtitle = com.bumptech.glide.d_2.q0(subtitleRes, composer)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 0.0f, 8.0f, 0.0f, 0.0f, 13,
                )
                val subtitleColor = t0.u_2.e
                val subtitleFont = N5.a_2.k(S1.b_2.e(2131296269, null, 14))
                val subtitleWeight = Z0.y_2.e
                val subtitleSize = com.facebook.appevents.m_2.A(18)
                val subtitleLineHeight = com.facebook.appevents.m_2.A(27)
                W.m2_2.b(
                    subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 2, 0, null,
                    U0.K_2(subtitleColor, subtitleSize, subtitleWeight, subtitleFont, 0L, 3, subtitleLineHeight, 16613336),
                    composer, 48, 3456, 53244,
                )
                app.support.S.l(null, composer, 0, 1)
                // These two calls close the text column and then the outer column, in that order.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                // Only the three ids and changed are kept; no composer state goes into the restart
                // lambda.
                scope.d = OnboardingPageRestartLambda(imageRes, titleRes, subtitleRes, changed)
            }
        }

        @JvmStatic
        fun LazyItemList(
            modifier: m0.o_2,
            state: G.C_2,
            contentPadding: F.X_2,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: C.a0_2,
            userScrollEnabled: Boolean,
            extraItemCount: Int,
            horizontalAlignment: m0.e_2?,
            verticalArrangement: F.h_2?,
            verticalAlignment: m0.f_2?,
            horizontalArrangement: F.f_2?,
            content: wd.k,
            composer: a0.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            // Fields of changed and changed1 are filled as in SelectableOptionRow. extraItemCount
            // gets no test, and its field is forced with 0xc00000.
            composer.V(620764179)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            val notChanged = 128
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            var dirtyAll = dirty or 0xc00000
            // Bits 0x100, 0x200, 0x400 and 0x800 of defaults mark horizontalAlignment,
            // verticalArrangement, verticalAlignment and horizontalArrangement as omitted. An
            // omitted parameter's field is forced to binary 11, and null replaces its value below.
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                dirtyAll = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirtyAll = dirtyAll or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyAll = dirtyAll or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1: Int
            if (verticalAlignmentDefault != 0) {
                // changed1 holds the fields for verticalAlignment, horizontalArrangement and
                // content. That second word is needed because changed has no room past the tenth
                // parameter.
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
            }
            val dirtyContent =
                if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else notChanged) else dirty1
            val usedHorizontalAlignment: m0.e_2?
            val usedVerticalArrangement: F.h_2?
            val usedVerticalAlignment: m0.f_2?
            val usedHorizontalArrangement: F.f_2?
            var usedExtraItemCount = extraItemCount
            // The skip needs every field in both words to match the false-result pattern and
            // composer.A() to agree. The restart lambda then receives the arguments unchanged.
            if ((dirtyAll and 0x12492493) == 306783378 && (dirtyContent and 0x93) == 146 && composer.A()) {
                composer.N()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                var horizontalArrangementValue: F.f_2? = null
                val horizontalAlignmentValue: m0.e_2?
                if (horizontalAlignmentDefault != 0) {
                    horizontalAlignmentValue = null
                } else {
                    horizontalAlignmentValue = horizontalAlignment
                }
                val verticalArrangementValue: F.h_2?
                if (verticalArrangementDefault != 0) {
                    verticalArrangementValue = null
                } else {
                    verticalArrangementValue = verticalArrangement
                }
                val verticalAlignmentValue: m0.f_2?
                if (verticalAlignmentDefault != 0) {
                    verticalAlignmentValue = null
                } else {
                    verticalAlignmentValue = verticalAlignment
                }
                if (horizontalArrangementDefault == 0) {
                    horizontalArrangementValue = horizontalArrangement
                }
                // stateBits is the state field moved to the first slot. Each cached block below
                // pairs it with the fields of its other inputs.
                val stateBits = (dirtyAll shr 3) and 0xe
                val providerBits = stateBits or ((dirtyContent shr 3) and 0x70)
                val latestContent = a0.d_2.T(content, composer)
                val noChange = 0
                // The item provider is rebuilt only when state changed or nothing is stored yet.
                // content is read through a0.d_2.T, so a new content lambda does not by itself
                // force a rebuild.
                val providerStateChanged =
                    if (((providerBits and 0xe) xor 6) > 4 && composer.f(state) || (providerBits and 6) == 4) 1 else 0
                var cachedProvider = composer.J()
                val empty = a0.l.a
                if (providerStateChanged != 0 || cachedProvider === empty) {
                    val intervals = androidx.compose.foundation.lazy.a_2()
                    // Both interval bounds start at Int.MAX_VALUE before the provider state is
                    // built.
                    intervals.a = a0.d_2.P(Int.MAX_VALUE)
                    intervals.b = a0.d_2.P(Int.MAX_VALUE)
                    val stateClass = a0.P0_2::class.java
                    val policy = a0.P_2.f
                    val contentState = a0.d_2.G(policy, G.m_2(latestContent, 0))
                    val providerState = a0.d_2.G(policy, A.q_2(contentState, state, intervals, 2))
                    cachedProvider = G.l(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.d0(cachedProvider)
                }
                val itemProvider = cachedProvider as Dd.r_2
                // The semantics value depends on state and isVertical only.
                val semanticsBits = stateBits or ((dirtyAll shr 9) and 0x70)
                val semanticsStateChanged =
                    if (((semanticsBits and 0xe) xor 6) > 4 && composer.f(state) || (semanticsBits and 6) == 4) 1 else 0
                val semanticsChanged =
                    (if (((semanticsBits and 0x70) xor 0x30) > 32 && composer.g(isVertical) || (semanticsBits and 0x30) == 32) 1 else 0) or
                        semanticsStateChanged
                var cachedSemantics = composer.J()
                if (semanticsChanged != 0 || cachedSemantics === empty) {
                    cachedSemantics = G.c_2(state, isVertical, 0)
                    composer.d0(cachedSemantics)
                }
                val semanticState = cachedSemantics as I.L_2
                val cachedScope = composer.J()
                // The scope value is created only when composer.J() gives a0.l.a; otherwise the
                // stored a0.w_2 is reused and its c is taken.
                val coroutineScope =
                    ((if (cachedScope === empty) y.c_2.e(a0.d_2.C(composer), composer) else cachedScope) as a0.w_2).c
                val graphicsContext = composer.k(M0.r0_2.e) as t0.A_2
                val localFlagOff = !(composer.k(M0.r0_2.t) as Boolean)
                val shifted = dirtyAll shr 6
                val contentShifted = dirtyContent shl 21
                // measureBits re-packs fields from dirtyAll and dirtyContent so each term below
                // can apply the conditionalLayoutModifier test to one input.
                val measureBits = (dirtyAll and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or
                    (contentShifted and 0x1c00000) or (contentShifted and 0xe000000) or (dirtyAll and 0x70000000)
                val reverseLayoutBits = dirtyAll and 0x1c00
                val paramsChanged =
                    (((measureBits and 0x70) xor 0x30) > 32 && composer.f(state) || (measureBits and 0x30) == 32) or
                        (((measureBits and 0x380) xor 0x180) > 256 && composer.f(contentPadding) || (measureBits and 0x180) == 256) or
                        (((measureBits and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout) || (measureBits and 0xc00) == 2048) or
                        (((0xe000 and measureBits) xor 0x6000) > 16384 && composer.g(isVertical) || (measureBits and 0x6000) == 16384) or
                        (((measureBits and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignmentValue) || (measureBits and 0x180000) == 1048576) or
                        (((measureBits and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(verticalAlignmentValue) || (measureBits and 0xc00000) == 8388608) or
                        (((measureBits and 0xe000000) xor 0x6000000) > 67108864 && composer.f(horizontalArrangementValue) || (measureBits and 0x6000000) == 67108864)
                val arrangementChanged: Boolean
                if ((((measureBits and 0x70000000) xor 0x30000000) <= 536870912 || !composer.f(verticalArrangementValue)) &&
                    (measureBits and 0x30000000) != 536870912
                ) {
                    arrangementChanged = false
                } else {
                    arrangementChanged = true
                }
                // The measure policy is also rebuilt when graphicsContext or localFlagOff changes.
                // Both values are read from composer.k and have no field in changed.
                val anyChanged = paramsChanged or arrangementChanged or composer.f(graphicsContext) or composer.g(localFlagOff)
                var cachedMeasurePolicy = composer.J()
                // When nothing changed, the stored policy is reused; both branches set the same
                // used values for the restart lambda.
                if (!anyChanged && cachedMeasurePolicy !== empty) {
                    usedHorizontalArrangement = horizontalArrangementValue
                    usedHorizontalAlignment = horizontalAlignmentValue
                    usedVerticalAlignment = verticalAlignmentValue
                    usedVerticalArrangement = verticalArrangementValue
                } else {
                    usedVerticalArrangement = verticalArrangementValue
                    usedHorizontalArrangement = horizontalArrangementValue
                    usedHorizontalAlignment = horizontalAlignmentValue
                    usedVerticalAlignment = verticalAlignmentValue
                    val measurePolicy = G.q_2(
                        state, isVertical, contentPadding, reverseLayout, itemProvider, verticalArrangementValue,
                        horizontalArrangementValue, localFlagOff, 0, coroutineScope, graphicsContext,
                        horizontalAlignmentValue, verticalAlignmentValue,
                    )
                    composer.d0(measurePolicy)
                    cachedMeasurePolicy = measurePolicy
                }
                val measure = cachedMeasurePolicy as wd.n_2
                // isVertical is the only input to orientation, and the same orientation feeds both
                // the semantics and layout modifiers.
                val orientation = if (isVertical) C.d0_2.Vertical else C.d0_2.Horizontal
                val semanticsModifier = androidx.compose.foundation.lazy.layout.b_2.d(
                    modifier.i(state.l).i(state.m), itemProvider, semanticState, orientation, userScrollEnabled,
                    reverseLayout,
                )
                val boundsBits = stateBits or ((dirtyAll shr 18) and 0x70)
                // The bounds value is rebuilt when state changes or when composer.d(0) reports a
                // change in the second slot.
                val boundsChanged =
                    (if (((boundsBits and 0xe) xor 6) > 4 && composer.f(state) || (boundsBits and 6) == 4) 1 else 0) or
                        (if (((boundsBits and 0x70) xor 0x30) > 32 && composer.d(0)) 1 else noChange)
                var cachedBoundsState = composer.J()
                if (boundsChanged != 0 || cachedBoundsState === empty) {
                    cachedBoundsState = G.d_2(state, 0)
                    composer.d0(cachedBoundsState)
                }
                val beyondBoundsState = cachedBoundsState as G.d_2
                val layoutDirection = composer.k(M0.r0_2.l) as h1.k
                N5.a_2.q(
                    itemProvider,
                    S1.b_2.F(
                        conditionalLayoutModifier(
                            semanticsModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection, orientation,
                            userScrollEnabled, composer, 0x200 or reverseLayoutBits or (dirtyAll and 0x380000),
                        ).i(state.n.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, null, composer, 64,
                    ),
                    state.p, measure, composer, 0,
                )
                // After a full run the restart lambda receives 0 for extraItemCount; a skipped run
                // passes the original value.
                usedExtraItemCount = 0
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = G.n_2(
                    modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    usedExtraItemCount, usedHorizontalAlignment, usedVerticalArrangement, usedVerticalAlignment,
                    usedHorizontalArrangement, content, changed, changed1, defaults,
                )
            }
        }

        @JvmStatic
        fun buildImagePickRequest(): g.j_2 {
            val imageOnly = h.e_2.a
            val imageAndVideo = h.d_2.a
            val sdk = Build.VERSION.SDK_INT
            // maxItems comes from MediaStore.getPickImagesMaxLimit() on SDK 33 and above, or on
            // SDK 30 to 32 when the h_2.a() value is at least 2. Otherwise it is Int.MAX_VALUE.
            val maxItems = if (sdk >= 33 || sdk >= 30 && com.google.firebase.crashlytics.internal.common.h_2.a() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            val defaultTab = h.c_2.a
            if (sdk >= 33 || sdk >= 30 && com.google.firebase.crashlytics.internal.common.h_2.a() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = g.j_2()
            request.a = imageAndVideo
            if (sdk >= 33 || sdk >= 30 && com.google.firebase.crashlytics.internal.common.h_2.a() >= 2) {
                MediaStore.getPickImagesMaxLimit()
            }
            // The request leaves with imageOnly in a, maxItems in b, false in c and defaultTab in
            // d.
            request.a = imageOnly
            request.b = maxItems
            request.c = false
            request.d = defaultTab
            return request
        }

        @JvmStatic
        fun SubscriptionPackageCard(
            changed: Int,
            composer: a0.p_2,
            item: SubscriptionPackage,
            onSelected: wd.a_2,
            selected: Boolean,
        ) {
            composer.V(722491266)
            var dirty: Int
            // Fields are filled for selected (4 or 2), item (32 or 16) and onSelected (256 or
            // 128), as in SelectableOptionRow.
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(selected)) 4 else 2) or changed
            } else {
                dirty = changed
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
                val companion = m0.l.c
                composer.T(-1007259782)
                // The click callback is rebuilt only when the onSelected field equals 256 or
                // composer.J() gives a0.l.a.
                val callbackChanged = if ((dirty and 0x380) == 256) 1 else 0
                var cachedCallback = composer.J()
                if (callbackChanged != 0 || cachedCallback === a0.l.a) {
                    cachedCallback = CallbackLambda(onSelected, 3)
                    composer.d0(cachedCallback)
                }
                val onClick = cachedCallback as wd.a_2
                composer.p(false)
                // Card width is screenWidthDp / 3.2; for example 360 gives 112.5. It has 6
                // horizontal padding.
                val cardModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.l(
                        com.facebook.appevents.i_2.m(companion, onClick, composer, 6),
                        ((composer.k(LocalConfiguration) as Configuration).screenWidthDp / 3.2).toFloat(),
                    ),
                    6.0f, 0.0f, 2,
                )
                val borderColors: List<*>
                // Selected cards get AppColors.selectedGradient as border; others get two
                // transparent stops, so the border area stays see-through.
                if (selected) {
                    borderColors = AppColors.selectedGradient
                } else {
                    val colors = arrayOfNulls<t0.u_2>(2)
                    val transparent = t0.u_2.h
                    colors[0] = t0.u_2(transparent)
                    colors[1] = t0.u_2(transparent)
                    borderColors = kd.o_2.h0(*colors)
                }
                val borderBrush = jf.e_2.p(borderColors)
                val cornerRadius = 5f
                val clipped = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(cardModifier, borderBrush, L.f_2.b(cornerRadius), 4),
                    L.f_2.b(cornerRadius),
                )
                val boxPolicy = F.s_2.e(m0.b_2.c, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, clipped)
                val nodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, boxPolicy, setMeasurePolicy)
                val setLocals = L0.i_2.d
                a0.d_2.X(composer, boxLocals, setLocals)
                val setCompositeKey = L0.i_2.f
                if (composer.O || composer.J() != boxKey) {
                    y.c_2.i(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = L0.i_2.c
                a0.d_2.X(composer, boxModifier, setModifier)
                val contentModifier = androidx.compose.foundation.layout.a_2.l(companion, 2.0f)
                val centerHorizontally = m0.b_2.p
                val columnPolicy = F.z_2.a(F.l.d, centerHorizontally, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, contentModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, columnPolicy, setMeasurePolicy)
                a0.d_2.X(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnKey) {
                    y.c_2.i(columnKey, composer, columnKey, setCompositeKey)
                }
                a0.d_2.X(composer, columnModifier, setModifier)
                val subscription: RemoteConfigSubscription = item.config
                val period = subscription.period
                val badge: String
                // Weekly plans always show "Popular Choice", regardless of price.
                if (period?.lowercase(Locale.ROOT) == "weekly") {
                    badge = "Popular Choice"
                } else {
                    val product: StoreProduct = item.product
                    val firstOffer = kd.n_2.I0(product.subscriptionOfferDetails) as o4.l?
                    val firstPhases = firstOffer?.d
                    val firstPhase = if (firstPhases != null) kd.n_2.I0(firstPhases) as StorePricingPhase? else null
                    val priceMicros: Double
                    if (firstPhase != null) {
                        priceMicros = firstPhase.priceAmountMicros.toDouble()
                    } else {
                        priceMicros = 0.0
                    }
                    // priceAmountMicros is scaled by 10^-6, so 59990000 gives 59.99. With no offer
                    // or no phase, the price is 0.
                    val price = Math.pow(10.0, -6.0) * priceMicros
                    val divisor: Int
                    val unitLabel: String
                    // The divisor turns the plan price into a per-unit price. Half-year spellings
                    // all use 6 months, and any other period gives divisor 0 and an empty unit.
                    if (period?.lowercase(Locale.ROOT) == "weekly") {
                        divisor = 7
                        unitLabel = "Day"
                    } else if (period?.lowercase(Locale.ROOT) == "monthly") {
                        unitLabel = "Week"
                        divisor = 4
                    } else if (period?.lowercase(Locale.ROOT) == "quarterly") {
                        unitLabel = "Month"
                        divisor = 3
                    } else if (period?.lowercase(Locale.ROOT) == "yearly") {
                        divisor = 12
                        unitLabel = "Month"
                    } else if (period?.lowercase(Locale.ROOT) == "halfyear") {
                        unitLabel = "Month"
                        divisor = 6
                    } else if (period?.lowercase(Locale.ROOT) == "halfyearly") {
                        unitLabel = "Month"
                        divisor = 6
                    } else if (period?.lowercase(Locale.ROOT) == "half-yearly") {
                        unitLabel = "Month"
                        divisor = 6
                    } else if (period?.lowercase(Locale.ROOT) == "half-year") {
                        unitLabel = "Month"
                        divisor = 6
                    } else {
                        unitLabel = ""
                        divisor = 0
                    }
                    // Divisor 0 gives an infinite result, or NaN when the price is also 0.
                    val pricePerUnit = price / divisor
                    var formattedPrice: Any
                    try {
                        // The price is rounded up to two decimals. Example: yearly 59.99 / 12 =
                        // 4.99916 becomes "5". Monthly 9.99 / 4 = 2.4975 becomes "2.5". If the
                        // formatted text uses a decimal separator that parseDouble rejects, the
                        // unrounded value is kept instead.
                        val format = DecimalFormat("#.##")
                        format.roundingMode = RoundingMode.CEILING
                        val rounded = format.format(pricePerUnit)
                        formattedPrice = java.lang.Double.parseDouble(rounded)
                    } catch (e: Exception) {
                        formattedPrice = pricePerUnit
                    }
                    // This is the same lookup as firstOffer, so the currency comes from the first
                    // phase used for the price.
                    val secondOffer = kd.n_2.I0(product.subscriptionOfferDetails) as o4.l?
                    val secondPhases = secondOffer?.d
                    val secondPhase = if (secondPhases != null) kd.n_2.I0(secondPhases) as StorePricingPhase? else null
                    val priceCurrencyCode: String?
                    if (secondPhase != null) {
                        priceCurrencyCode = secondPhase.priceCurrencyCode
                    } else {
                        priceCurrencyCode = null
                    }
                    var label: String
                    try {
                        // "#,##0.##" drops trailing zeros and groups thousands, so yearly 59.99
                        // USD reads "5 USD/Month". A null currency is printed as "null".
                        label = DecimalFormat("#,##0.##").format(formattedPrice) + " " + priceCurrencyCode + "/" + unitLabel
                        formattedPrice = label
                    } catch (e: Exception) {
                        label = "$formattedPrice $priceCurrencyCode/$unitLabel"
                        formattedPrice = label
                    }
                    badge = label
                }
                // The badge uses AppTypography.packageBadge with AppColors.badgeText and the same
                // font resource as the onboarding title.
                val badgeStyle = U0.K_2.a(
                    AppTypography.packageBadge, AppColors.badgeText, 0L, Z0.y_2.h,
                    N5.a_2.k(S1.b_2.e(2131296266, null, 14)), 0L, null, 0L, null, null, 16777178,
                )
                tf.b_2.f(
                    androidx.compose.foundation.layout.a_2.n(companion, 2.0f, 0.0f, 2), badge, badgeStyle, 0L, 1, false,
                    3, null, composer, 24582, 168,
                )
                val innerRadius = 4f
                val innerModifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.p(companion, 0.0f, innerRadius, 0.0f, 0.0f, 13),
                            1.0f,
                        ),
                        124f,
                    ),
                    L.f_2.b(innerRadius),
                )
                // Selected cards get a two-stop inner gradient; unselected ones use two equal
                // stops, which gives a flat fill.
                val innerColors: List<*>
                if (selected) {
                    val colors = arrayOfNulls<t0.u_2>(2)
                    val startColor = t0.L_2.d(4281348144L)
                    colors[0] = t0.u_2(startColor)
                    val endColor = t0.L_2.d(4278190080L)
                    colors[1] = t0.u_2(endColor)
                    innerColors = kd.o_2.h0(*colors)
                } else {
                    val colors = arrayOfNulls<t0.u_2>(2)
                    val startColor = t0.L_2.d(4280887593L)
                    colors[0] = t0.u_2(startColor)
                    val endColor = t0.L_2.d(4280887593L)
                    colors[1] = t0.u_2(endColor)
                    innerColors = kd.o_2.h0(*colors)
                }
                val innerBackground = androidx.compose.foundation.a_2.a(
                    innerModifier, jf.e_2.p(innerColors), L.f_2.b(innerRadius), 4,
                )
                val innerPolicy = F.z_2.a(F.l.e, centerHorizontally, composer, 54)
                val innerKey = composer.P
                val innerLocals = composer.m()
                val innerColumnModifier = m0.a_2.d(composer, innerBackground)
                val innerNodeFactory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(innerNodeFactory)
                } else {
                    composer.g0()
                }
                val innerSetMeasurePolicy = L0.i_2.e
                a0.d_2.X(composer, innerPolicy, innerSetMeasurePolicy)
                val innerSetLocals = L0.i_2.d
                a0.d_2.X(composer, innerLocals, innerSetLocals)
                val innerSetCompositeKey = L0.i_2.f
                if (composer.O || composer.J() != innerKey) {
                    y.c_2.i(innerKey, composer, innerKey, innerSetCompositeKey)
                }
                val innerSetModifier = L0.i_2.c
                a0.d_2.X(composer, innerColumnModifier, innerSetModifier)
                val builder = U0.c_2()
                val title = subscription.title
                // The annotated title has two lines: the config title, or item.defaultTitle() when
                // it is null, and then item.priceLabel().
                builder.c(title ?: item.defaultTitle())
                builder.c("\n")
                builder.c(item.priceLabel())
                val annotatedTitle = builder.g()
                // Weight 1 lets the title box fill the inner column above the "Auto-renewable"
                // line.
                val titleBoxModifier = F.C_2.a(androidx.compose.foundation.layout.c_2.b(companion, 1.0f), 1.0f)
                val titleBoxPolicy = F.s_2.e(m0.b_2.g, false)
                val titleBoxKey = composer.P
                val titleBoxLocals = composer.m()
                val titleBoxMaterialized = m0.a_2.d(composer, titleBoxModifier)
                composer.X()
                if (composer.O) {
                    composer.l(innerNodeFactory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, titleBoxPolicy, innerSetMeasurePolicy)
                a0.d_2.X(composer, titleBoxLocals, innerSetLocals)
                if (composer.O || composer.J() != titleBoxKey) {
                    y.c_2.i(titleBoxKey, composer, titleBoxKey, innerSetCompositeKey)
                }
                a0.d_2.X(composer, titleBoxMaterialized, innerSetModifier)
                val titleStyle = AppTypography.packageTitle
                W.m2_2.c(
                    annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, f1.i_2(3), 0L, 0, false, 0, 0, null, null,
                    titleStyle, composer, 0, 12582912, 130558,
                )
                composer.p(true)
                // The "Auto-renewable" text gets a size range from 10 up to 22.
                val maxFontSize = com.facebook.appevents.m_2.A(22)
                val minFontSize = com.facebook.appevents.m_2.A(10)
                C6.o_2.a(
                    null, "Auto-renewable", false, 1, 0, AppColors.renewalText, null, minFontSize, maxFontSize, null, 0,
                    null, null, null, null, composer, 113249328, 0, 32341,
                )
                m1.d_2.s(composer, true, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart lambda keeps selected, item, onSelected and changed, in the card's
                // own parameter order.
                scope.d = PackageCardRestartLambda(selected, item, onSelected, changed, 0)
            }
        }

        @JvmStatic
        fun parseAdChoices(
            json: JSONObject,
            bannerId: String?,
            url: String?,
            slotId: Int,
            shouldReport: Boolean,
            context: Context?,
        ): d8.c_2? {
            // optString gives "" for a missing key. The whole block needs a non-empty iconLink
            // that passes o8.b_2.a0, or null is returned after reporting "Invalid iconLink in
            // adChoices".
            val iconLink = json.optString("iconLink")
            val error: String
            if (!TextUtils.isEmpty(iconLink) && o8.b_2.a0(iconLink)) {
                val clickLink = json.optString("clickLink")
                val optionsArray = json.optJSONArray("options")
                var options: ArrayList<za.w_2>?
                if (optionsArray != null) {
                    val length = optionsArray.length()
                    // An absent or empty options array leaves options null, so clickLink alone
                    // then decides the result.
                    if (length != 0) {
                        val closeUrlValue = json.optString("closeUrl")
                        var closeUrl: String? = closeUrlValue
                        // An empty closeUrl is dropped silently; a non-empty one that fails
                        // o8.b_2.a0 is reported and dropped. Without closeUrl, options can't build
                        // a reason link.
                        if (closeUrlValue.isNotEmpty()) {
                            if (!o8.b_2.a0(closeUrlValue)) {
                                reportError("Bad value", "Invalid closeUrl in adChoices", bannerId, url, slotId, shouldReport, context)
                                closeUrl = null
                            }
                        } else {
                            closeUrl = null
                        }
                        options = ArrayList()
                        for (index in 0 until length) {
                            // Each entry is checked on its own: null entries, entries without
                            // "type" and unknown types are reported and skipped, and the rest of
                            // the array is still read.
                            val optionJson = optionsArray.optJSONObject(index)
                            var option: za.w_2?
                            if (optionJson == null) {
                                reportError("Bad value", "null adChoices option", bannerId, url, slotId, shouldReport, context)
                                option = null
                            } else if (!optionJson.has("type")) {
                                reportError("Bad value", "AdChoices option hasn't type", bannerId, url, slotId, shouldReport, context)
                                option = null
                            } else {
                                val type = optionJson.optString("type")
                                // Type names are matched case-sensitively, so only "default" and
                                // "copy" are accepted.
                                if (type == "default") {
                                    val name = optionJson.optString("name")
                                    if (!TextUtils.isEmpty(name)) {
                                        val shouldCloseAd = optionJson.optBoolean("shouldCloseAd", true)
                                        val optionClickLink = optionJson.optString("clickLink")
                                        val optionUrl = resolveOptionUrl(
                                            optionJson, closeUrl, shouldCloseAd, bannerId, url, slotId, shouldReport, context,
                                        )
                                        // An invalid option clickLink is reported but kept as it
                                        // is. The option is dropped only when no url could be
                                        // resolved either.
                                        val invalidClickLink = optionClickLink.isNotEmpty() && !o8.b_2.a0(optionClickLink)
                                        if (invalidClickLink) {
                                            reportError(
                                                "Bad value", "Invalid clickLink in adChoices option", bannerId, url, slotId,
                                                shouldReport, context,
                                            )
                                        }
                                        if (invalidClickLink && optionUrl == null) {
                                            option = null
                                        } else {
                                            option = za.w_2(name, "default", optionUrl, optionClickLink, null, shouldCloseAd)
                                        }
                                    } else {
                                        reportError("Required field", "Invalid name in adChoices option", bannerId, url, slotId, shouldReport, context)
                                        option = null
                                    }
                                } else if (type == "copy") {
                                    val name = optionJson.optString("name")
                                    if (TextUtils.isEmpty(name)) {
                                        reportError("Required field", "Invalid name in adChoices option", bannerId, url, slotId, shouldReport, context)
                                        option = null
                                    } else {
                                        val shouldCloseAd = optionJson.optBoolean("shouldCloseAd", true)
                                        val optionUrl = resolveOptionUrl(
                                            optionJson, closeUrl, shouldCloseAd, bannerId, url, slotId, shouldReport, context,
                                        )
                                        val copyText: String?
                                        if (!optionJson.has("copyText")) {
                                            copyText = null
                                        } else {
                                            copyText = optionJson.optString("copyText")
                                        }
                                        if (!TextUtils.isEmpty(copyText)) {
                                            option = za.w_2(name, "copy", optionUrl, null, copyText, shouldCloseAd)
                                        } else {
                                            reportError(
                                                "Bad value", "AdChoices option hasn't copy text ", bannerId, url, slotId,
                                                shouldReport, context,
                                            )
                                            option = null
                                        }
                                    }
                                } else {
                                    reportError("Required field", "Invalid adChoices option type", bannerId, url, slotId, shouldReport, context)
                                    option = null
                                }
                            }
                            if (option != null) {
                                options.add(option)
                            }
                        }
                        // An array whose every option was rejected counts the same as no array.
                        if (options.isEmpty()) {
                            options = null
                        }
                    } else {
                        options = null
                    }
                } else {
                    options = null
                }
                // The result is built when at least one option survived, or when clickLink is
                // non-empty and passes o8.b_2.a0. With options present, clickLink is stored even
                // if it fails that check.
                if (options != null || !TextUtils.isEmpty(clickLink) && o8.b_2.a0(clickLink)) {
                    val icon = Da.c_2(iconLink)
                    val adChoices = d8.c_2(28, icon, clickLink)
                    adChoices.f = options
                    return adChoices
                }
                error = "Invalid clickLink in adChoices"
            } else {
                error = "Invalid iconLink in adChoices"
            }
            // Every null return reports under "Required field", with the iconLink or clickLink
            // message chosen above.
            reportError("Required field", error, bannerId, url, slotId, shouldReport, context)
            return null
        }

        @JvmStatic
        fun resolveOptionUrl(
            optionJson: JSONObject,
            closeUrl: String?,
            shouldCloseAd: Boolean,
            bannerId: String?,
            url: String?,
            slotId: Int,
            shouldReport: Boolean,
            context: Context?,
        ): String? {
            // A url that passes o8.b_2.a0 is returned unchanged and closeUrl is ignored.
            val rawUrl = optionJson.optString("url")
            var result: String? = rawUrl
            if (!o8.b_2.a0(rawUrl)) {
                if (rawUrl.isNotEmpty()) {
                    reportError("Bad value", "Invalid url in adChoices option", bannerId, url, slotId, shouldReport, context)
                }
                // Otherwise a close link is formed only when closeUrl exists and shouldCloseAd is
                // true, else the result is null. Example with closeUrl C: id 3 gives "C&reason=3".
                // A missing or null id gives "C&reason=". An id of 0 or below is reported and also
                // gives "C&reason=".
                if (closeUrl != null && shouldCloseAd) {
                    var withReason = closeUrl + "&reason="
                    val idMissing = optionJson.isNull("id")
                    // optInt gives 0 when "id" is absent or not numeric, so such ids take the
                    // reported path unless isNull already caught them.
                    val id = optionJson.optInt("id")
                    if (!idMissing) {
                        if (id >= 1) {
                            withReason = withReason + id
                        } else {
                            reportError("Bad value", "Invalid id in adChoices option", bannerId, url, slotId, shouldReport, context)
                        }
                    }
                    result = withReason
                } else {
                    result = null
                }
            }
            return result
        }

        @JvmStatic
        fun reportError(
            errorType: String,
            message: String,
            bannerId: String?,
            url: String?,
            slotId: Int,
            shouldReport: Boolean,
            context: Context?,
        ) {
            // With shouldReport false, nothing is built, so every reportError call in the parsers
            // is a no-op.
            if (!shouldReport) {
                return
            }
            // errorType goes to the D2.w_2 constructor, and message, slotId, url and bannerId are
            // copied into fields before report.c(context).
            val report = D2.w_2(errorType)
            report.c = message
            report.a = slotId
            report.d = url
            report.e = bannerId
            report.c(context)
        }

        // Suspends until a pointer event arrives in which every change is released and unconsumed.
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: F0.F_2): Any? {
            awaiting@ while (true) {
                val event = scope.a(F0.j_2.Main) as F0.i_2
                // Events whose c has neither bit 0x02 nor bit 0x40 set are skipped without looking
                // at their changes.
                if ((event.c and 0x42) != 0) {
                    val changes = event.a as List<*>
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as F0.s_2
                        // One change with b() true, h true or d false sends the loop back for the
                        // next event.
                        if (change.b() || change.h || !change.d) {
                            continue@awaiting
                        }
                    }
                    // An accepted event with an empty change list throws IndexOutOfBoundsException
                    // here, because nothing guards the size.
                    return changes[0]
                }
            }
        }

        @JvmStatic
        fun internalName(klass: Md.e_2, typeMappingConfiguration: de.f_2): String {
            val container = klass.e_5()
            var name: ke.f_2? = klass.name
            // A null name, or one whose d is true, is replaced by ke.h_2.c before f() gives the
            // simple name.
            if (name != null) {
                if (name.d) {
                    name = ke.h_2.c
                }
            } else {
                name = ke.h_2.c
            }
            val simpleName = name!!.f()
            // A Md.C_2 container yields fqName.b() converted by Me.v_2.U with '.' and '/', then
            // "/" and the simple name. The simple name alone is used when fqName.d() holds.
            if (container is Md.C_2) {
                val fqName = (container as Pd.E_2).h
                return if (!fqName.d()) Me.v_2.U(fqName.b(), '.', '/') + "/" + simpleName else simpleName
            }
            val outerClass: Md.e_2?
            if (container is Md.e_2) {
                outerClass = container
            } else {
                outerClass = null
            }
            // Any container that is neither Md.C_2 nor Md.e_2 throws IllegalArgumentException
            // naming both container and class.
            if (outerClass == null) {
                throw IllegalArgumentException("Unexpected container: $container for $klass")
            }
            // Nested classes join the outer internal name and their own with '$', recursing once
            // per level. Example: Inner inside Outer in package root R gives "R/Outer$Inner".
            return internalName(outerClass, typeMappingConfiguration) + "\$" + simpleName
        }

        @JvmStatic
        fun parseParameterRules(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Keys whose value is not a JSON object are skipped, as are entries with an empty
                // "k"; a missing "v" becomes "".
                val entry = json.optJSONObject(key) ?: continue
                val keywords = entry.optString("k")
                val value = entry.optString("v")
                if (keywords.length == 0) {
                    continue
                }
                val rules = Y5.c_2.a()
                val keywordList = Me.o_2.x0(keywords, arrayOf(","), 0, 6)
                // Each accepted key adds one Y5.c_2 with the key, value and keywordList, built
                // from keywords with the "," delimiter. Nothing is removed from the collection
                // from Y5.c_2.a().
                rules.add(Y5.c_2(key, value, keywordList))
            }
        }

        @JvmStatic
        fun readClassHeader(klass: Class<*>): Rd.b_2? {
            // Every visitor field is reset before the annotations are read; the values the
            // visitors fill later decide whether a header exists.
            val visitor = ee.e_2()
            visitor.a = null
            visitor.b = null
            val noFlag = false
            visitor.c = 0
            visitor.d = null
            visitor.e = null
            visitor.f = null
            visitor.g = null
            visitor.h = null
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationClass = app.util3.C_2.v(app.util3.C_2.s(annotation))
                val classId = Sd.d_2.a(annotationClass)
                val fqName = classId.b()
                val argumentVisitor: de.l?
                if (fqName == Vd.x_2.a) {
                    argumentVisitor = a4.e_2(visitor, 28)
                } else if (fqName == Vd.x_2.o) {
                    argumentVisitor = ee.c_2(visitor, 0)
                } else if (!ee.e_2.i && visitor.g == null) {
                    val kind = ee.e_2.j.get(classId) as ee.a_2?
                    if (kind != null) {
                        visitor.g = kind
                        argumentVisitor = ad.banner.Z_2(visitor, 28)
                    } else {
                        argumentVisitor = null
                    }
                } else {
                    argumentVisitor = null
                }
                if (argumentVisitor != null) {
                    app.support.S.Q(argumentVisitor, annotation, annotationClass)
                }
            }
            val currentVersion = je.f_2.g
            var header: Fb.m0_2? = null
            run build@{
                // Both a kind in g and version data in a are required; otherwise the method
                // returns null.
                if (visitor.g != null && visitor.a != null) {
                    val versionArray = visitor.a
                    // Bit 8 of c makes the version strict.
                    val strict = if ((visitor.c and 8) != 0) true else noFlag
                    val version = je.f_2(versionArray, strict)
                    // When version.b(currentVersion) is false, d moves to f and d becomes null,
                    // yet a header is still built. When it holds, the kinds CLASS, FILE_FACADE and
                    // MULTIFILE_CLASS_PART without d produce no header.
                    if (!version.b(currentVersion)) {
                        visitor.f = visitor.d
                        visitor.d = null
                    } else {
                        val kind = visitor.g
                        if ((kind == ee.a_2.CLASS || kind == ee.a_2.FILE_FACADE || kind == ee.a_2.MULTIFILE_CLASS_PART) &&
                            visitor.d == null
                        ) {
                            return@build
                        }
                    }
                    val strings = visitor.h
                    if (strings != null) {
                        // Strings in h go through je.a_2.a before the header is built; the header
                        // itself still gets only g, version, d, f, e, b and c.
                        je.a_2.a(strings)
                    }
                    header = Fb.m0_2(visitor.g, version, visitor.d, visitor.f, visitor.e, visitor.b, visitor.c)
                }
            }
            val result = header ?: return null
            return Rd.b_2(klass, result)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            var rotation = 0
            // Only the first length bytes are decoded, and an undecodable image throws with "Could
            // not decode image data" instead of returning null.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw j2.x_2.a(IllegalStateException(), "Could not decode image data")
            // EXIF data is read from the whole data array, independent of length, and the stream
            // is closed by use.
            val exif = ByteArrayInputStream(data).use { stream -> Y1.g_2(stream) }
            // EXIF orientation values map to clockwise rotations: 3 and 4 to 180, 6 and 7 to 90, 5
            // and 8 to 270. Any other value, including 1, leaves the bitmap as decoded.
            when (exif.c()) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {}
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // createBitmap returns a new bitmap with width and height swapped for 90 and 270;
                // filtering is off.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        @JvmStatic
        fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
            val unbounded = Int.MAX_VALUE
            var maxWidth: Int
            // maxWidth comes from the constraints only when softWrap is true or tf.b_2.z(overflow,
            // 2) holds, and h1.a_2.d(constraints) holds as well. Otherwise it is Int.MAX_VALUE.
            if (!softWrap && !tf.b_2.z(overflow, 2) || !h1.a_2.d(constraints)) {
                maxWidth = Int.MAX_VALUE
            } else {
                maxWidth = h1.a_2.h(constraints)
            }
            // When h1.a_2.j(constraints) differs from maxWidth, U4.a_2.s combines the rounded
            // maxIntrinsicWidth with those two values.
            if (h1.a_2.j(constraints) != maxWidth) {
                maxWidth = U4.a_2.s(M.X_2.n(maxIntrinsicWidth), h1.a_2.j(constraints), maxWidth)
            }
            val maxHeight = h1.a_2.g(constraints)
            // minWidth is always 0, because min(0, 262142) is 0.
            val minWidth = Math.min(0, 262142)
            val width: Int
            // An unbounded width stays Int.MAX_VALUE; any other width is capped at 262142.
            if (maxWidth == Int.MAX_VALUE) {
                width = Int.MAX_VALUE
            } else {
                width = Math.min(maxWidth, 262142)
            }
            val heightLimit = a6.i_2.r(if (width == Int.MAX_VALUE) minWidth else width)
            // The height keeps the incoming maximum, capped by heightLimit, unless that maximum is
            // Int.MAX_VALUE.
            val height = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return a6.i_2.h(minWidth, width, Math.min(heightLimit, 0), height)
        }

        // Rounds each count up, stores it and flags every mode that reaches the minimum.
        @JvmStatic
        fun fillMinimums(counts: FloatArray, rounded: IntArray, minimumFlags: ByteArray): Int {
            // rounded and minimumFlags need at least six slots, and all flags are cleared first,
            // so earlier contents never leak in.
            Arrays.fill(minimumFlags, 0.toByte())
            var minimum = Int.MAX_VALUE
            for (index in 0 until 6) {
                val value = Math.ceil(counts[index].toDouble()).toInt()
                rounded[index] = value
                // A new lower value clears every earlier flag. Example: counts [2.0, 3.67, 3.67,
                // 3.67, 4.0, 5.25] give rounded [2,4,4,4,4,6], minimum 2 and flags [1,0,0,0,0,0].
                if (minimum > value) {
                    Arrays.fill(minimumFlags, 0.toByte())
                    minimum = value
                }
                if (minimum == value) {
                    minimumFlags[index]++
                }
            }
            return minimum
        }

        @JvmStatic
        fun getBooleanOr(json: JsonObject, name: String, fallback: Boolean): Boolean {
            // Missing names and JSON null give fallback. A present member is converted by Gson's
            // asBoolean, which can throw for shapes it cannot convert.
            if (hasNonNullMember(json, name)) {
                return json.asJsonObject.get(name).asBoolean
            }
            return fallback
        }

        @JvmStatic
        fun getStringOr(name: String, fallback: String?, json: JsonObject): String? {
            // Missing names and JSON null give fallback. A present member goes through Gson's
            // asString, so a number comes back as its text.
            if (hasNonNullMember(json, name)) {
                return json.asJsonObject.get(name).asString
            }
            return fallback
        }

        @JvmStatic
        fun getExtensionOrNull(message: le.j_2, extension: le.l): Any? {
            // Returns null when message.j(extension) is false, so an absent extension is not told
            // apart from a stored null.
            return if (message.j(extension)) message.i(extension) else null
        }

        @JvmStatic
        fun getRepeatedExtensionOrNull(message: le.j_2, extension: le.l, index: Int): Any? {
            message.m(extension)
            val fields = message.c
            val descriptor = extension.d
            // A descriptor that is not repeated throws IllegalArgumentException before any lookup.
            if (!descriptor.e) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val fieldMap = fields.a
            val current = fieldMap.get(descriptor)
            val result: Any?
            if (index < (if (current == null) 0 else (current as List<*>).size)) {
                message.m(extension)
                if (!descriptor.e) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val repeated = fieldMap.get(descriptor) ?: throw IndexOutOfBoundsException()
                // The stored element goes through extension.a before it is returned.
                result = extension.a((repeated as List<*>).get(index))
            } else {
                result = null
            }
            return result
        }
    }
}
