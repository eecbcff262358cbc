/*
 * Hand-written kotlinx.serialization serializer that turns an AppRoute into a structure of three
 * optional fields and back. The descriptor fixes the element order: 0 is the splash flag, 1 the
 * car-play flag and 2 the timestamp. serialize, deserialize and childSerializers all address
 * elements by those same indices, so reordering one means reordering all. Encoding skips a field
 * equal to its default unless the format asks for defaults, and decoding starts from those same
 * defaults, so a skipped field comes back with the same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composables

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object AppArgsSerializer : GeneratedSerializer<AppRoute> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(serialName = "key.connect.car.remote.app.composables.AppArgs") {
            element<Boolean>(elementName = "isFromSplashScreen", isOptional = true)
            element<Boolean>(elementName = "navigateToCarPlay", isOptional = true)
            element<Long>(elementName = "navigateTimeStamp", isOptional = true)
        }

    /**
     * Returned in descriptor order: Boolean for indices 0 and 1, Long for index 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Boolean.serializer(), Boolean.serializer(), Long.serializer())

    override fun serialize(encoder: Encoder, value: AppRoute) {
        encoder.encodeStructure(descriptor) {
            // Check every property against its default to see if we should
            // serialize it or not.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isFromSplashScreen) {
                encodeBooleanElement(descriptor, 0, value.isFromSplashScreen)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.navigateToCarPlay) {
                encodeBooleanElement(descriptor, 1, value.navigateToCarPlay)
            }
            // The timestamp's default is 0L, so when defaults are not requested, a route
            // (isFromSplashScreen = true, navigateToCarPlay = false, navigateTimeStamp = 0) is
            // written as just the isFromSplashScreen element.
            if (shouldEncodeElementDefault(descriptor, 2) || value.navigateTimeStamp != 0L) {
                encodeLongElement(descriptor, 2, value.navigateTimeStamp)
            }
        }
    }

    override fun deserialize(decoder: Decoder): AppRoute {
        var isFromSplashScreen = false
        var navigateToCarPlay = false
        var navigateTimeStamp = 0L

        decoder.decodeStructure(descriptor) {
            while (true) {
                // A format may hand back elements in any order and only the ones present;
                // DECODE_DONE ends the loop, and any index outside 0..2 raises
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> isFromSplashScreen = decodeBooleanElement(descriptor, index)
                    1 -> navigateToCarPlay = decodeBooleanElement(descriptor, index)
                    2 -> navigateTimeStamp = decodeLongElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Fields absent from the input keep the defaults set above, which are the same values
        // serialize leaves out.
        return AppRoute(
            navigateTimeStamp = navigateTimeStamp,
            isFromSplashScreen = isFromSplashScreen,
            navigateToCarPlay = navigateToCarPlay
        )
    }
}
