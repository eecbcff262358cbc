/*
 * Implements several platform-facing interfaces in one class, and the integer variant given at
 * construction selects behaviour in a few methods. Bitmap requests go straight to
 * Bitmap.createBitmap and recycle, and codec queries read MediaCodecList directly. Every typeface
 * request funnels into the companion createTypeface. The companion also maps type-alias
 * descriptors to projection arguments without touching instance state. Only isInRange answers
 * differently per variant.
 */
package ads.adunit

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import attributes.TypeAttributes
import bitmap.BitmapPool
import callbacks.ActionCallback
import codec.CodecSupportProvider
import com.google.android.gms.ads.rewarded.RewardItem
import decoder.DecoderConfig
import descriptors.TypeAliasDescriptor
import font.FontFamilyRequest
import font.FontFlags
import font.FontWeight
import font.TypefaceProvider
import platform.PlatformLoader
import resolve.DescriptorResolver
import types.BoundedTypeResult
import types.ErasedType
import types.NullableTypes
import types.TypeProjectionArg
import java.security.MessageDigest

class MediaLoader(val variant: Int) :
    CodecSupportProvider, BitmapPool, RewardItem, TypefaceProvider, DecoderConfig,
    PlatformLoader {

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun onMemoryPressure(level: Int) {
    }

    override fun updateDigest(
        bytes: ByteArray?,
        o: Any?,
        digest: MessageDigest?
    ) {
    }

    /**
     * Returns 1 whatever the variant, since both branches agree.
     */
    override fun getAmount(): Int {
        when (variant) {
            18 -> {
                return 1
            }

            else -> {
                return 1
            }
        }
    }

    override fun isSecureDecoderSupported(
        codecName: String?,
        mimeType: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // True only for the exact pair codec "secure-playback" and mime "video/avc"; with the
        // constant on the left, a null name or mime simply yields false, and capabilities is never
        // read.
        return "secure-playback" == codecName && "video/avc" == mimeType
    }

    override fun isTunneledPlaybackSupported(
        codecName: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return false
    }

    /**
     * Reads the platform codec list on each call; getCodecInfoAt expects positions from 0 up to
     * this count minus one.
     */
    override fun getCodecCount(): Int = MediaCodecList.getCodecCount()

    override fun getCodecInfoAt(position: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(position)
    }

    override fun recycleBitmap(bitmap: Bitmap) {
        // Once recycled the bitmap's pixels are released, so callers must not draw or reuse it
        // afterwards.
        bitmap.recycle()
    }

    override fun getType(): String {
        when (variant) {
            18 -> {
                return ""
            }

            else -> {
                return ""
            }
        }
    }

    /**
     * The family request is ignored: every call builds from "sans-serif" with the given weight and
     * flags.
     */
    override fun createSansSerifTypeface(
        familyRequest: FontFamilyRequest,
        fontWeight: FontWeight,
        flags: Int
    ): Typeface = MediaLoader.createTypeface("sans-serif", fontWeight, flags)

    companion object {

        // Attributes that are not default get flag 1 first, then the flag kind and the
        // descriptor's class kind pick the result. Example: kind 0, class kind 3 and an erased
        // bound whose constructor has parameters give BoundedTypeResult(3, that bound); with no
        // parameters it falls back to makeNullable. Other kinds or class kinds throw.
        fun resolveTypeArgument(
            descriptor: TypeAliasDescriptor,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: ActionCallback,
            erasedUpperBound: ErasedType
        ): TypeProjectionArg {
            val defaultAttr = if (typeAttr.isDefault)
                typeAttr
            else
                typeAttr.withFlags(1)

            return when (util.CharSequenceJoiner.kind(defaultAttr.flags)) {
                0, 1 ->
                    when (descriptor.classKind()) {
                        2 -> BoundedTypeResult(
                            1,
                            DescriptorResolver.resolveBuiltIns(descriptor).defaultType
                        )

                        1, 3 ->
                            if (erasedUpperBound
                                    .typeConstructor
                                    .parameters
                                    .isNotEmpty()
                            ) {
                                BoundedTypeResult(3, erasedUpperBound)
                            } else {
                                NullableTypes.makeNullable(
                                    descriptor,
                                    defaultAttr
                                )
                            }

                        else -> throw NullPointerException()
                    }

                2 ->
                    BoundedTypeResult(1, erasedUpperBound)

                else -> throw errors.IllegalStateExceptionHolder(0)
            }
        }

        // Returns Typeface.DEFAULT outright when flag 0 is set, the weight is NORMAL and no family
        // is named; otherwise it starts from the named family, or DEFAULT when null, and applies
        // the weight, with flag 1 choosing italic.
        fun createTypeface(
            familyName: String?,
            fontWeight: FontWeight,
            flags: Int
        ): Typeface {
            if (FontFlags.hasFlag(flags, 0)
                && fontWeight == FontWeight.NORMAL
                && (familyName == null || familyName.length == 0)
            ) {
                return Typeface.DEFAULT
            }
            return Typeface.create(
                familyName?.let { Typeface.create(it, Typeface.NORMAL) }
                    ?: Typeface.DEFAULT,
                fontWeight.weight,
                FontFlags.hasFlag(flags, 1)
            )
        }
    }

    /**
     * Reads the signing certificates with GET_SIGNATURES; an unknown package name makes
     * getPackageInfo throw NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return info.signatures
    }

    /**
     * Passes a null family, so flag 0 with NORMAL weight yields Typeface.DEFAULT.
     */
    override fun createTypefaceFor(
        fontWeight: FontWeight,
        flags: Int
    ): Typeface = MediaLoader.createTypeface(null, fontWeight, flags)

    override fun secureDecodersExplicit(): Boolean {
        return false
    }

    override fun onCacheCleared() {
    }

    /**
     * Allocates a new bitmap on each call; no pixels are copied from an existing one.
     */
    override fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    // Tells whether a signed offset in minutes falls into the range picked by the variant.
    override fun isInRange(minutes: Long): Boolean {
        // Bounds are inclusive, and any variant not listed, such as 0 or 14, takes the last
        // branch. Example: variant 5 with -60 gives true, with -90 false.
        when (variant) {
            2 -> {
                return minutes >= 525600 && minutes <= 655199
            }

            3 -> {
                return minutes >= 914400 && minutes <= 1051199
            }

            4 -> {
                return minutes.toInt() == -1
            }

            5 -> {
                return minutes <= -45 && minutes >= -89
            }

            6 -> {
                return minutes <= -1440 && minutes >= -2519
            }

            7 -> {
                return minutes == 0L
            }

            8 -> {
                return minutes <= -86400 && minutes >= -525599
            }

            9 -> {
                return minutes <= -655200 && minutes >= -914399
            }

            10 -> {
                // Long division truncates toward zero before rounding, so only minutes at or below
                // -1051200 reach a quotient of -2; -1051199 divides to -1 and returns false.
                return Math.round((minutes / 525600).toFloat()) < -1
            }

            11 -> {
                return minutes >= 2 && minutes <= 44
            }

            12 -> {
                return minutes >= 90 && minutes <= 1439
            }

            13 -> {
                return minutes >= 2520 && minutes <= 43199
            }

            else -> {
                return minutes >= 86400 && minutes <= 525599
            }
        }
    }
}
