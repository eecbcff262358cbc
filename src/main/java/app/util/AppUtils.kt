package app.util

import Ac.IndexedProvider
import Bc.MultiActionHandler
import Be.ErasedType
import Be.TypeProjectionArg
import Dd.PlayerUiHelpers
import F.BoxLayout
import F.RowLayout
import Kd.FunctionKind
import L.Dimens
import L.TextSize
import L0.ComposeUpdaters
import Lc.OnboardingViewModel
import Lc.PickerItem
import Mc.ObserverEffect
import Mc.OnboardingContent
import Mc.OnboardingSingletons
import Mc.PageChangeEffect
import P.CacheEntry
import Q3.ClassFinder
import Rd.ClassDescriptorRef
import Sc.PaywallViewModel
import Tc.PaywallBarContent
import Tc.PaywallContent
import com.ironsource.adapters.ironsource.AdapterUtils
import a0.ComposeUtils
import a0.MutableStateHolder
import a4.ErrorReporter
import app.compose.util.ComposeHelpers
import cyneza.CyneZaManager
import app.account.auth.PaywallRepository
import fe.ProtoFunction
import fe.ProtoProperty
import fe.ProtoType
import fe.ProtoValueParameter
import density.DensityPair
import theme.TextStyles
import je.Version
import ke.ClassIdValue
import ke.IdentifierName
import key.connect.car.remote.core.data.response.RemoteConfigSubscription
import key.connect.car.remote.core.data.response.SubscriptionPackage
import t0.ColorCopy
import t0.ColorUtils
import t0.SolidBrush
import app.support.AppScreensKt
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.media.MediaCodecInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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

abstract class AppUtils {

    abstract fun decodeMetadata(inputBuffer: R2.a_2, buffer: ByteBuffer): Metadata

    /**
     * inputBuffer.g must be non-null, or !! throws. The buffer must also sit at position 0 and be
     * backed by an array starting at offset 0; that condition goes to m2.j_2.b before
     * decodeMetadata sees the buffer.
     */
    fun parseMetadata(inputBuffer: R2.a_2): Metadata {
        val byteBuffer = inputBuffer.g!!
        m2.j_2.b(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0)
        return decodeMetadata(inputBuffer, byteBuffer)
    }


