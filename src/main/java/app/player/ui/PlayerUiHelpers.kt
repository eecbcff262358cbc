/*
 * Collects unrelated helpers in one companion object. They cover reflection that turns Kotlin type
 * projections into Java Type objects, where toJavaType, computeJavaType and
 * createParameterizedType recurse into one another, plus coroutine creation, text span and unit
 * math, and file, JSON, HTTP and media-source builders. The rest are composables for playback,
 * volume and a subscription paywall. Each composable folds its arguments' change checks into a
 * dirty bitmask and skips its body when every slot reads unchanged and composer.A() is true;
 * otherwise it opens nested layout nodes, pairs each with a later composer.p(true), and finally
 * stores a restart object built from its arguments. MediaPlayerPanel nests PlaybackControls, and
 * PaywallFooter nests LinkButton and SubscriptionTerms.
 */
package app.player.ui

import C.d0_2
import C7.a0_2
import Dd.A_2
import Dd.E_2
import Dd.F_2
import Dd.G_2
import Dd.H_2
import Dd.J_2
import Dd.a_2
import Dd.d_2
import Dd.x_2
import Dd.y_2
import F.c0_2
import F.f0_2
import Gd.m0_2
import Pd.N_2
import Pd.U
import Pd.V_2
import R5.q0_2
import U0.K_2
import W.G0_2
import W.V0_2
import W.X_2
import W.b0_2
import W.m2_2
import W.o1_2
import W.w1_2
import a0.P0_2
import a0.P_2
import a0.W_2
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.i0_2
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import app.actions2.ContextAction
import controls.MediaPlayPauseAction
import controls.MediaSkipAction
import controls.PackageListContent
import controls.PlayPauseAction
import controls.PlaybackControlsRestart
import controls.SkipAction
import controls.StringPairRestart
import controls.ViewModelAction
import controls.VolumeChangeAction
import dialogs.CloseAction
import dialogs.ConnectionSheetContent
import dialogs.ConnectionSheetRestart
import dialogs.CurrentMediaSelector
import dialogs.EmptyAction
import dialogs.MediaPanelRestart
import dialogs.OpenLinkAction
import dialogs.PlayerCardRestart
import dialogs.StyledLabel
import features.TextRestart
import footer.FooterRestart
import key.connect.car.remote.core.data.response.SubscriptionPackage
import links.LinkLabel
import loading.LoadingIndicatorRestart
import media.HomeUiState
import media.HomeViewModel
import media.MediaUiState
import media.MediaViewModel
import media.PlaybackState
import media.RadioUiState
import media.RadioViewModel
import media.SeekHandler
import media.VolumeListener
import org.json.JSONException
import org.json.JSONObject
import paywall.PaywallUiState
import paywall.PaywallViewModel
import plans.PlanType
import premium.PremiumUiState
import premium.PremiumViewModel
import screens.PaywallScreenRestart
import sheets.DismissAction
import subscription.CloseButtonRestart
import subscription.InitPaywallEffect
import subscription.OrientationEffect
import subscription.PackageListRestart
import subscription.PaywallContent
import subscription.PaywallSource
import subscription.PremiumStateEffect
import subscription.SelectPackageAction
import t0.L_2
import theme.AppColors
import theme.AppTypography
import tracks.MediaItemInfo
import app.support.S
import volume.VolumeDownGesture
import volume.VolumeUpGesture
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.Objects

/**
 * Subclasses supply only get and contains over K0.h_2 keys; every other member lives in the
 * companion object, so those helpers are called statically and share no instance state with an
 * implementation.
 */
abstract class PlayerUiHelpers {

    // Lookups of values stored under a modifier-local key
    abstract fun get(key: K0.h_2): Any?

    abstract fun contains(key: K0.h_2): Boolean