    companion object {

        var debugChecked = false

        /**
         * Length comes from first, so second must be at least as long or indexing throws. Two
         * empty arrays give 0.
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
         * Returns 2 when a video/avc decoder lists a performance point covering the one from
         * x2.l.f(). Returns 1 when the first decoder listing any points has none that covers it.
         * Returns 0 otherwise, including when x2.q_2 is thrown.
         */
        fun findCodecPerformanceLevel(secure: Boolean): Int {
            try {
                val formatBuilder = j2.k()
                formatBuilder.m = j2.w_2.l("video/avc")
                val format = Format(formatBuilder)
                if (format.n != null) {
                    val decoderInfos = x2.t_2.g(x2.f_2.d, format, secure, false)
                    for (index in 0 until decoderInfos.f) {
                        if ((decoderInfos.get(index) as x2.k).d != null && (decoderInfos.get(index) as x2.k).d.videoCapabilities != null) {
                            val performancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint>? =
                                (decoderInfos.get(index) as x2.k).d.videoCapabilities.supportedPerformancePoints
                            if (performancePoints != null && !performancePoints.isEmpty()) {
                                x2.l.r()
                                val requiredPoint = x2.l.f()
                                for (pointIndex in 0 until performancePoints.size) {
                                    if (performancePoints[pointIndex].covers(requiredPoint)) {
                                        return 2
                                    }
                                }
                                // Only the first decoder with a non-empty list is examined; later
                                // decoders are not tried.
                                return 1
                            }
                        }
                    }
                }
            } catch (unused: x2.q_2) {
                // decoder lookup failed: report no support
            }
            return 0
        }

        /**
         * Returns null when type has no Jd.m_2.r annotation, when the value taken from its
         * arguments isn't a pe.v_2, when that value's string is null, or when IdentifierName.i
         * rejects it.
         */
        fun readAnnotationClassName(type: ErasedType): IdentifierName? {
            val annotation = type.annotations.d(Jd.m_2.r)
                ?: return null
            val value = kd.n_2.e1(annotation.a().values as Iterable<*>)
            val stringValue: pe.g_2? = if (value is pe.v_2) value else null
            if (stringValue != null) {
                var name = stringValue.a as String?
                if (name != null) {
                    if (!IdentifierName.i(name)) {
                        name = null
                    }
                    if (name != null) {
                        return IdentifierName.h(name)
                    }
                }
            }
            return null
        }

        /**
         * Returns null when finder.o finds nothing. A result whose d isn't a ClassDescriptorRef
         * makes the cast throw.
         */
        fun findKotlinClassMetadata(finder: ClassFinder, classId: ClassIdValue, jvmMetadataVersion: Version): ClassDescriptorRef? {
            val result: ErrorReporter? = finder.o(classId, jvmMetadataVersion)
            return if (result != null) result.d as ClassDescriptorRef else null
        }

        /**
         * Checks the caller's previous entry first, then the single shared CacheEntry.h, and
         * builds a new entry only if both miss. Direction and font resolver must be the same
         * instances (===); style must be equal and density.e() must match.
         */
        fun getCachedTextLayout(previous: CacheEntry?, layoutDirection: h1.k, style: U0.K_2, density: h1.b_2, fontFamilyResolver: Z0.n_2): CacheEntry {
            if (previous != null && layoutDirection === previous.a_5 && style == previous.b && density.e() == previous.c.c && fontFamilyResolver === previous.d) {
                return previous
            }
            val cached = CacheEntry.h
            if (cached != null && layoutDirection === cached.a_5 && style == cached.b && density.e() == cached.c.c && fontFamilyResolver === cached.d) {
                return cached
            }
            val resolvedStyle = AdapterUtils.G(style, layoutDirection)
            val densityValue = density.e()
            val fontScale = density.h0()
            val densityPair = DensityPair(densityValue, fontScale)
            val entry = CacheEntry(layoutDirection, resolvedStyle, densityPair, fontFamilyResolver)
            // Every miss overwrites CacheEntry.h, so it only holds the most recently built entry.
            CacheEntry.h = entry
            return entry
        }

        /**
         * Returns the leading getArity(type) type arguments. Arguments are ordered as
         * createFunctionType builds them: context receivers, the optional receiver, parameters,
         * then the return type. So these are the context receiver types. A count of 0 returns an
         * empty list without touching the arguments.
         */
        fun getValueParameterTypes(type: ErasedType): List<ErasedType> {
            isFunctionType(type)
            val arity = getArity(type)
            return if (arity == 0) {
                emptyList()
            } else type.d0().subList(0, arity).map { it.b() }
        }


        fun getResourceDrawable(context: Context, resId: Int): Drawable? {
            return p.H0_2.b().c(context, resId)
        }


        /**
         * Returns null unless the classifier is an Md.e_2 accepted by Jd.h_2.H. After that it is
         * still null when Ub.c_2.s finds no kind for the short name and package.
         */
        fun getFunctionKind(classifier: Md.g_2): FunctionKind? {
            val isClass = classifier is Md.e_2
            var kind: FunctionKind? = null
            if (!isClass) {
                return null
            }
            if (!Jd.h_2.H(classifier)) {
                return null
            }
            val fqName = re.d_2.h(classifier)
            if (fqName.d() && !fqName.a.isEmpty()) {
                val shortName = fqName.f().e()
                val packageName = fqName.g().e()
                val kindWithArity = Ub.c_2.s(shortName, packageName)
                if (kindWithArity != null) {
                    kind = kindWithArity.a
                }
            }
            return kind
        }

        /**
         * The receiver argument sits right after the context receivers, hence index
         * getArity(type). Only types carrying Jd.m_2.p have one; createFunctionType adds that
         * annotation whenever it gets a receiver. Otherwise the result is null.
         */
        fun getExtensionReceiverType(type: ErasedType): ErasedType? {
            isFunctionType(type)
            return if (type.annotations.d(Jd.m_2.p) == null) {
                null
            } else type.d0()[getArity(type)].b()
        }


        /**
         * Skips the context receivers and, for a function type carrying Jd.m_2.p, the receiver. It
         * also drops the final return-type argument. Example: 2 context receivers, a receiver and
         * 3 parameters give 7 arguments and subList(3, 6).
         */
        fun getValueParameterList(type: ErasedType): List<TypeProjectionArg> {
            isFunctionType(type)
            val list = type.d0()
            val arity = getArity(type)
            return list.subList((if (isFunctionType(type) && type.annotations.d(Jd.m_2.p) != null) 1 else 0) + arity, list.size - 1)
        }


        fun isFunctionType(type: ErasedType): Boolean {
            val classifier = type.q0().e()
            var result = false
            if (classifier != null) {
                val kind = getFunctionKind(classifier)
                // Only the Function and SuspendFunction kinds count. A type without a classifier,
                // or of any other kind, gives false.
                if (kind == FunctionKind.Function || kind == FunctionKind.SuspendFunction) {
                    result = true
                }
            }
            return result
        }


        /**
         * Returns true only when neither 32-bit half has all eight exponent bits set, so a NaN or
         * infinite half gives false. Example: packFloats(1f, 2f) masks to lanes 0x40000000 and
         * 0x3F800000, neither zero, so true. A half of 0x7FC00000 masks to zero and gives false.
         */
        fun hasNaNComponent(packed: Long): Boolean {
            // lanes whose exponent bits are all set become zero; the expression is zero when no lane is zero
            val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            // 4294967297 is 0x0000000100000001, one per lane. Each masked lane is zero or at least
            // 0x00800000 and at most 0x7F800000. Subtracting one therefore sets a lane's top bit
            // only when that lane was zero, and a borrow out of a zero low lane cannot set the
            // high lane's top bit unless that lane is zero too.
            return (masked.inv() and (masked - 4294967297L) and 0x8000000080000000UL.toLong()) == 0L
        }


        /**
         * These are the Character.getType punctuation categories: dash (20), start (21), end (22),
         * connector (23) and other (24) punctuation, plus initial (29) and final (30) quotes.
         * Math, currency and other symbols don't count.
         */
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Ignores both sign bits (mask 0x7fffffff7fffffff) and compares with one fixed pattern.
         * isUnspecified is the exact negation, so the constant must stay identical in both.
         */
        fun isSpecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
        }

        fun isSuspendFunctionType(type: ErasedType): Boolean {
            val classifier = type.q0().e()
            return classifier?.let { getFunctionKind(it) } == FunctionKind.SuspendFunction
        }

        fun isUnspecified(packed: Long): Boolean {
            return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
        }

        /**
         * Splits each packed value as packFloats lays it out, high half first. Each half goes
         * separately to com.facebook.appevents.m_2.F with the same fraction and is repacked in the
         * same order.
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
            // Same masking as packFloats: without it a negative low half would sign-extend over
            // the high half.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
        }

        /**
         * Bit 256 means the type is held directly in type.o, and bit 512 means type.p indexes
         * typeTable. 256 is tested first, so it wins when both are set; with neither the result is
         * null.
         */
        fun getExpandedType(type: ProtoType, typeTable: he.f_2): ProtoType? {
            val flags = type.e
            return if (flags and 256 == 256) {
                type.o
            } else if (flags and 512 == 512) {
                typeTable.a(type.p)
            } else {
                null
            }
        }