    companion object {
        @JvmField
        var iconCache: z0.f_2? = null

        @JvmField
        var secondIconCache: z0.f_2? = null

        /**
         * Builds one value from many. The sentinel ue.m_2.b is dropped, each ue.a_2 contributes
         * through kd.t_2.r0(result, scope.c) instead of being added whole, and any other element
         * is appended. No kept elements returns the sentinel, exactly one returns that element,
         * and two or more are wrapped in a new ue.a_2 tagged with debugName. Example: [ue.m_2.b,
         * X] yields X, while [X, Y] yields ue.a_2(debugName, [X, Y]).
         */
        fun combineScopes(debugName: String, scopes: Iterable<*>): ue.n_2 {
            val result = Ke.g_2()
            val iterator = scopes.iterator()
            var combined: ue.n_2
            while (true) {
                val hasNext = iterator.hasNext()
                // combined is reset to the sentinel on every pass, so when the loop breaks it
                // already holds the empty-input result and only the size checks below replace it.
                combined = ue.m_2.b
                if (!hasNext) {
                    break
                }
                val scope = iterator.next() as ue.n_2
                // The comparison is by identity, so only that exact sentinel instance is skipped;
                // an equal but distinct object would be kept.
                if (scope !== combined) {
                    if (scope is ue.a_2) {
                        kd.t_2.r0(result, scope.c)
                        continue
                    }
                    result.add(scope)
                }
            }
            val size = result.c
            if (size != 0) {
                combined = if (size != 1) {
                    ue.a_2(debugName, result.toArray(arrayOfNulls<ue.n_2>(0)))
                } else {
                    result.get(0) as ue.n_2
                }
            }
            return combined
        }

        /**
         * Uses the block's own create when it is a pd.a_2. Otherwise it wraps the block in od.b_2
         * when the completion's context is the very instance nd.j_2.c, or in od.c_2, which also
         * receives that context. Receiver and completion are passed through in all three branches,
         * though od.b_2 and od.c_2 take them in different argument orders.
         */
        fun createCoroutine(receiver: nd.d_2<Any?>, completion: nd.d_2<Any?>, block: wd.n_2): nd.d_2<Any?> {
            val coroutine: nd.d_2<Any?>
            if (block is pd.a_2) {
                coroutine = block.create(receiver, completion)
            } else {
                val context = completion.context
                coroutine = if (context === nd.j_2.c) {
                    od.b_2(completion, receiver, block)
                } else {
                    od.c_2(completion, context, block, receiver)
                }
            }
            return coroutine
        }

        /**
         * Produces an E_2 whose owner depends on nesting: null for a top-level class, the raw
         * declaring class for a static nested class, and for an inner class a recursively built
         * parameterized owner. arguments lists the class's own type arguments first and its outer
         * classes' after them, so it must hold at least jClass.typeParameters.size entries or
         * subList throws IndexOutOfBoundsException.
         */
        fun createParameterizedType(jClass: Class<*>, arguments: List<*>): E_2 {
            val ownerClass = jClass.declaringClass
            if (ownerClass == null) {
                val typeArguments = ArrayList<Type>(kd.p_2.m0(arguments, 10))
                for (projection in arguments) {
                    typeArguments.add(toJavaType(projection as A_2))
                }
                return E_2(jClass, null, typeArguments)
            }
            if (Modifier.isStatic(jClass.modifiers)) {
                val typeArguments = ArrayList<Type>(kd.p_2.m0(arguments, 10))
                for (projection in arguments) {
                    typeArguments.add(toJavaType(projection as A_2))
                }
                return E_2(jClass, ownerClass, typeArguments)
            }
            // Inner classes take the trailing arguments for their outer class
            val length = jClass.typeParameters.size
            // Example: for Outer<A>.Inner<B> with arguments [B, A], length is 1, so the owner is
            // built from [A] and Inner keeps [B]. Deeper nesting repeats this split one level per
            // call until a top-level or static class ends the recursion.
            val ownerType = createParameterizedType(ownerClass, arguments.subList(length, arguments.size))
            val ownArguments = arguments.subList(0, length)
            val typeArguments = ArrayList<Type>(kd.p_2.m0(ownArguments, 10))
            for (projection in ownArguments) {
                typeArguments.add(toJavaType(projection as A_2))
            }
            return E_2(jClass, ownerType, typeArguments)
        }

        /**
         * Picks creation extras by owner kind. An s3.j_2 whose a() is non-null gets extras from
         * g6.f_2.h0, falling back to e2.a_2.b when that yields null. Any other
         * androidx.lifecycle.j_2 supplies its own defaults, and any other owner gets e2.a_2.b.
         * owner.a() is called twice, once for the test and once for the value.
         */
        fun defaultCreationExtras(owner: i0_2, composer: a0.p_2): e2.b_2 {
            Pd.U(-563811291)
            var extras: e2.b_2?
            if (owner is s3.j_2 && owner.a() != null) {
                val arguments = owner.a()
                extras = if (arguments != null) g6.f_2.h0(arguments, owner) else null
                if (extras == null) {
                    extras = e2.a_2.b
                }
            } else if (owner is androidx.lifecycle.j_2) {
                extras = owner.getDefaultViewModelCreationExtras()
            } else {
                extras = e2.a_2.b
            }
            composer.p(false)
            return extras!!
        }

        /**
         * Exact equality wins first, and without ignoreCase nothing else matches. Otherwise both
         * characters are upper-cased, and if those differ their lower-cased forms are compared
         * too, which catches characters whose upper-case mappings differ but share a lower-case
         * form. Example: 'a' and 'A' give true only when ignoreCase is true.
         */
        fun charEqualsIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        /**
         * Keeps only the current version of one use case's cached asset, then delivers it. First,
         * files that Me.v_2.W matches against model.a but not against the key model.a_model.d are
         * deleted. Then the file named by that same key is either handed straight to the listener
         * or fetched from model.b by an f6.i_2 task. Example: use case x with version 3 keeps
         * files W matches with x_3 and delivers the file x_3.
         */
        fun loadCachedAsset(model: g6.d_2, callbacks: ArrayList<Any?>) {
            val cacheDir = g6.g_2.b()
            val version = model.d
            val useCase = model.a
            // A null cache directory or an empty listing skips only the cleanup; the lookup and
            // delivery below still run.
            if (cacheDir != null) {
                val listFiles = cacheDir.listFiles()
                if (listFiles != null && listFiles.isNotEmpty()) {
                    val key = useCase + "_" + version
                    for (entry in listFiles) {
                        val name = entry.name
                        if (Me.v_2.W(name, useCase, false) && !Me.v_2.W(name, key, false)) {
                            entry.delete()
                        }
                    }
                }
            }

            val path = useCase + "_" + version
            // Both outcomes report through this one listener wrapping callbacks. A cache hit calls
            // listener.a on the calling thread, while a miss hands the listener to the f6.i_2 task
            // together with the target file.
            val listener = com.google.firebase.remoteconfig.d_2(callbacks, 9)
            val assetUri = model.b
            val cachedFile = File(g6.g_2.b(), path)
            if (cachedFile.exists()) {
                listener.a(cachedFile)
            } else {
                f6.i_2(assetUri, cachedFile, listener).execute()
            }
        }

        /**
         * Resolves where key sits now. A null key or an empty provider returns index untouched. If
         * the slot at index still holds key, index is returned without a search; otherwise
         * provider.a(key) is used, and a result of -1 falls back to index. Example: index 5 with
         * key now at 2 returns 2, and an unknown key returns 5.
         */
        fun indexOfOrDefault(index: Int, provider: I.y_2, key: Any?): Int {
            if (key != null && provider.c() != 0) {
                // The index < provider.c() test comes first, so provider.d is only asked for
                // positions below provider.c(), even after the provider has shrunk.
                if (index < provider.c() && key == provider.d(index)) {
                    return index
                }
                val found = provider.a(key)
                if (found != -1) {
                    return found
                }
            }
            return index
        }

        /**
         * Returns a bit set: bit 1 when fontWeight compares at or above Z0.y_2.g, and bit 2 when
         * Z0.u_2.a matches fontStyle against 1. Example: a qualifying weight with a matching style
         * gives 3, the weight alone 1, the style alone 2, and neither 0.
         */
        fun synthesisFlags(fontWeight: Z0.y_2, fontStyle: Int): Int {
            val weightComparison = fontWeight.a(Z0.y_2.g)
            var flags = 0
            val synthesizeWeight = weightComparison >= 0
            val isItalic = Z0.u_2.a(fontStyle, 1)
            if (isItalic && synthesizeWeight) {
                flags = 3
            } else if (synthesizeWeight) {
                flags = 1
            } else if (isItalic) {
                flags = 2
            }
            return flags
        }

        /**
         * The packed long holds two floats, the first in the high 32 bits and the second in the
         * low 32, the same layout packFloats writes. Each half is decoded with Float.fromBits,
         * halved and repacked through Bb.d_2.f. Example: halves of 100f and 40f give 50f and 20f.
         */
        fun centerOfSize(packedFloats: Long): Long {
            // This one bit pattern is refused with IllegalStateException instead of being halved;
            // every other value passes the check.
            check(packedFloats != 9205357640488583168L) { "Size is unspecified" }
            val v1 = Float.fromBits((packedFloats shr 32).toInt()) / 2f
            val v2 = Float.fromBits((packedFloats and 0xFFFF_FFFFL).toInt()) / 2f
            return Bb.d_2.f(v1, v2)
        }

        /**
         * A null variance returns J_2.e without reading the type. For a non-null variance the type
         * is required, and projection.b!! throws NullPointerException when it is missing. Every
         * branch calls computeJavaType with forceWrapper set to true, so argument types resolve
         * through app.util3.C_2.w rather than C_2.v.
         */
        fun toJavaType(projection: A_2): Type {
            val variance = projection.a ?: return J_2.e
            val type = projection.b!!
            // Ordinal 0 uses the computed type directly. Ordinals 1 and 2 wrap it in J_2 at
            // opposite argument positions, and any other ordinal throws NoWhenBranchMatchedException.
            return when (variance.ordinal) {
                0 -> computeJavaType(type, true)
                1 -> J_2(null, computeJavaType(type, true))
                2 -> J_2(computeJavaType(type, true), null)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // Returns the intercepted continuation when one is available, else the continuation itself
        fun getIntercepted(continuation: nd.d_2<Any?>): nd.d_2<Any?> {
            // Only pd.c_2 continuations are asked for an intercepted form. Any other continuation,
            // or a null from intercepted(), returns the input itself, so the result is never null.
            val impl = continuation as? pd.c_2
            var result = continuation
            if (impl != null) {
                val intercepted = impl.intercepted()
                if (intercepted != null) {
                    result = intercepted
                }
            }
            return result
        }

        /**
         * Looks a feature up by name among Q3.c_2.c and reports whether it is on. A name with no
         * match throws RuntimeException rather than returning false, so callers must pass only
         * known names. Matches are held in a HashSet, so duplicates collapse, and the first match
         * whose a() or b() returns true ends the loop with true.
         */
        fun isFeatureEnabled(featureName: String): Boolean {
            val featureRegistry = Q3.l.a
            val features = Collections.unmodifiableSet(Q3.c_2.c)
            val matchingFeatures = HashSet<Q3.d_2>()
            for (feature in features) {
                if ((feature as Q3.c_2).a == featureName) {
                    matchingFeatures.add(feature as Q3.d_2)
                }
            }

            if (matchingFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature $featureName")
            }

            for (feat in matchingFeatures) {
                val webFeature = feat as Q3.c_2
                if (webFeature.a() || webFeature.b()) {
                    return true
                }
            }

            return false
        }

        /**
         * Character.isSpaceChar adds Unicode space separators that Character.isWhitespace rejects,
         * such as the no-break space U+00A0, so passing either test counts.
         */
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        // Scales the unit against the font size depending on the unit type
        fun convertTextUnitToPx(textUnit: Long, fontSize: Float, density: h1.b_2): Float {
            // For the first unit type, a density whose h0() is not above 1.05 returns
            // density.K(textUnit) directly; a larger one scales fontSize by the ratio of
            // textUnit's value to the value of density.v(fontSize). The second type is a plain
            // multiplier of fontSize, and any other type returns Float.NaN. Example: the second
            // type with value 1.5 and fontSize 16 gives 24.
            val type = h1.m_2.b(textUnit)
            val scale: Float
            if (h1.n_2.a(type, 4294967296L)) {
                // The negated comparison also takes this path when h0() is NaN, since NaN > 1.05
                // is false.
                if (!(density.h0() > 1.05)) {
                    return density.K(textUnit)
                }
                val fontSizeUnit = density.v(fontSize)
                scale = h1.m_2.c(textUnit) / h1.m_2.c(fontSizeUnit)
            } else {
                if (!h1.n_2.a(type, 8589934592L)) {
                    return Float.NaN
                }
                scale = h1.m_2.c(textUnit)
            }
            return scale * fontSize
        }

        /**
         * A color of exactly 16L adds no span, and any other value is converted by L_2.E.
         * SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted right at start or end is not covered
         * by the color.
         */
        fun setColorSpan(text: Spannable, color: Long, start: Int, end: Int) {
            if (color != 16L) {
                text.setSpan(
                    ForegroundColorSpan(L_2.E(color)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Set the `SizeSpan` to text in the range of `start` and `end`. `start` and `end`
         * should be valid index in string. This method does not make any bounding check.
         */
        fun setSizeSpan(
            text: Spannable,
            textSize: Long,
            density: h1.b_2,
            start: Int,
            end: Int
        ) {
            // The first unit type becomes an AbsoluteSizeSpan whose size is density.K(textSize)
            // rounded by yd.a_2.L, with dip false so the number is read as pixels. The second
            // becomes a RelativeSizeSpan using the unit's raw value as a multiplier, so 1.25
            // enlarges by a quarter. Any other unit type adds no span.
            val type = h1.m_2.b(textSize)
            if (h1.n_2.a(type, 4294967296L)) {
                text.setSpan(
                    AbsoluteSizeSpan(yd.a_2.L(density.K(textSize)), false),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (h1.n_2.a(type, 8589934592L)) {
                text.setSpan(
                    RelativeSizeSpan(h1.m_2.c(textSize)),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        /**
         * Copies the ad configuration's watermark into the request's extra info under
         * admob_watermark, but only when both the bid response and the watermark are non-empty;
         * TextUtils.isEmpty treats null like an empty string. A missing map is replaced by a new
         * HashMap, while an existing one keeps its other entries and has that key overwritten.
         * Either way, the map is set back on the request.
         */
        fun impl(request: PAGRequest, bidResponse: String?, adConfiguration: MediationAdConfiguration) {
            if (TextUtils.isEmpty(bidResponse)) {
                return
            }
            val watermark = adConfiguration.watermark
            if (TextUtils.isEmpty(watermark)) {
                return
            }
            var extraInfo: MutableMap<String, Any>? = request.extraInfo
            if (extraInfo == null) {
                extraInfo = HashMap()
            }
            extraInfo["admob_watermark"] = watermark
            request.extraInfo = extraInfo
        }

        /**
         * Wraps completion in od.d_2 when its context is the exact nd.j_2.c instance, otherwise in
         * od.e_2 with that context. It then invokes block directly with the receiver and that
         * wrapper and returns whatever the block returns, unchanged.
         */
        fun startCoroutineUnintercepted(block: wd.n_2, receiver: Any?, completion: nd.d_2<Any?>): Any? {
            val context = completion.context
            val continuation: pd.a_2 = if (context === nd.j_2.c) od.d_2(completion) else od.e_2(completion, context)
            return block.invoke(receiver, continuation)
        }

        /**
         * Shows a sheet through G0_2.a whose content is ConnectionSheetContent, built from
         * onShared, the Android Context and onDisconnected. Each argument gets a three-bit slot in
         * the mask: 4 when composer.h or composer.f returns true and 2 otherwise, while slot 2 is
         * forced to 0x180 without any check. Mask 0x493 keeps bit 0 plus the 2-bit of each slot,
         * so the required 1170 = 2 + 16 + 128 + 1024 means all four read unchanged.
         */
        fun ConnectionOptionsSheet(
            onDisconnected: wd.a_2,
            onShared: wd.a_2,
            onDismiss: wd.a_2?,
            sheetState: o1_2?,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(133156430)
            val dirty = if ((changed and 6) == 0) (if (composer.h(onDisconnected)) 4 else 2) or changed else changed
            var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onShared)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composer.f(sheetState)) 2048 else 1024)
            }
            // On the skip path the restart keeps the caller's onDismiss; on the composing path the
            // value handed on is the remembered EmptyAction(25).
            val dismissAction: wd.a_2?
            if ((flags and 0x493) == 1170 && composer.A()) {
                composer.N()
                dismissAction = onDismiss
            } else {
                val empty = a0.l.a
                composer.T(1086576764)
                var remembered = composer.J()
                if (remembered === empty) {
                    remembered = EmptyAction(25)
                    composer.d0(remembered)
                }
                dismissAction = remembered as wd.a_2
                composer.p(false)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.T(1086580745)
                // flags always carries 0x180 in slot 2, so (flags and 0x380) is 0x180, not 256.
                // DismissAction is therefore built on the pass where composer.J() still returns
                // a0.l.a, and reused afterwards.
                val dismissChanged = (flags and 0x380) == 256
                var rememberedDismiss = composer.J()
                if (dismissChanged || rememberedDismiss === empty) {
                    rememberedDismiss = DismissAction(dismissAction, 28)
                    composer.d0(rememberedDismiss)
                }
                val onDismissRequest = rememberedDismiss as wd.a_2
                composer.p(false)
                // flags shr 3 and 0x380 moves the sheetState slot from bits 9-11 down to bits 6-8
                // for G0_2.a, so a sheetState value of 2048 becomes 256; 0x30000000 is ORed in
                // unconditionally.
                G0_2.a(
                    onDismissRequest, null, sheetState, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                    i0.c_2.c(1091982225, composer, ConnectionSheetContent(onShared, context, onDisconnected)),
                    composer, flags shr 3 and 0x380 or 0x30000000, 384
                )
            }
            // composer.s() may return null. When it does not, its d field gets a
            // ConnectionSheetRestart carrying the same arguments and the original changed value,
            // not the computed flags; the other composables here end the same way.
            val scope = composer.s()
            if (scope != null) {
                scope.d = ConnectionSheetRestart(onDisconnected, onShared, dismissAction, sheetState, changed, 1)
            }
        }

        /**
         * Draws one row with a 24-unit check icon from assets, padded by 2, followed by the text,
         * spaced 4 apart and centered vertically. Only text is tracked, so the skip test is (dirty
         * and 3) == 2, which holds when composer.f(text) returned false and the caller set no bit
         * 0.
         */
        fun CheckedFeatureRow(text: String, composer: a0.p_2, changed: Int) {
            composer.V(-416601931)
            val dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                val modifierBase = m0.l.c
                val rowModifier = androidx.compose.foundation.layout.c_2.p(modifierBase)
                val centerVertically = m0.b_2.m
                val rowPolicy = c0_2.a(F.l.g(4.0f), centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, rowModifier)
                val factory = L0.i_2.b
                // Node emission follows one order reused throughout the file. First composer.X(),
                // then composer.l(factory) when composer.O is true or composer.g0() otherwise.
                // Next come the measure policy, the locals, the hash (set only when composer.O is
                // true or the stored value differs from rowHash), and finally the modifier. The
                // composer.p(true) after the children pairs with this node.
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
                s4.v_2.c(
                    "file:///android_asset/icons/ic_check.webp",
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.i(modifierBase, 24.0f), 2f),
                    null, J0.o_2.b, null, composer, 1573302, 4024
                )
                // The text style combines a font from S1.b_2.e wrapped by N5.a_2.k, weight
                // Z0.y_2.n, size 12 and line height 18 from com.facebook.appevents.m_2.A, and
                // color t0.u_2.e. dirty and 0xe passes only the text slot on to m2_2.b.
                val fontFamily = N5.a_2.k(S1.b_2.e(2131296266, null, 14))
                val weight = Z0.y_2.n
                val fontSize = com.facebook.appevents.m_2.A(12)
                val color = t0.u_2.e
                val lineHeight = com.facebook.appevents.m_2.A(18)
                m2_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2(color, fontSize, weight, fontFamily, 0L, 0, lineHeight, 16646104), composer, dirty and 0xe, 0, 65534
                )
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = TextRestart(text, changed, 2)
            }
        }

        /**
         * Places a 40-unit circular clickable area, padded 8 from the start and top, holding a
         * 28-unit icon tinted from AppColors.iconTint with factor 0.29. Slot 0 tracks
         * navController and slot 1 onClose. Mask 0x13 keeps bit 0 and the 2-bit of both slots, so
         * the body is skipped only when the result is 18 = 2 + 16 and composer.A() is true.
         */
        fun CloseButton(navController: s3.z_2?, onClose: wd.a_2?, composer: a0.p_2, changed: Int) {
            composer.V(1528096456)
            var dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.N()
            } else {
                val modifierBase = m0.l.c
                val paddedModifier = androidx.compose.foundation.layout.a_2.p(modifierBase, 8.0f, 8.0f, 0.0f, 0.0f, 12)
                val outerPolicy = F.s_2.e(m0.b_2.c, false)
                val outerHash = composer.P
                val outerLocals = composer.m()
                val outerModifier = m0.a_2.d(composer, paddedModifier)
                val factory = L0.i_2.b
                composer.X()
                if (composer.O) {
                    composer.l(factory)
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
                a0.d_2.X(composer, outerModifier, setModifier)
                val circle = L.f_2.a
                val buttonModifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.a_2.b(com.bumptech.glide.d_2.W(modifierBase, circle), t0.u_2.h, circle),
                    40.0f
                )
                composer.T(-1419691431)
                // (dirty and 0x70) == 32 means composer.h(onClose) returned true, and
                // navController is checked again directly. Either change rebuilds CloseAction;
                // otherwise the cached instance is reused.
                val invalid = ((dirty and 0x70) == 32) or composer.h(navController)
                var remembered = composer.J()
                if (invalid || remembered === a0.l.a) {
                    remembered = CloseAction(onClose, navController, 2)
                    composer.d0(remembered)
                }
                val clickAction = remembered as wd.a_2
                composer.p(false)
                val clickableModifier = com.facebook.appevents.i_2.m(buttonModifier, clickAction, composer, 0)
                val innerPolicy = F.s_2.e(m0.b_2.g, false)
                val innerHash = composer.P
                val innerLocals = composer.m()
                val innerModifier = m0.a_2.d(composer, clickableModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, innerPolicy, setMeasurePolicy)
                a0.d_2.X(composer, innerLocals, setLocals)
                if (composer.O || composer.J() != innerHash) {
                    y.c_2.i(innerHash, composer, innerHash, setHash)
                }
                a0.d_2.X(composer, innerModifier, setModifier)
                val icon = com.facebook.appevents.g_2.j0()
                val tint = t0.u_2.b(AppColors.iconTint, 0.29f)
                X_2.b(icon, null, androidx.compose.foundation.layout.c_2.i(modifierBase, 28.0f), tint, composer, 432)
                // The two composer.p(true) calls pair with the inner clickable box and then the
                // outer padded box, in reverse of their opening order.
                composer.p(true)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = CloseButtonRestart(navController, onClose, changed, 1)
            }
        }

        /**
         * Renders the home card: artwork, previous, play-pause and next icons, and a volume slider
         * between low and high icons, all fed from HomeViewModel, MediaViewModel and
         * RadioViewModel states. Tapping the card runs ContextAction(context, 0). The card tracks
         * the device volume through two int states seeded from q0_2.u and q0_2.v.
         */
        fun PlayerControlCard(
            modifier: m0.o_2?,
            navController: s3.z_2,
            canPlay: Boolean,
            homeViewModel: HomeViewModel?,
            mediaViewModel: MediaViewModel,
            radioViewModel: RadioViewModel,
            composer: a0.p_2,
            changed: Int
        ) {
            var viewModel = homeViewModel
            // Slot 0 of the mask is F.C_2.a rather than a parameter, which shifts every argument
            // up one slot: modifier is 1, navController 2, canPlay 3, homeViewModel 4,
            // mediaViewModel 5 and radioViewModel 6.
            val columnScope = F.C_2.a
            composer.V(1617125838)
            var dirty = if ((changed and 6) == 0) (if (composer.f(columnScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(navController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(canPlay)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(homeViewModel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(mediaViewModel)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.h(radioViewModel)) 1048576 else 524288)
            }
            // 599186 is 2 in each of the seven slots (2 + 16 + 128 + 1024 + 8192 + 65536 +
            // 524288). The 0x92493 mask adds bit 0, so every slot must read unchanged and bit 0
            // must be clear before composer.A() is even consulted.
            if ((0x92493 and dirty) == 599186 && composer.A()) {
                composer.N()
            } else {
                val cardShape = L.f_2.b(24.0f)
                val configurationLocal = AndroidCompositionLocals_androidKt.a
                // Screen size in dp drives proportional sizes below: an artwork side of
                // screenHeightDp * 0.213, control row padding of screenWidthDp * 0.0197 and a
                // slider height of screenHeightDp * 0.053. Example: an 800 by 400 screen gives
                // 170.4, 7.88 and 42.4.
                val screenHeightDp = (composer.k(configurationLocal) as Configuration).screenHeightDp
                val screenWidthDp = (composer.k(configurationLocal) as Configuration).screenWidthDp
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.T(1035510046)
                val empty = a0.l.a
                // A null homeViewModel is resolved from the root scope of the global Koin
                // application, and if none has been started this throws IllegalStateException.
                // Both keys given to composer.f are null, so the resolved instance stays in its
                // slot. a1.p_2.g runs again only when that slot still holds a0.l.a or a check
                // returns true.
                if (homeViewModel == null) {
                    Pd.U(860969189)
                    val koinApplication = Hf.a_2.b
                        ?: throw IllegalStateException("KoinApplication has not been started")
                    val rootScope = (koinApplication.c as Pf.a_2).b
                    Pd.U(511388516)
                    val invalid = composer.f(null) or composer.f(null)
                    val remembered = composer.J()
                    val resolved = if (invalid || remembered === empty) {
                        a1.p_2.g(kotlin.jvm.internal.z_2.a, HomeViewModel::class.java, rootScope, null, composer)
                    } else {
                        remembered
                    }
                    composer.p(false)
                    composer.p(false)
                    viewModel = resolved as HomeViewModel
                }
                composer.p(false)
                // Each uiState goes through N5.a_2.K, and every later read uses .value of the
                // returned holder. The casts to HomeUiState, MediaUiState and RadioUiState must
                // therefore match what the view models emit.
                val homeState = N5.a_2.K(viewModel!!.uiState, composer, 0)
                val mediaState = N5.a_2.K(mediaViewModel.uiState, composer, 0)
                val radioState = N5.a_2.K(radioViewModel.uiState, composer, 0)
                val audioSource = a0.d_2.T((homeState.value as HomeUiState).audioSource, composer)
                composer.T(1035522062)
                // The maximum and current volume states are each created once per slot, from
                // q0_2.u and q0_2.v with this context. This body does not write them again; volume
                // changes afterwards through the VolumeListener and VolumeChangeAction below.
                var maxVolumeHolder = composer.J()
                if (maxVolumeHolder === empty) {
                    maxVolumeHolder = a0.d_2.P(q0_2.u(context))
                    composer.d0(maxVolumeHolder)
                }
                val maxVolume = maxVolumeHolder as ParcelableSnapshotMutableIntState
                var volumeHolder = com.ironsource.adapters.ironsource.a_2.g(1035524527, composer, false)
                if (volumeHolder === empty) {
                    volumeHolder = a0.d_2.P(q0_2.v(context))
                    composer.d0(volumeHolder)
                }
                val volume = volumeHolder as ParcelableSnapshotMutableIntState
                composer.p(false)
                val station = (radioState.value as RadioUiState).station
                val track = (mediaState.value as MediaUiState).track
                composer.T(1035527420)
                // The selector is rebuilt when the station or the track changes. It captures
                // audioSource, radioState and mediaState and is wrapped by a0.d_2.H, so
                // currentMedia.value below yields the chosen item without this body picking
                // between radio and media.
                val sourceChanged = composer.f(station) or composer.f(track)
                var selectorHolder = composer.J()
                if (sourceChanged || selectorHolder === empty) {
                    selectorHolder = a0.d_2.H(CurrentMediaSelector(audioSource, radioState, mediaState, 1))
                    composer.d0(selectorHolder)
                }
                val currentMedia = selectorHolder as P0_2
                var listenerHolder = com.ironsource.adapters.ironsource.a_2.g(1035535927, composer, false)
                if (listenerHolder === empty) {
                    // Created once and passed to q0_2.i, so the volume state follows changes
                    // reported there; the panel registers its own VolumeListener with 3 instead of
                    // 1.
                    listenerHolder = VolumeListener(1, volume)
                    composer.d0(listenerHolder)
                }
                val onVolumeChanged = listenerHolder as wd.k
                composer.p(false)
                q0_2.i(onVolumeChanged, composer, 6)
                // The card takes 0.6 through F.C_2.a. It is shaped with radius 12, then painted
                // with L_2.c(1308622847) over a 24-radius shape. It becomes clickable through
                // ContextAction(context, 0), which is rebuilt only when the context changes.
                val cardModifier = F.C_2.a(modifier, 0.6f)
                val padding = 12f
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    com.bumptech.glide.d_2.W(cardModifier, L.f_2.b(padding)),
                    L_2.c(1308622847), cardShape
                )
                composer.T(1035544296)
                val contextChanged = composer.h(context)
                var clickHolder = composer.J()
                if (contextChanged || clickHolder === empty) {
                    clickHolder = ContextAction(context, 0)
                    composer.d0(clickHolder)
                }
                val onCardClick = clickHolder as wd.a_2
                composer.p(false)
                val clickableModifier = com.facebook.appevents.i_2.m(backgroundModifier, onCardClick, composer, 0)
                val topStart = m0.b_2.c
                val boxPolicy = F.s_2.e(topStart, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, clickableModifier)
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
                a0.d_2.X(composer, boxModifier, setModifier)
                val modifierBase = m0.l.c
                val columnModifier = androidx.compose.foundation.layout.a_2.m(modifierBase, 12.0f, 12.0f)
                val columnPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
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
                val rowPolicy = c0_2.a(F.l.a, m0.b_2.l, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, modifierBase)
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
                // Falls back to the bundled ic_app.png when there is no current item or its
                // artworkUrl is null or empty; a station with no artwork, for example, shows the
                // app icon.
                val currentInfo = currentMedia.value as MediaItemInfo?
                val artwork = currentInfo?.artworkUrl
                val imageUrl = if (artwork != null && artwork.length != 0) {
                    (currentMedia.value as MediaItemInfo?)?.artworkUrl
                } else {
                    "file:///android_asset/icons/ic_app.png"
                }
                val crop = J0.o_2.g
                s4.v_2.c(
                    imageUrl,
                    com.bumptech.glide.d_2.W(
                        androidx.compose.foundation.layout.c_2.i(modifierBase, screenHeightDp * 0.213f),
                        L.f_2.b(8.0f)
                    ),
                    null, crop, null, composer, 1572912, 4024
                )
                val controlsModifier = f0_2.a(
                    androidx.compose.foundation.layout.a_2.p(modifierBase, padding, 0.0f, 0.0f, 0.0f, 14), 1.0f
                )
                val playSize = 64f
                val controlsRowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.e(controlsModifier, 50f, playSize),
                    screenWidthDp * 0.0197f, 0.0f, 2
                )
                val spaceBetween = F.l.f
                val centerVertically = m0.b_2.m
                val controlsPolicy = c0_2.a(spaceBetween, centerVertically, composer, 54)
                val controlsHash = composer.P
                val controlsLocals = composer.m()
                val controlsMaterialized = m0.a_2.d(composer, controlsRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, controlsPolicy, setMeasurePolicy)
                a0.d_2.X(composer, controlsLocals, setLocals)
                if (composer.O || composer.J() != controlsHash) {
                    y.c_2.i(controlsHash, composer, controlsHash, setHash)
                }
                a0.d_2.X(composer, controlsMaterialized, setModifier)
                val white = t0.u_2.b
                val prevTint = l7.c_2.o(white)
                val skipSize = 60f
                val prevModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.i(modifierBase, skipSize)
                )
                composer.T(1100492150)
                // SkipAction's last argument is 1 for the previous icon and 0 for the next icon.
                // Both are rebuilt when audioSource, radioViewModel or mediaViewModel changes, so
                // a tap acts on the current source.
                val prevChanged = composer.f(audioSource) or composer.h(radioViewModel) or composer.h(mediaViewModel)
                var prevHolder = composer.J()
                if (prevChanged || prevHolder === empty) {
                    prevHolder = SkipAction(radioViewModel, mediaViewModel, audioSource, 1)
                    composer.d0(prevHolder)
                }
                val onPrevious = prevHolder as wd.a_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_prev.webp",
                    com.facebook.appevents.i_2.m(prevModifier, onPrevious, composer, 6),
                    null, null, prevTint, composer, 100663350, 3832
                )
                // A spinner replaces play-pause only while media is buffering and the track has a
                // non-empty uri. Otherwise the icon shows pause while playbackState is Playing and
                // play in every other state.
                val buffering = (mediaState.value as MediaUiState).isBuffering
                val center = m0.b_2.g
                if (buffering && (mediaState.value as MediaUiState).track.uri != "") {
                    composer.T(-244038013)
                    val loaderModifier = androidx.compose.foundation.layout.c_2.i(modifierBase, playSize)
                    val loaderPolicy = F.s_2.e(topStart, false)
                    val loaderHash = composer.P
                    val loaderLocals = composer.m()
                    val loaderMaterialized = m0.a_2.d(composer, loaderModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, loaderPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, loaderLocals, setLocals)
                    if (composer.O || composer.J() != loaderHash) {
                        y.c_2.i(loaderHash, composer, loaderHash, setHash)
                    }
                    a0.d_2.X(composer, loaderMaterialized, setModifier)
                    V0_2.a(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.i(modifierBase, skipSize), center
                        ),
                        white, 4f, 0L, 0, composer, 432, 24
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(-243543005)
                    val icon = if ((mediaState.value as MediaUiState).playbackState == PlaybackState.Playing) {
                        "file:///android_asset/icons/ic_pause.webp"
                    } else {
                        "file:///android_asset/icons/ic_play.webp"
                    }
                    val playTint = l7.c_2.o(white)
                    val playModifier = androidx.compose.foundation.layout.c_2.i(modifierBase, playSize)
                    composer.T(1100534653)
                    // (dirty and 0x1c00) == 2048 means slot 3, canPlay, holds 4 because
                    // composer.g(canPlay) returned true. Together with the navController,
                    // audioSource and view model checks, this decides whether PlayPauseAction is
                    // rebuilt with the new canPlay.
                    val playChanged = ((dirty and 0x1c00) == 2048) or composer.h(navController) or
                        composer.f(audioSource) or composer.h(radioViewModel) or composer.h(mediaViewModel)
                    var playHolder = composer.J()
                    if (playChanged || playHolder === empty) {
                        playHolder = PlayPauseAction(canPlay, navController, radioViewModel, mediaViewModel, audioSource)
                        composer.d0(playHolder)
                    }
                    val onPlayPause = playHolder as wd.a_2
                    composer.p(false)
                    s4.v_2.c(
                        icon, com.facebook.appevents.i_2.m(playModifier, onPlayPause, composer, 6),
                        null, null, playTint, composer, 100663344, 3832
                    )
                    composer.p(false)
                }
                val nextTint = l7.c_2.o(white)
                val nextModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.i(modifierBase, skipSize)
                )
                composer.T(1100577070)
                val nextChanged = composer.f(audioSource) or composer.h(radioViewModel) or composer.h(mediaViewModel)
                var nextHolder = composer.J()
                if (nextChanged || nextHolder === empty) {
                    nextHolder = SkipAction(radioViewModel, mediaViewModel, audioSource, 0)
                    composer.d0(nextHolder)
                }
                val onNext = nextHolder as wd.a_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_next.webp",
                    com.facebook.appevents.i_2.m(nextModifier, onNext, composer, 6),
                    null, null, nextTint, composer, 100663350, 3832
                )
                // These two composer.p(true) calls pair with the controls row and then the artwork
                // row, leaving the column and box open for the volume row.
                composer.p(true)
                composer.p(true)
                val volumeRowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.a_2.p(modifierBase, 0.0f, 15f, 0.0f, 0.0f, 13), 1.0f
                        )
                    ),
                    padding, 0.0f, 2
                )
                val volumePolicy = c0_2.a(F.l.g(12.0f), centerVertically, composer, 54)
                val volumeHash = composer.P
                val volumeLocals = composer.m()
                val volumeMaterialized = m0.a_2.d(composer, volumeRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, volumePolicy, setMeasurePolicy)
                a0.d_2.X(composer, volumeLocals, setLocals)
                if (composer.O || composer.J() != volumeHash) {
                    y.c_2.i(volumeHash, composer, volumeHash, setHash)
                }
                a0.d_2.X(composer, volumeMaterialized, setModifier)
                val fit = J0.o_2.b
                s4.v_2.c(
                    "file:///android_asset/icons/ic_low_volume.webp",
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifierBase, 24.0f), 20.0f
                    ),
                    center, fit, null, composer, 1769910, 3992
                )
                // The slider spans 0 to the stored maximum and shows the current stored volume.
                // VolumeChangeAction receives both states and the context and is rebuilt only when
                // the context changes, because the two state objects stay the same for the life of
                // their slots.
                val currentVolume = volume.i().toFloat()
                val maxVolumeValue = maxVolume.i().toFloat()
                val volumeRange = Cd.a_2(0.0f, maxVolumeValue)
                val accent = t0.u_2.e
                val sliderColors = w1_2.e(accent, accent, t0.u_2.b(accent, 0.38f), composer)
                val sliderModifier = androidx.compose.foundation.layout.c_2.d(
                    f0_2.a(androidx.compose.foundation.layout.a_2.n(modifierBase, 0.0f, 18.5f, 1), 0.72f),
                    (screenHeightDp * 0.053).toFloat()
                )
                composer.T(662433248)
                val volumeContextChanged = composer.h(context)
                var changeHolder = composer.J()
                if (volumeContextChanged || changeHolder === empty) {
                    changeHolder = VolumeChangeAction(volume, maxVolume, context, 0)
                    composer.d0(changeHolder)
                }
                val onVolumeChange = changeHolder as wd.k
                composer.p(false)
                W.Q1_2.d(currentVolume, onVolumeChange, sliderModifier, false, volumeRange, 0, null, sliderColors, null, composer, 0, 360)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_high_volume.webp",
                    androidx.compose.foundation.layout.c_2.l(
                        androidx.compose.foundation.layout.c_2.d(modifierBase, 24.0f), 20.0f
                    ),
                    center, fit, null, composer, 1769910, 3992
                )
                // Three nodes are still open here (the volume row, the column and the box), and
                // this call receives three true flags for them.
                m1.d_2.s(composer, true, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                // The restart receives the caller's homeViewModel, possibly null, rather than the
                // resolved one, so a null argument takes the Koin branch again on every re-run.
                scope.d = PlayerCardRestart(modifier, navController, canPlay, homeViewModel, mediaViewModel, radioViewModel, changed)
            }
        }

        /**
         * A media-only panel: artwork with title and artist, then PlaybackControls, then a volume
         * row whose icons step the volume through gesture handlers and whose slider sets it
         * directly. Slots hold modifier, mediaViewModel, navController and canPlay in that order,
         * and 1170 = 2 + 16 + 128 + 1024 under mask 0x493 is the all-unchanged value.
         */
        fun MediaPlayerPanel(
            modifier: m0.o_2,
            mediaViewModel: MediaViewModel,
            navController: s3.z_2,
            canPlay: Boolean,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(1930564258)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(mediaViewModel)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(navController)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(canPlay)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.A()) {
                composer.N()
            } else {
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.T(-1146759734)
                // Unlike in PlayerControlCard, the current volume is created before the maximum;
                // each state is seeded once from the context and kept in its own slot.
                var volumeHolder = composer.J()
                val empty = a0.l.a
                if (volumeHolder === empty) {
                    volumeHolder = a0.d_2.P(q0_2.v(context))
                    composer.d0(volumeHolder)
                }
                val volume = volumeHolder as ParcelableSnapshotMutableIntState
                // This holder comes from com.ironsource.adapters.ironsource.a_2.g with its own
                // group key rather than composer.J(), and maxVolume is created from q0_2.u only
                // when that holder is a0.l.a.
                var maxVolumeHolder = com.ironsource.adapters.ironsource.a_2.g(-1146756759, composer, false)
                if (maxVolumeHolder === empty) {
                    maxVolumeHolder = a0.d_2.P(q0_2.u(context))
                    composer.d0(maxVolumeHolder)
                }
                val maxVolume = maxVolumeHolder as ParcelableSnapshotMutableIntState
                composer.p(false)
                val mediaState = N5.a_2.K(mediaViewModel.uiState, composer, 0)
                composer.T(-1146750842)
                var listenerHolder = composer.J()
                if (listenerHolder === empty) {
                    // VolumeListener with 3, created once and registered through q0_2.i, keeps
                    // volume in step with the changes reported there.
                    listenerHolder = VolumeListener(3, volume)
                    composer.d0(listenerHolder)
                }
                val onVolumeChanged = listenerHolder as wd.k
                composer.p(false)
                q0_2.i(onVolumeChanged, composer, 6)
                val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                // The panel fills its space inside the caller's modifier, is painted with
                // L_2.c(1308622847) and shaped with radius 24. Taps run ContextAction(context, 2),
                // which is rebuilt only when the context changes.
                val panelModifier = modifier.i(fillMaxSize)
                val background = L_2.c(1308622847)
                val corner = 24f
                val shapedModifier = com.bumptech.glide.d_2.W(
                    androidx.compose.foundation.a_2.b(panelModifier, background, L.f_2.b(corner)),
                    L.f_2.b(corner)
                )
                composer.T(-1146743217)
                val contextChanged = composer.h(context)
                var clickHolder = composer.J()
                if (contextChanged || clickHolder === empty) {
                    clickHolder = ContextAction(context, 2)
                    composer.d0(clickHolder)
                }
                val onPanelClick = clickHolder as wd.a_2
                composer.p(false)
                val clickableModifier = com.facebook.appevents.i_2.m(shapedModifier, onPanelClick, composer, 0)
                val boxPolicy = F.s_2.e(m0.b_2.c, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, clickableModifier)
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
                a0.d_2.X(composer, boxModifier, setModifier)
                val modifierBase = m0.l.c
                val columnModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, 12.0f, 16.0f)
                val top = F.l.c
                val start = m0.b_2.o
                val columnPolicy = F.z_2.a(top, start, composer, 0)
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
                val headerModifier = androidx.compose.foundation.layout.c_2.p(modifierBase)
                val headerArrangement = F.l.h(12.0f, m0.b_2.p)
                val centerVertically = m0.b_2.m
                val headerPolicy = c0_2.a(headerArrangement, centerVertically, composer, 54)
                val headerHash = composer.P
                val headerLocals = composer.m()
                val headerMaterialized = m0.a_2.d(composer, headerModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, headerPolicy, setMeasurePolicy)
                a0.d_2.X(composer, headerLocals, setLocals)
                if (composer.O || composer.J() != headerHash) {
                    y.c_2.i(headerHash, composer, headerHash, setHash)
                }
                a0.d_2.X(composer, headerMaterialized, setModifier)
                // An artworkUrl equal to the empty string falls back to the bundled ic_app.png;
                // any other value is passed to the image loader as is.
                val artworkUrl = if ((mediaState.value as MediaUiState).track.artworkUrl != "") {
                    (mediaState.value as MediaUiState).track.artworkUrl
                } else {
                    "file:///android_asset/icons/ic_app.png"
                }
                val crop = J0.o_2.g
                s4.v_2.c(
                    artworkUrl,
                    com.bumptech.glide.d_2.W(androidx.compose.foundation.layout.c_2.i(modifierBase, 100f), L.f_2.b(8.0f)),
                    null, crop, null, composer, 1572912, 4024
                )
                val infoModifier = androidx.compose.foundation.layout.c_2.p(modifierBase)
                val infoPolicy = F.z_2.a(top, start, composer, 0)
                val infoHash = composer.P
                val infoLocals = composer.m()
                val infoMaterialized = m0.a_2.d(composer, infoModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, infoPolicy, setMeasurePolicy)
                a0.d_2.X(composer, infoLocals, setLocals)
                if (composer.O || composer.J() != infoHash) {
                    y.c_2.i(infoHash, composer, infoHash, setHash)
                }
                a0.d_2.X(composer, infoMaterialized, setModifier)
                composer.T(-1206997187)
                // An empty title, and likewise an empty artist below, falls back to string
                // resource 2131952394 read through com.bumptech.glide.d_2.q0. Each fallback sits
                // in its own T group opened before the check and closed after it.
                val title = if ((mediaState.value as MediaUiState).track.title != "") {
                    (mediaState.value as MediaUiState).track.title
                } else {
                    com.bumptech.glide.d_2.q0(2131952394, composer)
                }
                composer.p(false)
                val titleStyle = AppTypography.title
                val white = t0.u_2.b
                m2_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    K_2.a(titleStyle, white, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                    composer, 0, 3120, 55294
                )
                composer.T(-1206983841)
                val artist = if ((mediaState.value as MediaUiState).track.artist != "") {
                    (mediaState.value as MediaUiState).track.artist
                } else {
                    com.bumptech.glide.d_2.q0(2131952394, composer)
                }
                composer.p(false)
                m2_2.b(
                    artist, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    K_2.a(AppTypography.body, white, 0L, null, null, 0L, null, 0L, null, null, 16777214),
                    composer, 0, 3120, 55294
                )
                composer.p(true)
                composer.p(true)
                // Remaps this panel's slots to PlaybackControls' layout. dirty shr 6 and 0x7e
                // moves navController (bits 7-9) to slot 0 and canPlay (bits 10-12) to slot 1, and
                // dirty shl 6 and 0x1c00 moves mediaViewModel (bits 4-6) to slot 3. Example:
                // navController 256 becomes 4, canPlay 2048 becomes 32, and mediaViewModel 32
                // becomes 2048.
                PlaybackControls(
                    dirty shl 6 and 0x1c00 or (dirty shr 6 and 0x7e), null, mediaViewModel, composer, navController, canPlay
                )
                val volumeRowModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f)
                )
                val volumePolicy = c0_2.a(F.l.g(12.0f), centerVertically, composer, 54)
                val volumeHash = composer.P
                val volumeLocals = composer.m()
                val volumeMaterialized = m0.a_2.d(composer, volumeRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, volumePolicy, setMeasurePolicy)
                a0.d_2.X(composer, volumeLocals, setLocals)
                if (composer.O || composer.J() != volumeHash) {
                    y.c_2.i(volumeHash, composer, volumeHash, setHash)
                }
                a0.d_2.X(composer, volumeMaterialized, setModifier)
                val fit = J0.o_2.b
                val center = m0.b_2.g
                val iconModifier = androidx.compose.foundation.layout.c_2.i(modifierBase, 24.0f)
                val circle = L.f_2.a
                val lowIconModifier = com.bumptech.glide.d_2.W(iconModifier, circle)
                // Both volume icons pass the key jd.C_2.a to F0.B_2.a. VolumeDownGesture and
                // VolumeUpGesture each capture the context and the volume state and are rebuilt
                // only when the context changes.
                val gestureKey = jd.C_2.a
                composer.T(-636206185)
                val lowContextChanged = composer.h(context)
                var lowHolder = composer.J()
                if (lowContextChanged || lowHolder === empty) {
                    lowHolder = VolumeDownGesture(context, volume, null)
                    composer.d0(lowHolder)
                }
                val onVolumeDown = lowHolder as wd.n_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_low_volume.webp",
                    F0.B_2.a(lowIconModifier, gestureKey, onVolumeDown),
                    center, fit, null, composer, 1769526, 3992
                )
                val currentVolume = volume.i().toFloat()
                val maxVolumeValue = maxVolume.i().toFloat()
                val volumeRange = Cd.a_2(0.0f, maxVolumeValue)
                val accent = t0.u_2.e
                val sliderColors = w1_2.e(accent, accent, t0.u_2.b(accent, 0.38f), composer)
                val sliderModifier = f0_2.a(modifierBase, 0.72f)
                composer.T(-636196465)
                val sliderContextChanged = composer.h(context)
                var changeHolder = composer.J()
                if (sliderContextChanged || changeHolder === empty) {
                    changeHolder = VolumeChangeAction(volume, maxVolume, context, 2)
                    composer.d0(changeHolder)
                }
                val onVolumeChange = changeHolder as wd.k
                composer.p(false)
                W.Q1_2.d(currentVolume, onVolumeChange, sliderModifier, false, volumeRange, 0, null, sliderColors, null, composer, 0, 360)
                val highIconModifier = com.bumptech.glide.d_2.W(androidx.compose.foundation.layout.c_2.i(modifierBase, 24.0f), circle)
                composer.T(-636162890)
                val highContextChanged = composer.h(context)
                var highHolder = composer.J()
                if (highContextChanged || highHolder === empty) {
                    highHolder = VolumeUpGesture(context, volume, null)
                    composer.d0(highHolder)
                }
                val onVolumeUp = highHolder as wd.n_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_high_volume.webp",
                    F0.B_2.a(highIconModifier, gestureKey, onVolumeUp),
                    center, fit, null, composer, 1769526, 3992
                )
                // Three nodes remain open (the volume row, the column and the box), matching the
                // three true flags given to m1.d_2.s; the header row and its info column were
                // paired earlier.
                m1.d_2.s(composer, true, true, true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = MediaPanelRestart(modifier, mediaViewModel, navController, canPlay, changed)
            }
        }

        /**
         * A text button that opens url. OpenLinkAction(11, applicationContext, url) is rebuilt
         * when composer.f(url) reported a change ((dirty and 0x70) == 32) or the application
         * context differs. text only feeds the LinkLabel content, which is built again on every
         * composing pass.
         */
        fun LinkButton(text: String?, url: String?, composer: a0.p_2, changed: Int) {
            composer.V(-862296407)
            var dirty = if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(url)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.N()
            } else {
                val style = K_2.a(AppTypography.body, t0.u_2.e, 0L, null, null, 0L, null, 0L, null, null, 16777214)
                val applicationContext = (composer.k(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
                composer.T(947914235)
                val invalid = ((dirty and 0x70) == 32) or composer.h(applicationContext)
                var remembered = composer.J()
                if (invalid || remembered === a0.l.a) {
                    remembered = OpenLinkAction(11, applicationContext, url)
                    composer.d0(remembered)
                }
                val onClick = remembered as wd.a_2
                composer.p(false)
                b0_2.f(
                    onClick, null, false, null, null, null, null, null, null,
                    i0.c_2.c(-1247573044, composer, LinkLabel(6, text, style)), composer, 805306368
                )
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = StringPairRestart(text, url, changed, 9)
            }
        }

        /**
         * Lays out a horizontally centered column: an optional auto-renew line, then a row with a
         * ViewModelAction(viewModel, 13) button and two LinkButtons separated by | characters,
         * then SubscriptionTerms, with S.l spacers between. Only viewModel is tracked, so the skip
         * test is (dirty and 3) == 2.
         */
        fun PaywallFooter(viewModel: PaywallViewModel?, composer: a0.p_2, changed: Int) {
            composer.V(2101260406)
            val dirty = if ((changed and 6) == 0) (if (composer.h(viewModel)) 4 else 2) or changed else changed
            if ((dirty and 3) == 2 && composer.A()) {
                composer.N()
            } else {
                val captionStyle = AppTypography.caption
                val modifierBase = m0.l.c
                val columnModifier = androidx.compose.foundation.layout.a_2.n(modifierBase, 10.0f, 0.0f, 2)
                val centerHorizontally = m0.b_2.p
                val columnPolicy = F.z_2.a(F.l.c, centerHorizontally, composer, 48)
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
                composer.T(753143086)
                // The layout value is read from PaywallViewModel.paywallConfig() on every
                // composing pass, and only the exact string horizontal adds the auto-renew line
                // and its spacer.
                val layout = PaywallViewModel.paywallConfig().layout
                if (layout == "horizontal") {
                    m2_2.b(
                        "Renews automatically. Cancel anytime.", null, 0L, 0L, null, null, null, 0L, null, null,
                        com.facebook.appevents.m_2.H(4294967296L, 22.0f), 0, false, 0, 0, null, captionStyle,
                        composer, 6, 1572870, 64510
                    )
                    S.l(null, composer, 0, 1)
                }
                composer.p(false)
                val rowPolicy = c0_2.a(F.l.e, m0.b_2.m, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, modifierBase)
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
                composer.T(-170812976)
                val viewModelChanged = composer.h(viewModel)
                var remembered = composer.J()
                if (viewModelChanged || remembered === a0.l.a) {
                    remembered = ViewModelAction(viewModel, 13)
                    composer.d0(remembered)
                }
                val onClick = remembered as wd.a_2
                composer.p(false)
                b0_2.f(
                    onClick, null, false, null, null, null, null, null, null,
                    i0.c_2.c(-1270984769, composer, StyledLabel(captionStyle, 1)), composer, 805306368
                )
                m2_2.b(
                    "|", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 6, 1572864, 65534
                )
                // changed 6 sets both low bits of slot 0, so LinkButton keeps it and never calls
                // composer.f(text) for the literal, while slot 1 is zero and url is still checked.
                LinkButton("Term of use", "https://studio.example/policies/#tos", composer, 6)
                m2_2.b(
                    "|", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 6, 1572864, 65534
                )
                LinkButton("Privacy Policy", "https://studio.example/policies/", composer, 6)
                composer.p(true)
                S.l(null, composer, 0, 1)
                // The terms style copies AppTypography.terms with weight Z0.y_2.h, and changed 6
                // lets SubscriptionTerms skip checking its fixed paragraph.
                SubscriptionTerms(
                    K_2.a(AppTypography.terms, 0L, 0L, Z0.y_2.h, null, 0L, null, 0L, null, null, 16777211),
                    composer, 6
                )
                S.l(null, composer, 0, 1)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = FooterRestart(viewModel, changed, 4)
            }
        }

        /**
         * Shows the fixed subscription terms paragraph across the full width. The paragraph is
         * split on single spaces by Me.o_2.x0 and appended word by word to a U0.c_2 builder, with
         * a space between words and none after the last. The built result goes to m2_2.c with
         * alignment f1.i_2(5).
         */
        fun SubscriptionTerms(style: K_2?, composer: a0.p_2, changed: Int) {
            composer.V(1248349404)
            // Slot 0 stands for the fixed paragraph even though it is not a parameter, so a caller
            // can pass 6 to skip the composer.f check on it; style occupies slot 1.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.f("The payment will be charged to your Google Play Account within 24 hours prior to the end of the free trial period - if applicable - or at the confirmation of your purchase. Your subscription automatically renews unless auto-renew is turned off at least 24 hours before the end of the current period. You can cancel auto-renewal at anytime, but this won't affect the currently active subscription period. Your Google Play account will be charged for renewal within 24 hours prior to the end of the current period, and identify the cost of the renewal. We take the satisfaction and security of our customers every seriously. By signing up to the subscriptions, you agree with our")) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(style)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.N()
            } else {
                val separators = arrayOf(" ")
                var index = 0
                val words = Me.o_2.x0(
                    "The payment will be charged to your Google Play Account within 24 hours prior to the end of the free trial period - if applicable - or at the confirmation of your purchase. Your subscription automatically renews unless auto-renew is turned off at least 24 hours before the end of the current period. You can cancel auto-renewal at anytime, but this won't affect the currently active subscription period. Your Google Play account will be charged for renewal within 24 hours prior to the end of the current period, and identify the cost of the renewal. We take the satisfaction and security of our customers every seriously. By signing up to the subscriptions, you agree with our",
                    separators, 0, 6
                )
                val builder = U0.c_2()
                for (word in words) {
                    builder.c(word as String)
                    if (index < words.size - 1) {
                        builder.c(" ")
                    }
                    index++
                }
                // dirty shl 18 and 0x1c00000 moves the style slot from bits 4-6 to bits 22-24 for
                // m2_2.c; for example, 32 becomes 8388608.
                m2_2.c(
                    builder.g(), androidx.compose.foundation.layout.c_2.b(m0.l.c, 1.0f), 0L, 0L, null, null, null, 0L, null,
                    f1.i_2(5), 0L, 0, false, 0, 0, null, null, style, composer, 48, dirty shl 18 and 0x1c00000, 130556
                )
            }
            val scope = composer.s()
            if (scope != null) {
                // FooterRestart is shared with PaywallFooter, which passes 4 as the last argument
                // where this call passes 5.
                scope.d = FooterRestart(style, changed, 5)
            }
        }

        /**
         * Draws a 24-unit circular indicator centered in a box built from the caller's modifier.
         * Only modifier is checked and slot 1 is forced to 0x30, so 0x13 compared with 18 requires
         * modifier's slot to read 2 and bit 0 to be clear.
         */
        fun LoadingIndicator(strokeWidth: Float, changed: Int, color: Long, composer: a0.p_2, modifier: m0.o_2?) {
            var currentWidth = strokeWidth
            var currentColor = color
            composer.V(161917934)
            val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((dirty and 0x13) == 18 && composer.A()) {
                composer.N()
            } else {
                currentColor = t0.u_2.e
                currentWidth = 2f
                val boxPolicy = F.s_2.e(m0.b_2.g, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = m0.a_2.d(composer, modifier)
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
                V0_2.a(
                    androidx.compose.foundation.layout.c_2.i(m0.l.c, 24f), currentColor, 2f, 0L, 0,
                    composer, dirty and 0x70 or 0x186, 24
                )
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = LoadingIndicatorRestart(currentWidth, changed, 1, currentColor, modifier)
            }
        }

        /**
         * Lays out previous, play-pause or spinner, and next icons above a seek slider with
         * position text, all driven by mediaViewModel's state. The slots are navController 0,
         * canPlay 1, slot 2 forced to 0x180, and mediaViewModel 3. The skip value 1170 under 0x493
         * needs slots 0, 1 and 3 to read 2.
         */
        fun PlaybackControls(
            changed: Int,
            homeViewModel: HomeViewModel?,
            mediaViewModel: MediaViewModel,
            composer: a0.p_2,
            navController: s3.z_2,
            canPlay: Boolean
        ) {
            composer.V(-567202923)
            val dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
            val withFlag = (if ((changed and 0x30) == 0) dirty or (if (composer.g(canPlay)) 32 else 16) else dirty) or 0x180
            val flags = if ((changed and 0xc00) == 0) withFlag or (if (composer.h(mediaViewModel)) 2048 else 1024) else withFlag
            val restartViewModel: HomeViewModel?
            if ((flags and 0x493) == 1170 && composer.A()) {
                composer.N()
                restartViewModel = homeViewModel
            } else {
                composer.T(-1550862875)
                val empty = a0.l.a
                // HomeViewModel is resolved from Koin with the same remembered-slot pattern as
                // PlayerControlCard, throwing IllegalStateException when no Koin application has
                // been started.
                Pd.U(860969189)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.c as Pf.a_2).b
                Pd.U(511388516)
                val invalid = composer.f(null) or composer.f(null)
                val remembered = composer.J()
                val resolved = if (invalid || remembered === empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, HomeViewModel::class.java, rootScope, null, composer)
                } else {
                    remembered
                }
                composer.p(false)
                composer.p(false)
                val viewModel = resolved as HomeViewModel
                composer.p(false)
                N5.a_2.K(viewModel.uiState, composer, 0)
                val mediaState = N5.a_2.K(mediaViewModel.uiState, composer, 0)
                val modifierBase = m0.l.c
                val columnModifier = androidx.compose.foundation.layout.c_2.p(modifierBase)
                val columnPolicy = F.z_2.a(F.l.c, m0.b_2.o, composer, 0)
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
                val minHeight = 50f
                val playSize = 64f
                // The control row fills the width with 50 given through a_2.n. The previous and
                // next icons are 60 across and play-pause is 64.
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.b(
                        androidx.compose.foundation.layout.c_2.e(modifierBase, minHeight, playSize), 1.0f
                    ),
                    50.0f, 0.0f, 2
                )
                val spaceBetween = F.l.f
                val centerVertically = m0.b_2.m
                val rowPolicy = c0_2.a(spaceBetween, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = m0.a_2.d(composer, rowModifier)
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
                val white = t0.u_2.b
                val prevTint = l7.c_2.o(white)
                val skipSize = 60f
                val prevModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, minHeight, skipSize)
                )
                composer.T(1258419292)
                val prevChanged = composer.h(mediaViewModel)
                var prevHolder = composer.J()
                if (prevChanged || prevHolder === empty) {
                    // MediaSkipAction's second argument is 0 for previous and 1 for next, while
                    // SkipAction in PlayerControlCard uses 1 for previous and 0 for next. Each is
                    // rebuilt only for a new mediaViewModel.
                    prevHolder = MediaSkipAction(mediaViewModel, 0)
                    composer.d0(prevHolder)
                }
                val onPrevious = prevHolder as wd.a_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_prev.webp",
                    com.facebook.appevents.i_2.m(prevModifier, onPrevious, composer, 6),
                    null, null, prevTint, composer, 100663350, 3832
                )
                // Same rule as PlayerControlCard: a 48-unit spinner inside a 64-unit box shows
                // only while buffering with a non-empty track uri. Otherwise the icon is pause for
                // Playing and play for every other state.
                if ((mediaState.value as MediaUiState).isBuffering && (mediaState.value as MediaUiState).track.uri != "") {
                    composer.T(356476778)
                    val loaderModifier = androidx.compose.foundation.layout.c_2.i(modifierBase, playSize)
                    val loaderPolicy = F.s_2.e(m0.b_2.c, false)
                    val loaderHash = composer.P
                    val loaderLocals = composer.m()
                    val loaderMaterialized = m0.a_2.d(composer, loaderModifier)
                    composer.X()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.g0()
                    }
                    a0.d_2.X(composer, loaderPolicy, setMeasurePolicy)
                    a0.d_2.X(composer, loaderLocals, setLocals)
                    if (composer.O || composer.J() != loaderHash) {
                        y.c_2.i(loaderHash, composer, loaderHash, setHash)
                    }
                    a0.d_2.X(composer, loaderMaterialized, setModifier)
                    V0_2.a(
                        androidx.compose.foundation.layout.b_2.a.a(
                            androidx.compose.foundation.layout.c_2.i(modifierBase, 48f), m0.b_2.g
                        ),
                        white, 4f, 0L, 0, composer, 432, 24
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.T(356882010)
                    val icon = if ((mediaState.value as MediaUiState).playbackState == PlaybackState.Playing) {
                        "file:///android_asset/icons/ic_pause.webp"
                    } else {
                        "file:///android_asset/icons/ic_play.webp"
                    }
                    val playTint = l7.c_2.o(white)
                    val playModifier = androidx.compose.foundation.layout.c_2.i(modifierBase, playSize)
                    composer.T(1258449054)
                    // (flags and 0x70) == 32 is true when composer.g(canPlay) returned true. A new
                    // canPlay, navController or mediaViewModel rebuilds MediaPlayPauseAction;
                    // otherwise the cached instance keeps its earlier captures.
                    val flagChanged = (flags and 0x70) == 32
                    val playChanged = composer.h(navController) or flagChanged or composer.h(mediaViewModel)
                    var playHolder = composer.J()
                    if (playChanged || playHolder === empty) {
                        playHolder = MediaPlayPauseAction(0, navController, mediaViewModel, canPlay)
                        composer.d0(playHolder)
                    }
                    val onPlayPause = playHolder as wd.a_2
                    composer.p(false)
                    s4.v_2.c(
                        icon, com.facebook.appevents.i_2.m(playModifier, onPlayPause, composer, 6),
                        null, null, playTint, composer, 100663344, 3832
                    )
                    composer.p(false)
                }
                val nextTint = l7.c_2.o(white)
                val nextModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.c_2.e(modifierBase, minHeight, skipSize)
                )
                composer.T(1258478744)
                val nextChanged = composer.h(mediaViewModel)
                var nextHolder = composer.J()
                if (nextChanged || nextHolder === empty) {
                    nextHolder = MediaSkipAction(mediaViewModel, 1)
                    composer.d0(nextHolder)
                }
                val onNext = nextHolder as wd.a_2
                composer.p(false)
                s4.v_2.c(
                    "file:///android_asset/icons/ic_next.webp",
                    com.facebook.appevents.i_2.m(nextModifier, onNext, composer, 6),
                    null, null, nextTint, composer, 100663350, 3832
                )
                composer.p(true)
                // S.l with h1.e_2(6.0f) sits between the control row and the progress row.
                S.l(h1.e_2(6.0f), composer, 6, 0)
                val progressRowModifier = androidx.compose.foundation.layout.c_2.o(
                    androidx.compose.foundation.layout.c_2.b(modifierBase, 1.0f)
                )
                val progressPolicy = c0_2.a(spaceBetween, centerVertically, composer, 54)
                val progressHash = composer.P
                val progressLocals = composer.m()
                val progressMaterialized = m0.a_2.d(composer, progressRowModifier)
                composer.X()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.g0()
                }
                a0.d_2.X(composer, progressPolicy, setMeasurePolicy)
                a0.d_2.X(composer, progressLocals, setLocals)
                if (composer.O || composer.J() != progressHash) {
                    y.c_2.i(progressHash, composer, progressHash, setHash)
                }
                a0.d_2.X(composer, progressMaterialized, setModifier)
                // The seek slider covers 0 to 1 and is enabled only when the track uri is
                // non-empty. Its SeekHandler(mediaViewModel, 1) is rebuilt only for a new
                // mediaViewModel, and f0_2.a gives the slider 0.87 and the position text 0.13.
                val progress = (mediaState.value as MediaUiState).progress
                val seekEnabled = (mediaState.value as MediaUiState).track.uri != ""
                val accent = AppColors.primary
                val sliderColors = w1_2.e(accent, accent, L_2.d(4284111450L), composer)
                val progressRange = Cd.a_2(0.0f, 1.0f)
                val sliderModifier = f0_2.a(modifierBase, 0.87f)
                composer.T(1258496410)
                val seekChanged = composer.h(mediaViewModel)
                var seekHolder = composer.J()
                if (seekChanged || seekHolder === empty) {
                    seekHolder = SeekHandler(mediaViewModel, 1)
                    composer.d0(seekHolder)
                }
                val onSeek = seekHolder as wd.k
                composer.p(false)
                W.Q1_2.d(progress, onSeek, sliderModifier, seekEnabled, progressRange, 0, null, sliderColors, null, composer, 0, 352)
                val positionText = (mediaState.value as MediaUiState).positionText
                val labelStyle = AppTypography.label
                m2_2.b(
                    positionText, f0_2.a(modifierBase, 0.13f), 0L, 0L, null, null, null, 0L, null, f1.i_2(6), 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 0, 1572864, 65020
                )
                composer.p(true)
                composer.p(true)
                restartViewModel = null
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PlaybackControlsRestart(navController, canPlay, restartViewModel, mediaViewModel, changed)
            }
        }

        /**
         * Uses the layout centerOfSize decodes: v1's raw bits fill the high 32 bits and v2's the
         * low 32. The mask matters for negative floats. For example, -1f has raw bits 0xBF800000,
         * which toLong sign-extends to 0xFFFFFFFFBF800000, and without the mask those leading ones
         * would overwrite v1's half.
         */
        fun packFloats(v1: Float, v2: Float): Long =
            (v1.toRawBits().toLong() shl 32) or (v2.toRawBits().toLong() and 0xFFFF_FFFFL)

        /**
         * Passes the packages to u6.e0_2.r through a PackageListContent lambda over a full-width
         * row given 14 through a_2.n. The lambda is rebuilt when onAction's slot reads 256 or
         * composer.h reports a new list or selection; 146 = 2 + 16 + 128 under mask 0x93 is the
         * all-unchanged value.
         */
        fun SubPackageList(
            subPackages: List<SubscriptionPackage>,
            selectedSubPackage: SubscriptionPackage?,
            onAction: wd.k,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(819882170)
            var dirty = if ((changed and 6) == 0) (if (composer.h(subPackages)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selectedSubPackage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.b(m0.l.c, 1.0f), 14.0f, 0.0f, 2
                )
                val arrangement = F.l.e
                val alignment = m0.b_2.n
                composer.T(-2095571093)
                val invalid = ((dirty and 0x380) == 256) or (composer.h(subPackages) or composer.h(selectedSubPackage))
                var remembered = composer.J()
                if (invalid || remembered === a0.l.a) {
                    remembered = PackageListContent(subPackages, selectedSubPackage, onAction, 13)
                    composer.d0(remembered)
                }
                val content = remembered as wd.k
                composer.p(false)
                u6.e0_2.r(rowModifier, null, null, false, arrangement, alignment, null, false, content, composer, 221190, 206)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PackageListRestart(subPackages, selectedSubPackage, onAction, changed, 3)
            }
        }

        /**
         * Stacks one item per package in a column spaced 20 apart, drawn by Bb.d_2.g with the
         * package, its select callback and whether it is selected. A package counts as selected
         * when its productDetails.productId equals the selected package's; with no selection, the
         * comparison is against null.
         */
        fun SubPackageOptions(
            subPackages: List<SubscriptionPackage>,
            selectedSubPackage: SubscriptionPackage?,
            onAction: wd.k,
            composer: a0.p_2,
            changed: Int
        ) {
            composer.V(-71634072)
            var dirty = if ((changed and 6) == 0) (if (composer.h(subPackages)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(selectedSubPackage)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                val columnModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.c_2.b(m0.l.c, 1.0f), 30.0f, 0.0f, 2
                )
                val columnPolicy = F.z_2.a(F.l.i(20f, m0.b_2.m), m0.b_2.p, composer, 54)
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
                composer.T(808974906)
                for (pack in subPackages) {
                    val selectedId = if (selectedSubPackage != null) selectedSubPackage.productDetails.productId else null
                    val isSelected = selectedId == pack.productDetails.productId
                    composer.T(599367225)
                    // Each package gets its own T(599367225) group, and its SelectPackageAction is
                    // rebuilt when onAction reported a change or composer.h(pack) returns true.
                    val invalid = ((dirty and 0x380) == 256) or composer.h(pack)
                    var remembered = composer.J()
                    if (invalid || remembered === a0.l.a) {
                        remembered = SelectPackageAction(onAction, pack, 2)
                        composer.d0(remembered)
                    }
                    val onSelect = remembered as wd.a_2
                    composer.p(false)
                    Bb.d_2.g(0, composer, pack, onSelect, isSelected)
                }
                composer.p(false)
                composer.p(true)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PackageListRestart(subPackages, selectedSubPackage, onAction, changed, 2)
            }
        }

        /**
         * Shows the paywall. It resolves PaywallViewModel and PremiumViewModel from Koin, runs the
         * init, premium and orientation effects, keeps the selected package in state, and hands
         * everything to PaywallContent inside a6.i_2.f with the view model's hostState. Bit 4 of
         * defaults marks source as omitted: its slot is forced to 0x180, it is never checked, and
         * null is used in its place.
         */
        fun PaywallScreen(
            navController: s3.z_2,
            planType: PlanType,
            source: PaywallSource?,
            composer: a0.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.V(-1622310885)
            var dirty = if ((changed and 6) == 0) (if (composer.h(navController)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(planType)) 32 else 16)
            }
            val sourceDefaulted = defaults and 4
            var currentSource = source
            if (sourceDefaulted != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(source)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.A()) {
                composer.N()
            } else {
                // The omitted default is applied only on the composing path; a skipped pass leaves
                // currentSource as the caller's source, and the restart receives currentSource.
                if (sourceDefaulted != 0) {
                    currentSource = null
                }
                Pd.U(860969189)
                val koinApplication = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val rootScope = (koinApplication.c as Pf.a_2).b
                Pd.U(511388516)
                val invalid = composer.f(null) or composer.f(null)
                val remembered = composer.J()
                val empty = a0.l.a
                val resolved = if (invalid || remembered === empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, PaywallViewModel::class.java, rootScope, null, composer)
                } else {
                    remembered
                }
                composer.p(false)
                composer.p(false)
                val viewModel = resolved as PaywallViewModel
                composer.T(1848110063)
                // InitPaywallEffect is rebuilt when the source slot reads 256 or the view model
                // changes, and a0.d_2.g receives currentSource as its key together with that
                // effect.
                val initChanged = ((dirty and 0x380) == 256) or composer.h(viewModel)
                var initHolder = composer.J()
                if (initChanged || initHolder === empty) {
                    initHolder = InitPaywallEffect(currentSource, viewModel, null)
                    composer.d0(initHolder)
                }
                val initEffect = initHolder as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, currentSource, initEffect)
                Pd.U(860969189)
                val premiumKoin = Hf.a_2.b
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val premiumScope = (premiumKoin.c as Pf.a_2).b
                Pd.U(511388516)
                val premiumInvalid = composer.f(null) or composer.f(null)
                val premiumRemembered = composer.J()
                val premiumResolved = if (premiumInvalid || premiumRemembered === empty) {
                    a1.p_2.g(kotlin.jvm.internal.z_2.a, PremiumViewModel::class.java, premiumScope, null, composer)
                } else {
                    premiumRemembered
                }
                composer.p(false)
                composer.p(false)
                val premiumViewModel = premiumResolved as PremiumViewModel
                // a.a_2.x is called twice with the same context: activity goes to PaywallContent
                // and hostActivity to the orientation effect.
                val activity = a.a_2.x(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                // Top padding is 0.2 of the screen height in dp, as a Double; an 800 dp screen
                // gives 160.0.
                val topPadding = 0.2 * (composer.k(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp
                val paywallState = N5.a_2.K(viewModel.uiState, composer, 0)
                val isPremium = (N5.a_2.K(premiumViewModel.uiState, composer, 0).value as PremiumUiState).isPremium
                // Ordinal 0 of planType selects introPackages, and every other ordinal selects the
                // regular packages.
                val packages: List<*> = when (planType.ordinal) {
                    0 -> (paywallState.value as PaywallUiState).introPackages
                    1 -> (paywallState.value as PaywallUiState).packages
                    else -> (paywallState.value as PaywallUiState).packages
                }
                composer.T(1848132251)
                // The selected package is seeded only while the slot is empty: the first package
                // whose info.isDefault is true (a null flag does not count), then the fallback
                // below, or null for an empty list. Later changes to packages do not reseed it.
                var selectedHolder = composer.J()
                val structural = P_2.h
                if (selectedHolder === empty) {
                    var initial: SubscriptionPackage?
                    if (!packages.isEmpty()) {
                        var found: Any? = null
                        for (item in packages) {
                            if ((item as SubscriptionPackage).info.isDefault == true) {
                                found = item
                                break
                            }
                        }
                        initial = found as SubscriptionPackage?
                        if (initial == null) {
                            // Fall back to the first package when none is marked as default
                            initial = kd.n_2.G0(packages) as SubscriptionPackage
                        }
                    } else {
                        initial = null
                    }
                    selectedHolder = a0.d_2.Q(initial, structural)
                    composer.d0(selectedHolder)
                }
                val selectedPackage = selectedHolder as W_2
                composer.p(false)
                val hostActivity = a.a_2.x(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                composer.T(1848141393)
                var restoredHolder = composer.J()
                // orientationRestored starts false and is handed to OrientationEffect. That effect
                // is keyed on the activity's current requestedOrientation and rebuilt when
                // navController or the activity changes.
                if (restoredHolder === empty) {
                    restoredHolder = a0.d_2.Q(false, structural)
                    composer.d0(restoredHolder)
                }
                val orientationRestored = restoredHolder as W_2
                composer.p(false)
                val premiumKey: Boolean = isPremium
                composer.T(1848144261)
                // PremiumStateEffect is keyed on isPremium and rebuilt when isPremium or
                // navController changes, so it always holds the latest premium flag.
                val premiumChanged = composer.g(isPremium) or composer.h(navController)
                var premiumHolder = composer.J()
                if (premiumChanged || premiumHolder === empty) {
                    premiumHolder = PremiumStateEffect(isPremium, navController, null)
                    composer.d0(premiumHolder)
                }
                val premiumEffect = premiumHolder as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, premiumKey, premiumEffect)
                val requestedOrientation: Int = hostActivity.requestedOrientation
                composer.T(1848159135)
                val activityChanged = composer.h(navController) or composer.h(hostActivity)
                var orientationHolder = composer.J()
                if (activityChanged || orientationHolder === empty) {
                    orientationHolder = OrientationEffect(orientationRestored, hostActivity, null, navController)
                    composer.d0(orientationHolder)
                }
                val orientationEffect = orientationHolder as wd.n_2
                composer.p(false)
                a0.d_2.g(composer, requestedOrientation, orientationEffect)
                composer.T(1848167744)
                var backHolder = composer.J()
                if (backHolder === empty) {
                    backHolder = EmptyAction(25)
                    composer.d0(backHolder)
                }
                val onBack = backHolder as wd.a_2
                composer.p(false)
                S1.b_2.b(true, onBack, composer, 54, 0)
                val modifierBase = m0.l.c
                val white = t0.u_2.b
                val content = i0.c_2.c(
                    1427323209, composer,
                    PaywallContent(topPadding, planType, viewModel, packages, activity, navController, selectedPackage)
                )
                a6.i_2.f(modifierBase, viewModel.hostState, null, white, false, null, null, 0, content, composer, 100666374, 244)
            }
            val scope = composer.s()
            if (scope != null) {
                scope.d = PaywallScreenRestart(navController, planType, currentSource, changed, defaults)
            }
        }

        /**
         * Builds a playback source for uri: an HLS source when the path marks an HLS playlist,
         * otherwise a progressive source with H7.j_2 extractors. Both share an o8.b_2 data source
         * factory whose user agent combines the app's versionName, Build.VERSION.RELEASE and a
         * fixed ExoPlayerLib suffix. versionName stays "?" when the package lookup throws
         * NameNotFoundException.
         */
        fun buildMediaSource(
            context: Context,
            uri: Uri
        ): d8.a_2 {
            val defaultFactoryFlag = o8.b_2.f
            val sdkInt = u8.t_2.a
            var versionName: String? = "?"
            try {
                val componentName = context.packageName
                versionName = context.packageManager.getPackageInfo(componentName, 0).versionName
            } catch (unused: PackageManager.NameNotFoundException) {
            }
            val release = Build.VERSION.RELEASE
            val userAgent = w3.a_2.l(
                w3.a_2.a(w3.a_2.a(46, versionName), release), "myTarget/", versionName, " (Linux;Android ", release
            ).append(") ExoPlayerLib/2.17.1").toString()
            val dataSourceFactory = o8.b_2(context, userAgent)
            val scheme = uri.scheme
            // An rtsp scheme as judged by Z5.d_2.v, a null path, or a path from Z5.d_2.T ending in
            // .mpd all fall through to the progressive source at the end; none of them has a
            // separate branch.
            if (scheme == null || !Z5.d_2.v("rtsp", scheme)) {
                val path = uri.path
                if (path != null) {
                    val lowerPath = Z5.d_2.T(path)
                    if (!lowerPath.endsWith(".mpd")) {
                        // HLS is chosen by an .m3u8 ending, or when u8.t_2.h matches and its group
                        // 2 contains format=m3u8-aapl but not format=mpd-time-csf. Examples:
                        // /live/index.m3u8 is HLS, while /clip.mp4 and /manifest.mpd are
                        // progressive.
                        var isHls = lowerPath.endsWith(".m3u8")
                        if (!isHls) {
                            val matcher = u8.t_2.h.matcher(lowerPath)
                            if (matcher.matches()) {
                                val extension = matcher.group(2)
                                isHls = extension != null && !extension.contains("format=mpd-time-csf") &&
                                    extension.contains("format=m3u8-aapl")
                            }
                        }
                        if (isHls) {
                            val hlsDataSourceFactory = db.c_2(dataSourceFactory)
                            val factory = HlsMediaSource.Factory(hlsDataSourceFactory)
                            val mediaItem = a0_2.a(uri)
                            val localConfiguration = mediaItem.d
                            Objects.requireNonNull(localConfiguration)
                            val defaultParserFactory = factory.b
                            val streamKeys = localConfiguration.b
                            // Non-empty stream keys on the media item wrap the default playlist
                            // parser factory in com.vungle.warren.T(10, ...); otherwise the
                            // factory's own parser is used unchanged.
                            val parserFactory: h8.r_2 = if (!streamKeys.isEmpty()) {
                                com.vungle.warren.T(10, defaultParserFactory, streamKeys, false)
                            } else {
                                defaultParserFactory
                            }
                            val extractorFactory = factory.a
                            // These requireNonNull calls throw NullPointerException when the
                            // factory or the media item lacks one of these parts, before the
                            // playlist tracker or the source is built.
                            Objects.requireNonNull(factory.e)
                            Objects.requireNonNull(mediaItem.d)
                            Objects.requireNonNull(mediaItem.d)
                            val drmSessionManager = G7.g_2.a
                            Objects.requireNonNull(factory.c)
                            val loadErrorPolicy = factory.f
                            val playlistTracker = h8.c_2(hlsDataSourceFactory, loadErrorPolicy, parserFactory)
                            val compositeFactory = factory.d
                            val elapsedRealtimeOffset = factory.i
                            val allowChunkless = factory.g
                            val metadataType = factory.h
                            return g8.m_2(
                                mediaItem, hlsDataSourceFactory, extractorFactory, compositeFactory, drmSessionManager,
                                loadErrorPolicy, playlistTracker, elapsedRealtimeOffset, allowChunkless, metadataType
                            )
                        }
                    }
                }
            }
            // Progressive fallback: H7.j_2 extractors wrapped with 5, load error policy jf.e_2(13)
            // and the shared data source factory.
            val extractorsFactory = H7.j_2()
            val progressiveFactory = com.google.firebase.remoteconfig.d_2(extractorsFactory, 5)
            val loadErrorPolicy = jf.e_2(13)
            val mediaItem = a0_2.a(uri)
            Objects.requireNonNull(mediaItem.d)
            Objects.requireNonNull(mediaItem.d)
            Objects.requireNonNull(mediaItem.d)
            val drmSessionManager = G7.g_2.a
            return runner.C_2(mediaItem, dataSourceFactory, progressiveFactory, drmSessionManager, loadErrorPolicy)
        }

        fun logError(message: String?, exception: Exception?) {
            Log.e("OMIDLIB", message, exception)
        }

        /**
         * An array class is named by the last entry of the Le.m_2.G sequence built from itemType
         * with H_2.c, followed by "[]" repeated through Me.v_2.S with the Le.m_2.C count. Other
         * classes use Class.name, and non-class types use their toString().
         */
        fun getTypeName(itemType: Type): String {
            if (itemType is Class<*>) {
                if (itemType.isArray) {
                    val components = Le.m_2.G(itemType, H_2.c)
                    return (Le.m_2.I(components) as Class<*>).name + Me.v_2.S("[]", Le.m_2.C(components))
                } else {
                    return itemType.name
                }
            } else {
                return itemType.toString()
            }
        }

        /**
         * Turns a config object into g6.d_2, or returns null when json is null or any required key
         * is missing or mistyped. use_case, asset_uri, version_id and thresholds are required,
         * while rules_uri defaults to null. Example: an object lacking thresholds throws inside
         * the outer try and returns null.
         */
        fun parseConfigJson(json: JSONObject?): g6.d_2? {
            var config: g6.d_2? = null
            if (json != null) {
                try {
                    val useCase = json.getString("use_case")
                    val assetUri = json.getString("asset_uri")
                    val rulesUri = json.optString("rules_uri", null)
                    val versionId = json.getInt("version_id")
                    val parser = g6.e_2.a
                    // When p6.a_2.b reports true for g6.e_2's class or for the parser, threshold
                    // parsing is skipped and thresholds stay null, but the config is still built.
                    val thresholdsJson = json.getJSONArray("thresholds")
                    var thresholds: FloatArray?
                    if (!p6.a_2.b(g6.e_2::class.java)) {
                        try {
                            if (!p6.a_2.b(parser) && thresholdsJson != null) {
                                try {
                                    // Each threshold is read as a string and parsed with toFloat.
                                    // A JSONException at one index leaves 0f in that position,
                                    // while a NumberFormatException reaches the catch below, which
                                    // reports through p6.a_2.a and sets thresholds to null without
                                    // losing the config. Example: ["0.5", 0.7] gives [0.5, 0.7],
                                    // and ["0.5", "x"] gives null thresholds.
                                    val values = FloatArray(thresholdsJson.length())
                                    thresholds = values
                                    val length = thresholdsJson.length()
                                    for (i in 0 until length) {
                                        try {
                                            values[i] = thresholdsJson.getString(i).toFloat()
                                        } catch (e: JSONException) {
                                        }
                                    }
                                } catch (e: Throwable) {
                                    p6.a_2.a(parser, e)
                                    thresholds = null
                                }
                            } else {
                                thresholds = null
                            }
                        } catch (e: Throwable) {
                            p6.a_2.a(g6.e_2::class.java, e)
                            thresholds = null
                        }
                    } else {
                        thresholds = null
                    }
                    config = g6.d_2(useCase, assetUri, rulesUri, versionId, thresholds)
                } catch (e: Exception) {
                    // Failed to parse the configs json
                }
            }
            return config
        }

        @Throws(Wb.m_2::class)
        fun fetchUrlContent(urlString: String?): String {
            // Fails before touching the network. A PERMISSION_DENIED (-1) result for INTERNET
            // throws Wb.m_2(10), an empty Wb.h_2.m() throws Wb.m_2(4), and a malformed URL throws
            // Wb.m_2(5), each after a report through N5.a_2.
            if (Wb.b_2.j.e.checkCallingOrSelfPermission("android.permission.INTERNET") == -1) {
                N5.a_2.G("not set internet permission error.", "Please set internet permission.")
                throw Wb.m_2(10)
            }
            if (Wb.h_2.m() == "") {
                N5.a_2.G("Network Condition.", "")
                throw Wb.m_2(4)
            }
            N5.a_2.y(null)
            val url: URL
            try {
                url = URL(urlString)
            } catch (e: MalformedURLException) {
                N5.a_2.y(e)
                throw Wb.m_2(5)
            }

            var reader: InputStreamReader? = null
            var connection: HttpURLConnection? = null
            var stream: InputStream? = null
            try {
                try {
                    val openedConnection = url.openConnection() as HttpURLConnection
                    connection = openedConnection
                    openedConnection.connect()
                    // Any status other than 200, including other 2xx codes and redirects left
                    // unfollowed, throws Wb.m_2(3); IOExceptions while connecting or reading are
                    // turned into the same code.
                    if (openedConnection.responseCode != 200) {
                        openedConnection.responseCode
                        N5.a_2.y(null)
                        throw Wb.m_2(3)
                    }
                    val input = openedConnection.inputStream
                    stream = input
                    val streamReader = InputStreamReader(input, "UTF-8")
                    reader = streamReader
                    val builder = StringBuilder()
                    // The body is decoded as UTF-8 and copied in 1024-char chunks until read
                    // returns a negative count, so the whole response is held in memory.
                    val buffer = CharArray(1024)
                    while (true) {
                        val read = streamReader.read(buffer)
                        if (read < 0) {
                            break
                        }
                        builder.append(buffer, 0, read)
                    }
                    return builder.toString()
                } catch (e: IOException) {
                    N5.a_2.y(e)
                    throw Wb.m_2(3)
                }
            } finally {
                // Cleanup runs on every exit. The reader and then the stream are closed with their
                // IOExceptions only logged, so a close failure never replaces the result or the
                // exception already in flight, and the connection is disconnected last.
                try {
                    reader?.close()
                } catch (e: IOException) {
                    N5.a_2.y(e)
                }
                try {
                    stream?.close()
                } catch (e: IOException) {
                    N5.a_2.y(e)
                }
                connection?.disconnect()
            }
        }

        /**
         * Accepts 2 through 36 inclusive: 36 passes, while 37 or 1 throws IllegalArgumentException
         * whose message renders the range as 2..36.
         */
        fun checkRadix(radix: Int) {
            if (radix !in 2..36) {
                throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
            }
        }

        /**
         * Max height is checked for Vertical and max width for every other orientation.
         * Int.MAX_VALUE in that dimension counts as unbounded and throws IllegalStateException
         * with the matching explanation.
         */
        fun checkScrollConstraints(constraints: Long, orientation: d0_2) {
            if (orientation == d0_2.Vertical) {
                if (h1.a_2.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (h1.a_2.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         * Maps a Kotlin type to a Java Type. A y_2 classifier becomes F_2, a d_2 classifier
         * becomes its class through app.util3.C_2.w when forceWrapper is set or C_2.v otherwise,
         * and any other classifier throws UnsupportedOperationException. A type with no arguments
         * returns the class itself, arrays follow the rules below, and any other generic class
         * goes to createParameterizedType.
         */
        fun computeJavaType(type: x_2, forceWrapper: Boolean): Type {
            val kotlinType = type as m0_2
            val classifier = kotlinType.g()
            if (classifier is y_2) {
                return F_2(classifier)
            }
            if (classifier !is d_2) {
                throw UnsupportedOperationException("Unsupported type classifier: $kotlinType")
            }
            val jClass: Class<*> = if (forceWrapper) app.util3.C_2.w(classifier) else app.util3.C_2.v(classifier)
            var result: Type = jClass
            val arguments = kotlinType.d()
            if (arguments.isEmpty()) {
                return result
            }
            // Arrays with a primitive component return the raw class. Object arrays take their
            // single projection from kd.n_2.f1, throw IllegalArgumentException when that yields
            // null, and compute the element with forceWrapper false. Example: an array of String
            // keeps the raw array class because the element is a Class, while an array of a
            // parameterized List becomes a_2 of that List type.
            if (jClass.isArray) {
                if (jClass.componentType.isPrimitive) {
                    return result
                }
                val projection = kd.n_2.f1(arguments) as A_2?
                    ?: throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $kotlinType")
                val variance = projection.a
                val mapped = if (variance == null) -1 else G_2.`$SwitchMap$Dd$B_2`[variance.ordinal]
                // A null variance (-1) or mapping 1 keeps the raw array class. Mappings 2 and 3
                // compute the element, and any other mapping throws NoWhenBranchMatchedException.
                if (mapped != -1 && mapped != 1) {
                    if (mapped != 2 && mapped != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    val elementType = computeJavaType(projection.b!!, false)
                    if (elementType !is Class<*>) {
                        result = a_2(elementType)
                    }
                }
                return result
            }
            return createParameterizedType(jClass, arguments)
        }

        /**
         * Writes a JVM descriptor of the shape name(params)return. Bit 1 of flags adds the return
         * type and bit 2 adds the name, so 3 yields both and 0 only the parameter list. An
         * extension receiver, when present, is written before the value parameters, and
         * constructors (Md.i_2) are named <init> and always return V.
         */
        fun computeJvmDescriptor(function: Md.t_2, flags: Int): String {
            val withReturnType = (flags and 1) != 0
            val withName = (flags and 2) != 0
            val builder = StringBuilder()
            if (withName) {
                val name = if (function is Md.i_2) "<init>" else (function as Pd.n_2).name.e()
                builder.append(name)
            }
            builder.append("(")
            val receiver = function.I()
            val mode = Ke.d_2.c
            if (receiver != null) {
                // Receiver, parameter and return types all go through yd.a_2.H with de.q_2.k and
                // mode Ke.d_2.c and are cast to de.k, so every position in the descriptor is
                // rendered the same way.
                builder.append(yd.a_2.H(receiver.type, de.q_2.k, mode) as de.k)
            }
            for (parameter in function.B() as List<U>) {
                builder.append(yd.a_2.H((parameter as V_2).type, de.q_2.k, mode) as de.k)
            }
            builder.append(")")
            if (withReturnType) {
                if (function !is Md.i_2) {
                    val returnType = function.returnType!!
                    if (Jd.h_2.D(returnType, Jd.m_2.d)) {
                        // Unit returns map to void unless the type is nullable or the function is a property getter
                        if (!Be.c0_2.e(function.returnType!!) && function !is Pd.L_2) {
                            builder.append("V")
                        } else {
                            builder.append(yd.a_2.H(function.returnType!!, de.q_2.k, mode) as de.k)
                        }
                    } else {
                        builder.append(yd.a_2.H(function.returnType!!, de.q_2.k, mode) as de.k)
                    }
                } else {
                    builder.append("V")
                }
            }
            return builder.toString()
        }

        /**
         * Returns null for anything ne.d_2.o flags, for descriptors whose container is not an
         * Md.e_2, when the class name's d flag is set, or when descriptor.a() is not an N_2.
         * Otherwise it joins the class with the descriptor built using flags 3 (name and return
         * type) through D0.c_2.N.
         */
        fun computeJvmSignature(descriptor: Md.b_2): String? {
            if (ne.d_2.o(descriptor)) {
                return null
            }
            val classDescriptor = descriptor.e_5() as? Md.e_2 ?: return null
            if (classDescriptor.name.d) {
                return null
            }
            val original = descriptor.a() as? N_2 ?: return null
            return D0.c_2.N(classDescriptor, computeJvmDescriptor(original, 3))
        }

        /**
         * Only the upper bound is checked, and toIndex may equal size: (5, 5) passes, while (6, 5)
         * throws IndexOutOfBoundsException.
         */
        fun checkRangeBounds(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }
    }

}