        /**
         * Fits a polynomial of degree min(2, sampleCount - 1) to the first sampleCount points, and
         * coefficients[i] receives the factor of x^i. With one point only coefficients[0] is
         * written, with two only [0] and [1]; higher slots keep their old values. coefficients
         * needs degree + 1 slots, and xs and ys need at least sampleCount entries. Example: (0,1),
         * (1,3), (2,5) give [1, 2, 0], that is y = 1 + 2x.
         */
        fun solveLeastSquares(xs: FloatArray, ys: FloatArray, sampleCount: Int, coefficients: FloatArray) {
            // With no points there is nothing to fit, so the call throws.
            if (sampleCount == 0) {
                Z5.d_2.Q("At least one point must be provided")
                throw NullPointerException()
            }
            var degree = 2
            if (2 >= sampleCount) {
                degree = sampleCount - 1
            }
            val rows = degree + 1
            // Row k holds x^k for every sample; row 0 is all ones for the constant term.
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
                var norm = Math.sqrt(dotProduct(basis, basis).toDouble()).toFloat()
                // Repeated x values make a power row a combination of earlier rows, so its
                // remainder is near zero. The floor keeps the reciprocal finite instead of
                // dividing by zero.
                if (norm < 1.0E-6f) {
                    norm = 1.0E-6f
                }
                val inverseNorm = 1.0f / norm
                for (sample in 0 until sampleCount) {
                    basis[sample] = basis[sample] * inverseNorm
                }
                val upperRow = upper[row]
                for (column in 0 until rows) {
                    // Entries left of the diagonal are zero, so upper is triangular and the system
                    // can be solved from the bottom row up.
                    upperRow[column] = if (column < row) 0.0f else dotProduct(basis, powers[column])
                }
            }
            // back substitution
            for (row in degree downTo 0) {
                // Coefficients above this row are already solved; their terms are subtracted
                // before dividing by the diagonal.
                var value = dotProduct(orthonormal[row], ys)
                val upperRow = upper[row]
                val next = row + 1
                if (next <= degree) {
                    var column = degree
                    while (true) {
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
         * Returns null unless function.n() holds or flag bit 64 is set. When n() holds, function.l
         * is used and the table is not consulted.
         */
        fun getReceiverType(function: ProtoFunction, typeTable: he.f_2): ProtoType? {
            if (!(function.n() || function.e and 64 == 64)) {
                return null
            }
            return if (function.n()) {
                function.l
            } else {
                typeTable.a(function.m)
            }
        }

        /**
         * Flag 8 means the type is held inline in i, and flag 16 means j indexes typeTable. With
         * neither flag there is no return type and this throws.
         */
        fun getReturnType(function: ProtoFunction, typeTable: he.f_2): ProtoType {
            val flags = function.e
            return if (flags and 8 == 8) {
                function.i
            } else {
                if (flags and 16 != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Function")
                }
                typeTable.a(function.j)
            }
        }

        /**
         * Same flags as getReturnType: 8 for inline i, 16 for j in typeTable, and an exception
         * with neither.
         */
        fun getPropertyReturnType(property: ProtoProperty, typeTable: he.f_2): ProtoType {
            val flags = property.e
            return if (flags and 8 == 8) {
                property.i
            } else {
                if (flags and 16 != 16) {
                    throw IllegalStateException("No returnType in ProtoBuf.Property")
                }
                typeTable.a(property.j)
            }
        }

        /**
         * Subtracts inset from both components of the packed size and clamps each at 0. Components
         * 10 and 3 with inset 4 give 6 and 0.
         */
        fun deflateSize(size: Long, inset: Float): Long {
            return AppScreensKt.g(Math.max(0.0f, s0.a_2.b(size) - inset), Math.max(0.0f, s0.a_2.c(size) - inset))
        }

        /**
         * Value parameters use bits 4 and 8 instead: 4 for inline h, 8 for i in typeTable. With
         * neither this throws.
         */
        fun getValueParameterType(parameter: ProtoValueParameter, typeTable: he.f_2): ProtoType {
            val flags = parameter.e
            return if (flags and 4 == 4) {
                parameter.h
            } else {
                if (flags and 8 != 8) {
                    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
                }
                typeTable.a(parameter.i)
            }
        }

        /**
         * Bit 1 of mask forces capacity 0 and bit 2 forces SUSPEND, overriding the passed values.
         * Capacity -2 with SUSPEND uses the size in Re.g_2.b. -1 accepts only SUSPEND and becomes
         * a one-slot Re.o_2 dropping the oldest. Int.MAX_VALUE always gives Re.d_2, whatever the
         * overflow policy. With a non-SUSPEND policy any other capacity becomes Re.o_2, where 0
         * and -2 are raised to one slot.
         */
        fun createChannel(capacity: Int, mask: Int, onBufferOverflow: Re.a_2): Re.d_2 {
            var resolvedCapacity = capacity
            var overflow = onBufferOverflow
            if (mask and 1 != 0) {
                resolvedCapacity = 0
            }
            if (mask and 2 != 0) {
                overflow = Re.a_2.SUSPEND
            }
            return if (resolvedCapacity != -2) {
                if (resolvedCapacity != -1) {
                    if (resolvedCapacity != 0) {
                        if (resolvedCapacity != Int.MAX_VALUE) {
                            if (overflow == Re.a_2.SUSPEND) Re.d_2(null, resolvedCapacity) else Re.o_2(resolvedCapacity, overflow, null)
                        } else {
                            Re.d_2(null, Int.MAX_VALUE)
                        }
                    } else if (overflow == Re.a_2.SUSPEND) Re.d_2(null, 0) else Re.o_2(1, overflow, null)
                } else {
                    if (overflow != Re.a_2.SUSPEND) {
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    }
                    Re.o_2(1, Re.a_2.DROP_OLDEST, null)
                }
            } else if (overflow == Re.a_2.SUSPEND) {
                Re.d_2(null, Re.g_2.b)
            } else {
                Re.o_2(1, overflow, null)
            }
        }

        /**
         * changed gives each parameter a three-bit slot, width's being bits 1 and 2 under mask 6.
         * Within a slot, 4 marks changed and 2 unchanged. Bit 0 is set when the restart lambda
         * below calls again. An empty slot (0) is filled from composer.c(width).
         */
        fun HorizontalSpacer(width: Float, composer: a0.p_2, changed: Int) {
            composer.V(-1611128357)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.c(width)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when bit 0 is clear, width is marked unchanged (2) and
            // composer.A() is true.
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
         * textString uses the first slot (mask 6) and onClick the second (mask 48).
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
            // Mask 19 covers bit 0 and the low bit of both slots. 18 means both unchanged (2 and
            // 16) with bit 0 clear.
            if ((dirty and 19) == 18 && composer.A()) {
                composer.N()
            } else {
                val modifier = m0.l.c
                val sized = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(modifier, 200f), 62f)
                val backgroundColors = kd.o_2.h0(ColorCopy(ColorUtils.c(619177959)), ColorCopy(ColorUtils.c(382191559)))
                val clipped = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(sized, jf.e_2.p(backgroundColors), Dimens.b(12.0f), 4),
                    Dimens.b(12.0f)
                )
                val borderColors = kd.o_2.h0(ColorCopy(ColorUtils.d(4283527068L)), ColorCopy(ColorUtils.c(642090212)))
                val bordered = border(clipped, 1f, jf.e_2.p(borderColors), Dimens.b(12.0f))
                composer.T(468606827)
                // The click lambda is rebuilt and stored only when onClick is marked changed (32)
                // or nothing is stored yet; otherwise the stored one is reused.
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
                    TextStyles.o, 0L, com.facebook.appevents.m_2.A(20), null, null, 0L, null,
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
                // A match at highlightStart splits the title into three parts, with the span style
                // added only around the middle part. A negative index leaves the title as one
                // plain part. Title "Find your car" with highlight "car" gives "Find your ", "car"
                // and "".
                val highlightStart = Me.o_2.j0(title, highlight, 0, false, 6)
                if (highlightStart >= 0) {
                    val highlightEnd = highlight.length + highlightStart
                    builder.c(title.substring(0, highlightStart))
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
                val titleStyle = TextStyles.h
                // Top padding is 7.5% of the screen height; 800 dp gives 60 dp.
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
                val lifecycleOwner = composer.k(d2.e_2.a) as LifecycleOwner
                composer.U(860969189)
                // Koin must be started before this composes; otherwise it throws.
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
                // Needs a ViewModelStoreOwner in the composition. When the owner is an s3.j_2 with
                // arguments, those replace the default extras.
                val storeOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = PlayerUiHelpers.D(storeOwner, composer)
                val koinApplication2 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val viewModelScope = (koinApplication2.c as Pf.a_2).b
                composer.U(-1072256281)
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
                if (rememberedValue2 == empty) {
                    rememberedValue2 = IndexedProvider(8)
                    composer.d0(rememberedValue2)
                }
                val pageCountProvider = rememberedValue2 as () -> Int
                composer.p(false)
                val pagerState = J.K_2.b(pageCountProvider, composer, 438, 0)
                val lifecycle = lifecycleOwner.lifecycle
                val pendingObserver = kotlin.jvm.internal.y_2()
                composer.T(2005252926)
                var rememberedValue3 = composer.J()
                if (rememberedValue3 == empty) {
                    rememberedValue3 = kotlin.jvm.internal.j_2.b(PickerItem.d, arrayOfNulls<PickerItem>(0)) as Array<PickerItem>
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
                    // Read once from remote config on first composition and then remembered, so
                    // later config updates don't change it while this stays composed. The double
                    // is truncated: 3.9 gives 3.
                    rememberedValue5 = Firebase.remoteConfig.getDouble("order_rate_intro").toInt()
                    composer.d0(rememberedValue5)
                }
                val rateOrder = (rememberedValue5 as Number).toInt()
                composer.p(false)
                val premiumState = ComposeUtils.T(cyneZa.d.a, composer)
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
                // Rebuilt only when context changes.
                if (contextChanged || rememberedValue7 == empty) {
                    rememberedValue7 = MultiActionHandler(context, 2)
                    composer.d0(rememberedValue7)
                }
                val resultHandler = rememberedValue7 as (Any?) -> Unit
                composer.p(false)
                val launcher = R5.q0_2.A(contract, resultHandler, composer, 0)
                val currentPage = pagerState.j()
                composer.T(2005275840)
                // The page-change effect is rebuilt when pagerState or launcher changes.
                // launcherStartedState is remembered separately, so its value survives those
                // rebuilds.
                val effectInputsChanged = composer.f(pagerState) or composer.h(launcher)
                var rememberedValue8 = composer.J()
                if (effectInputsChanged || rememberedValue8 == empty) {
                    rememberedValue8 = PageChangeEffect(pagerState, launcher, launcherStartedState, null)
                    composer.d0(rememberedValue8)
                }
                val pageEffect = rememberedValue8 as (Any?, Any?) -> Any?
                composer.p(false)
                ComposeUtils.g(composer, currentPage, pageEffect)
                val lifecycleObserver = ObserverEffect(pendingObserver, lifecycle, pagerState, rateOrder, onboardingViewModel, navController, reviewRequestedState)
                ComposeUtils.e(lifecycle, lifecycleObserver, composer)
                ComposeHelpers.f(
                    null, null, null, 0L, false, OnboardingSingletons.a, null, 0,
                    i0.c_2.c(
                        -1123527733, composer,
                        OnboardingContent(rateOrder, pagerState, onboardingViewModel, navController, screenHeightDp, introTypes, premiumState, reviewRequestedState)
                    ),
                    composer, 100859904, 223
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
         * The first float goes in the high 32 bits and the second in the low 32. The mask is
         * needed because toLong sign-extends. -0f has raw bits 0x80000000, which would otherwise
         * fill the high half with ones and overwrite first.
         */
        fun packFloats(first: Float, second: Float): Long {
            return (second.toRawBits().toLong() and 0xffffffffL) or (first.toRawBits().toLong() shl 32)
        }

        /**
         * Slots: subscription uses mask 6, selected mask 48 and onTap mask 384.
         */
        fun SubscriptionOption(changed: Int, composer: a0.p_2, subscription: SubscriptionPackage, onTap: () -> Unit, selected: Boolean) {
            composer.V(1172911079)
            var dirty = if (changed and 6 == 0) {
                (if (composer.h(subscription)) 4 else 2) or changed
            } else {
                changed
            }
            if (changed and 48 == 0) {
                dirty = dirty or if (composer.g(selected)) 32 else 16
            }
            if (changed and 384 == 0) {
                dirty = dirty or if (composer.h(onTap)) 256 else 128
            }
            // Mask 147 covers bit 0 and each slot's low bit. 146 (2 + 16 + 128) means all three
            // are unchanged with bit 0 clear.
            if ((dirty and 147) == 146 && composer.A()) {
                composer.N()
            } else {
                val modifier = m0.l.c
                val fillWidth = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f))
                composer.T(1674252669)
                // Mask 896 isolates onTap's slot, and 256 marks it changed; only then is the
                // remembered lambda replaced.
                val onTapChanged = dirty and 896 == 256
                var tapHandler = composer.J()
                if (onTapChanged || tapHandler == a0.l.a) {
                    tapHandler = { onTap() }
                    composer.d0(tapHandler)
                }
                val rememberedTap = tapHandler as () -> Unit
                composer.p(false)
                val clickable = com.facebook.appevents.i_2.m(fillWidth, rememberedTap, composer, 6)
                val backgroundColors = if (selected) {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(619177959)), ColorCopy(ColorUtils.c(382191559)))
                } else {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(452984831)), ColorCopy(ColorUtils.c(452984831)))
                }
                val backgroundBrush = jf.e_2.p(backgroundColors)
                val cornerRadius = 49f
                val background = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.a(clickable, backgroundBrush, Dimens.b(cornerRadius), 4),
                    Dimens.b(cornerRadius)
                )
                val strokeWidth = if (selected) 3.0f else 2.0f
                val borderColors = if (selected) {
                    kd.o_2.h0(ColorCopy(ColorUtils.d(4278220287L)), ColorCopy(ColorUtils.d(4282211466L)))
                } else {
                    kd.o_2.h0(ColorCopy(ColorUtils.c(856165136)), ColorCopy(ColorUtils.c(856165136)))
                }
                val bordered = border(background, strokeWidth, jf.e_2.m(borderColors), Dimens.b(cornerRadius))
                val centerVertically = m0.b_2.m
                val rowPolicy = RowLayout.a(F.l.g(12f), centerVertically, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowModifier = m0.a_2.d(composer, bordered)
                val nodeFactory = ComposeUpdaters.b
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                val setMeasurePolicy = ComposeUpdaters.e
                ComposeUtils.X(composer, rowPolicy, setMeasurePolicy)
                val setLocals = ComposeUpdaters.d
                ComposeUtils.X(composer, rowLocals, setLocals)
                val setCompositeKey = ComposeUpdaters.f
                if (composer.O || composer.J() != rowKey) {
                    y.c_2.i(rowKey, composer, rowKey, setCompositeKey)
                }
                val setModifier = ComposeUpdaters.c
                ComposeUtils.X(composer, rowModifier, setModifier)
                app.support.AppUtils.e(h1.e_2(6f), composer, 6, 0)
                val iconPath = if (selected) {
                    "file:///android_asset/icons/ic_single_selected.webp"
                } else {
                    "file:///android_asset/icons/ic_single_unselected.webp"
                }
                s4.v_2.c(iconPath, androidx.compose.foundation.layout.c_2.i(modifier, 18.0f), null, null, null, composer, 432, 4088)
                val textColumnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.p(modifier), 0.0f, 0.0f, 16.0f, 0.0f, 11),
                    0.0f, 12.0f, 1
                )
                val columnPolicy = F.z_2.a(F.l.g(2f), m0.b_2.o, composer, 54)
                val columnKey = composer.P
                val columnLocals = composer.m()
                val columnModifier = m0.a_2.d(composer, textColumnModifier)
                composer.X()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.g0()
                }
                ComposeUtils.X(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.X(composer, columnLocals, setLocals)
                if (composer.O || composer.J() != columnKey) {
                    y.c_2.i(columnKey, composer, columnKey, setCompositeKey)
                }
                ComposeUtils.X(composer, columnModifier, setModifier)
                val subscriptionConfig: RemoteConfigSubscription = subscription.b
                val trialDays = subscriptionConfig.f
                val title: String
                // The {daytrial} and {price} placeholders in subscriptionConfig.m are filled only
                // when there is a trial, with the day count as its decimal text. Without a trial,
                // subscription.b() is used as the title.
                if (trialDays > 0) {
                    val days = trialDays.toString()
                    title = Me.v_2.T(Me.v_2.T(subscriptionConfig.m, "{daytrial}", days, true), "{price}", subscription.a(), false)
                } else {
                    title = subscription.b()
                }
                val titleStyle = TextStyles.f
                // Unselected options draw their text at half alpha.
                W.m2_2.b(
                    title, null, if (selected) ColorCopy.e else ColorCopy.b(ColorCopy.e, 0.5f), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65530
                )
                // ONETIME products get no "/" before subscriptionConfig.d; every other product
                // type does.
                val priceText = m1.d_2.o(subscription.a(), if (subscription.a.productType == StoreProductType.ONETIME) "" else "/")
                    .append(subscriptionConfig.d)
                    .toString()
                val priceStyle = TextStyles.m
                W.m2_2.b(
                    priceText, null, if (selected) ColorCopy.e else ColorCopy.b(ColorCopy.e, 0.5f), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, priceStyle, composer, 0, 1572864, 65530
                )
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    SubscriptionOption(
                        changed or 1,
                        nextComposer as a0.p_2,
                        subscription,
                        onTap,
                        selected
                    )
                }
            }
        }

        /**
         * Bit 0 of defaults means height was omitted: its slot is marked static (6) and 16 is
         * used. The restart lambda passes defaults on, so a recomposition applies 16 again.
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

        fun PaywallScreen(navController: s3.z_2, composer: a0.p_2, changed: Int) {
            composer.V(450067083)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                composer.U(860969189)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val koinScope = (koinApplication.c as Pf.a_2).b
                composer.U(511388516)
                val paramsChanged = composer.f(null) or composer.f(null)
                val rememberedValue = composer.J()
                val empty = a0.l.a
                val injected = if (paramsChanged || rememberedValue == empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, PaywallRepository::class.java, koinScope, null, composer)
                } else {
                    rememberedValue
                }
                composer.p(false)
                composer.p(false)
                val paywallRepository = injected as PaywallRepository
                composer.U(-101221098)
                val storeOwner = f2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val defaultExtras = PlayerUiHelpers.D(storeOwner, composer)
                val koinApplication2 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val viewModelScope = (koinApplication2.c as Pf.a_2).b
                composer.U(-1072256281)
                val backStackEntry = if (storeOwner is s3.j_2) storeOwner else null
                val arguments: Bundle? = backStackEntry?.a()
                val navExtras = if (arguments != null) g6.f_2.h0(arguments, storeOwner) else null
                val reflection = kotlin.jvm.internal.z_2.a
                val viewModelClass = reflection.b(PaywallViewModel::class.java)
                val viewModelStore = storeOwner.viewModelStore
                val viewModel = Z5.d_2.K(viewModelClass, viewModelStore, navExtras ?: defaultExtras, viewModelScope)
                composer.p(false)
                composer.p(false)
                val paywallViewModel = viewModel as PaywallViewModel
                val purchaseState = N5.a_2.K(paywallViewModel.k, composer, 0)
                val rememberedScope = composer.J()
                val coroutineScope = ((if (rememberedScope == empty) y.c_2.e(ComposeUtils.C(composer), composer) else rememberedScope) as a0.w_2).c
                composer.T(-1167160951)
                var rememberedValue2 = composer.J()
                val policy = a0.P_2.h
                if (rememberedValue2 == empty) {
                    // The text starts empty and the selection starts null until PaywallBarContent
                    // or PaywallContent sets them.
                    rememberedValue2 = ComposeUtils.Q("", policy)
                    composer.d0(rememberedValue2)
                }
                val textState = rememberedValue2 as MutableStateHolder
                var rememberedValue3 = com.ironsource.adapters.ironsource.a_2.g(-1167158729, composer, false)
                if (rememberedValue3 == empty) {
                    rememberedValue3 = ComposeUtils.Q(null, policy)
                    composer.d0(rememberedValue3)
                }
                val selectionState = rememberedValue3 as MutableStateHolder
                composer.p(false)
                composer.U(860969189)
                val koinApplication3 = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val storeScope = (koinApplication3.c as Pf.a_2).b
                composer.U(511388516)
                val storeParamsChanged = composer.f(null) or composer.f(null)
                val rememberedValue4 = composer.J()
                val injectedStore = if (storeParamsChanged || rememberedValue4 == empty) {
                    a1.p_2.g(reflection, CyneZaManager::class.java, storeScope, null, composer)
                } else {
                    rememberedValue4
                }
                composer.p(false)
                composer.p(false)
                val isPremium = (injectedStore as CyneZaManager).d.a
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                val primaryText = com.bumptech.glide.d_2.q0(2131951922, composer)
                val secondaryText = com.bumptech.glide.d_2.q0(2131951921, composer)
                val barContent = i0.c_2.c(
                    -484146781, composer,
                    PaywallBarContent(coroutineScope, paywallViewModel, paywallRepository, context, isPremium, selectionState, textState)
                )
                val content = i0.c_2.c(
                    1498769565, composer,
                    PaywallContent(context, paywallViewModel, navController, secondaryText, primaryText, textState, selectionState, purchaseState)
                )
                ComposeHelpers.f(null, paywallViewModel.b, null, 0L, false, barContent, null, 0, content, composer, 100859904, 221)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = { nextComposer, _ ->
                    PaywallScreen(
                        navController,
                        nextComposer as a0.p_2,
                        changed or 1
                    )
                }
            }
        }

        /**
         * Tries three settings in order and returns true on the first exact "debug_phone": Secure
         * then System "bluetooth_name", then Global "device_name". Any throw is logged and the
         * next source is tried; a failure on the last one gives false.
         */
        fun isDebugDevice(context: Context): Boolean {
            val contentResolver = context.contentResolver
            try {
                val name = Settings.Secure.getString(contentResolver, "bluetooth_name")
                if ("debug_phone" == name) {
                    return true
                }
            } catch (unused: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 0 failure")
            }
            try {
                val name2 = Settings.System.getString(contentResolver, "bluetooth_name")
                if ("debug_phone" == name2) {
                    return true
                }
            } catch (unused2: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 1 failure")
            }
            return try {
                "debug_phone" == Settings.Global.getString(contentResolver, "device_name")
            } catch (unused3: Throwable) {
                app.util4.AppUtils.i("LoggingUtils: case 2 failure")
                false
            }
        }

        fun updateVelocityTracker(velocityTracker: G0.d_2, change: F0.s_2) {
            val isDown = F0.q_2.a(change)
            val yTracker = velocityTracker.e as G0.c_2
            val xTracker = velocityTracker.d as G0.c_2
            // A down change runs the reset block before its own samples are added, so a new
            // gesture starts from empty trackers and time 0.
            if (isDown) {
                kd.l.i0(xTracker.d)
                xTracker.e = 0
                kd.l.i0(yTracker.d)
                yTracker.e = 0
                velocityTracker.c = 0L
            }
            val isUp = F0.q_2.c(change)
            val uptime = change.b
            // Up changes add no samples. Historical samples go in before the current position, so
            // the current position is always the last one added.
            if (!isUp) {
                val historical = change.k ?: kd.w_2.c
                val count = historical.size
                for (index in 0 until count) {
                    val sample = historical[index] as F0.d_2
                    val sampleTime = sample.a
                    val samplePosition = sample.c
                    xTracker.a(sampleTime, s0.c_2.d(samplePosition))
                    yTracker.a(sampleTime, s0.c_2.e(samplePosition))
                }
                val position = change.l
                xTracker.a(uptime, s0.c_2.d(position))
                yTracker.a(uptime, s0.c_2.e(position))
            }
            // an up event long after the previous event starts a fresh gesture
            if (F0.q_2.c(change) && uptime - velocityTracker.c > 40L) {
                kd.l.i0(xTracker.d)
                xTracker.e = 0
                kd.l.i0(yTracker.d)
                yTracker.e = 0
                velocityTracker.c = 0L
            }
            // c always ends as this change's uptime; the 40 ms gap test on a later up change
            // compares against it.
            velocityTracker.c = uptime
        }

        /**
         * When lower < upper and not reversed, three cases apply. A value at or above lower gives
         * value - lower. A value below lower but below upper - lower is returned unchanged.
         * Anything else gives 0. Reversed, the two tests run in swapped order, and a value passing
         * neither gives upper - lower. When lower >= upper the result is 0 if reversed, else upper
         * - lower. Examples with lower 30 and upper 40: (35, false) gives 5, (5, false) gives 5,
         * (20, false) gives 0 and (20, true) gives 10.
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

        fun isDebugSystemProperty(context: Context): Boolean {
            val propertyKey = a1.p_2.l(context.packageName, "_mytarget_debug")
            var str: String? = null
            try {
                // android.os.SystemProperties is not public API, so it is reached by reflection.
                // Any failure is logged and treated as unset, and an empty value is logged as
                // null.
                val result = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                    .invoke(null, propertyKey) as String?
                if (!TextUtils.isEmpty(result)) {
                    str = result
                } else {
                    app.util4.AppUtils.h("SystemUtils: value in system properties is null for " + propertyKey)
                }
            } catch (th: Throwable) {
                y.c_2.l(
                    th,
                    com.ironsource.adapters.ironsource.a_2.n("SystemUtils: error occurred when getting value for property - ", propertyKey, ", ")
                )
            }
            // Only the exact value "1" counts.
            return if (1.toString() == str) {
                app.util4.AppUtils.h("LoggingUtils: debug data in SystemProperties has been found")
                true
            } else {
                app.util4.AppUtils.h("LoggingUtils: no debug data in SystemProperties")
                false
            }
        }

        fun borderWithColor(modifier: m0.o_2, width: Float, color: Long, shape: TextSize): m0.o_2 {
            return border(modifier, width, SolidBrush(color), shape)
        }

        fun border(modifier: m0.o_2, width: Float, brush: t0.p_2, shape: t0.Q_2): m0.o_2 {
            return modifier.i(BorderModifierNodeElement(width, brush, shape))
        }

        /**
         * Runs its checks at most once. debugChecked is set before them, so a check that throws is
         * not retried. Sources in order: device name, integer manifest meta-data
         * com.my.target.debugMode equal to 1, then the system property. The first hit sets
         * app.util4.AppUtils.f and stops, and an already-true f skips everything.
         */
        fun initDebugMode(context: Context) {
            if (app.util4.AppUtils.f || debugChecked) {
                return
            }
            debugChecked = true
            try {
                if (isDebugDevice(context)) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by device name")
                    return
                }
                var value: Int?
                try {
                    val metaData = context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                    ).metaData
                    // A missing key gives null. A non-Int value or an absent meta-data bundle
                    // throws and is caught, which also leaves null.
                    value = Int::class.javaObjectType.cast(metaData.get("com.my.target.debugMode"))
                } catch (th: Throwable) {
                    y.c_2.l(th, StringBuilder("SystemUtils: exception when access to application info with key - com.my.target.debugMode, "))
                    value = null
                }
                if (1 == value) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by manifest metadata")
                    return
                }
                if (isDebugSystemProperty(context)) {
                    app.util4.AppUtils.f = true
                    app.util4.AppUtils.h("LoggingUtils: debug mode is enabled by system properties")
                }
            } catch (unused2: Throwable) {
            }
        }

        /**
         * Returns pinned indices lying outside the beyond-bounds range first, then every index of
         * that range in ascending order. The range runs from the smallest interval start to the
         * largest interval end, gaps included, and is clipped to the last item. Example: intervals
         * 3..5 and 8..10, 9 items and a pin at index 1 give [1, 3, 4, 5, 6, 7, 8]. With no
         * intervals and no pins the shared empty list is returned.
         */
        fun collectItemIndices(itemProvider: I.y_2, pinnedItems: I.G_2, beyondBoundsInfo: F0.h_2): List<Int> {
            if (!beyondBoundsInfo.a.l() && pinnedItems.c.isEmpty()) {
                return kd.w_2.c
            }
            val indices = ArrayList<Int>()
            val intervals = beyondBoundsInfo.a
            val hasIntervals = intervals.l()
            val range: Cd.b_2
            if (hasIntervals) {
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val starts = intervals.c
                var minIndex = (starts[0] as I.k).a
                val startCount = intervals.e
                if (startCount > 0) {
                    var i = 0
                    do {
                        val start = (starts[i] as I.k).a
                        if (start < minIndex) {
                            minIndex = start
                        }
                        i++
                    } while (i < startCount)
                }
                // A negative start is rejected before any range is built.
                if (minIndex < 0) {
                    throw IllegalArgumentException("negative minIndex")
                }
                if (intervals.k()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val ends = intervals.c
                var maxIndex = (ends[0] as I.k).b
                val endCount = intervals.e
                if (endCount > 0) {
                    var i = 0
                    do {
                        val end = (ends[i] as I.k).b
                        if (end > maxIndex) {
                            maxIndex = end
                        }
                        i++
                    } while (i < endCount)
                }
                val lastIndex = Math.min(maxIndex, itemProvider.c() - 1)
                range = Cd.d_2(minIndex, lastIndex, 1)
            } else {
                range = Cd.d_2.f
            }
            val pinnedCount = pinnedItems.c.size
            for (index in 0 until pinnedCount) {
                val item = pinnedItems.get(index) as I.F_2
                val key = item.a
                val itemIndex = PlayerUiHelpers.G(item.c.i(), itemProvider, key)
                val first = range.c
                // Pins inside the range are skipped so no index is listed twice. Pins whose index
                // is negative or at or past the item count are dropped.
                if ((itemIndex > range.d || first > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.c()) {
                    indices.add(Integer.valueOf(itemIndex))
                }
            }
            var current = range.c
            val last = range.d
            if (current <= last) {
                while (true) {
                    indices.add(Integer.valueOf(current))
                    if (current == last) {
                        return indices
                    }
                    current++
                }
            }
            return indices
        }

        fun requireNonNullType(value: Any?, type: Class<*>) {
            if (value == null) throw IllegalStateException(type.canonicalName + " must be set")
        }

        fun requireNonNull(value: Any?, message: String) {
            if (value == null) throw NullPointerException(message)
        }

        fun createLazyContext(context: F6.h_2, owner: Md.f_2, typeParameterOwner: Sd.o_2?, mask: Int): F6.h_2 {
            var resolvedOwner = typeParameterOwner
            // Bit 2 of mask drops typeParameterOwner, so the type resolver is taken from context.e
            // as is.
            if (mask and 2 != 0) {
                resolvedOwner = null
            }
            val lazyQualifiers = app.util4.AppUtils.J(jd.j_2.NONE, R5.Z1_2(8, context, owner))
            val components = context.d as Yd.a_2
            val typeResolver: Yd.e_2 = if (resolvedOwner != null) {
                H.u_2(context, owner, resolvedOwner, 0)
            } else {
                context.e as Yd.e_2
            }
            return F6.h_2(components, typeResolver, lazyQualifiers)
        }

        /**
         * Without a cause, a close failure propagates. With one, the close failure goes to
         * r6.a_2.r along with cause and is not rethrown, so the caller's exception is not
         * replaced.
         */
        fun closeSuppressed(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    r6.a_2.r(cause, closeException)
                }
            }
        }

        /**
         * Only IOException is swallowed; other exceptions from close propagate. A null source does
         * nothing.
         */
        fun closeQuietly(dataSource: o2.h_2?) {
            try {
                dataSource?.close()
            } catch (unused: IOException) {
            }
        }

        /**
         * Reads argument Jd.n_2.d of annotation Jd.m_2.q, where createFunctionType stores the
         * number of context receivers. Returns 0 when the annotation is absent. A stored value
         * that isn't pe.k makes the cast throw.
         */
        fun getArity(type: ErasedType): Int {
            val annotation = type.annotations.d(Jd.m_2.q)
            return if (annotation == null) {
                0
            } else ((kd.C_2.I(Jd.n_2.d, annotation.a()) as pe.k).a as Number).toInt()
        }

        fun withAdditionalAnnotations(context: F6.h_2, additionalAnnotations: Nd.i_2): F6.h_2 {
            // An empty annotation set returns the same context instance.
            return if (additionalAnnotations.isEmpty()) {
                context
            } else {
                val lazyQualifiers = app.util4.AppUtils.J(jd.j_2.NONE, R5.Z1_2(9, context, additionalAnnotations))
                F6.h_2(context.d as Yd.a_2, context.e as Yd.e_2, lazyQualifiers)
            }
        }

        /**
         * Builds type arguments in the order context receivers, receiver, parameters, return type.
         * getValueParameterTypes, getExtensionReceiverType and getValueParameterList all index by
         * this order, so it must stay fixed.
         */
        fun createFunctionType(
            builtIns: Jd.h_2,
            annotations: Nd.i_2,
            receiverType: ErasedType?,
            contextReceiverTypes: List<ErasedType>,
            parameterTypes: ArrayList<ErasedType>,
            returnType: ErasedType,
            suspendFunction: Boolean
        ): Be.D_2 {
            var typeAnnotations = annotations
            val receiverCount = if (receiverType != null) 1 else 0
            // Capacity counts every input plus one slot for the return type.
            val arguments = ArrayList<TypeProjectionArg>(contextReceiverTypes.size + parameterTypes.size + receiverCount + 1)
            arguments.addAll(contextReceiverTypes.map { app.support.AppUtils.q(it) })
            Ke.l.a(arguments, if (receiverType != null) app.support.AppUtils.q(receiverType) else null)
            val emptyAnnotations = Nd.h_2.a
            for (parameterType in parameterTypes) {
                arguments.add(app.support.AppUtils.q(parameterType))
            }
            arguments.add(app.support.AppUtils.q(returnType))
            // The class is picked by total input count, receivers included. One context receiver,
            // a receiver and two parameters give Function4 with 5 arguments.
            val parameterCount = contextReceiverTypes.size + parameterTypes.size + receiverCount
            val functionClass: Md.e_2 = if (suspendFunction) {
                builtIns.v(parameterCount)
            } else {
                builtIns.j("Function" + parameterCount)
            }
            if (receiverType != null) {
                val extensionAnnotation = Jd.m_2.p
                // Jd.m_2.p is added only when not already present; getExtensionReceiverType and
                // getValueParameterList use it to know a receiver argument exists.
                if (!typeAnnotations.a(extensionAnnotation)) {
                    val combined = kd.n_2.X0(typeAnnotations, Nd.k(builtIns, extensionAnnotation, kd.x_2.c))
                    typeAnnotations = if (combined.isEmpty()) emptyAnnotations else Nd.j_2(combined, 0)
                }
            }
            if (!contextReceiverTypes.isEmpty()) {
                val contextCount = contextReceiverTypes.size
                val contextAnnotation = Jd.m_2.q
                // If Jd.m_2.q is already present, its existing count is kept and contextCount is
                // not written.
                if (!typeAnnotations.a(contextAnnotation)) {
                    val countValue = pe.k(contextCount)
                    val annotationArguments = kd.C_2.L(jd.l(Jd.n_2.d, countValue))
                    val combined = kd.n_2.X0(typeAnnotations, Nd.k(builtIns, contextAnnotation, annotationArguments))
                    typeAnnotations = if (!combined.isEmpty()) Nd.j_2(combined, 0) else emptyAnnotations
                }
            }
            return Be.f_2.q(Be.c_2.x(typeAnnotations), functionClass, arguments)
        }

        /**
         * Needs an accessible no-argument constructor. The three reflective failures are wrapped
         * in RuntimeException, but an exception thrown by the constructor itself is not caught
         * here. A class that isn't a ViewModel fails the cast.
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
