/*
 * Reads and writes VehicleOdo as a structure with one optional, nullable element, distance, at
 * index 0. Output leaves distance out when it is null, unless the format encodes defaults. Input
 * without the key yields a null distance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object VehicleOdoSerializer : GeneratedSerializer<VehicleOdo> {
  /**
   * The serial name is the class's full name, and childSerializers lists the same nullable Double
   * serializer.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("key.connect.car.remote.core.data.response.VehicleOdo") {
      element("distance", Double.serializer().descriptor.nullable, isOptional = true)
    }

  override fun serialize(encoder: Encoder, value: VehicleOdo) {
    encoder.encodeStructure(descriptor) {
      if (shouldEncodeElementDefault(this@VehicleOdoSerializer.descriptor, 0) || value.distance != null)
        encodeNullableSerializableElement(this@VehicleOdoSerializer.descriptor, 0, Double
          .serializer(), value.distance)
    }
  }

  /**
   * For {"distance": 12.5} the loop sees index 0, stores 12.5, sets bit 0b1 and then stops at
   * DECODE_DONE; for {} it stops at once with bitMask0 still 0.
   */
  override fun deserialize(decoder: Decoder): VehicleOdo = decoder.decodeStructure(descriptor) {
    // Bits of the elements that were present in the input
    var bitMask0 = 0
    var distance: Double? = null
    while (true) {
      when (val index = decodeElementIndex(this@VehicleOdoSerializer.descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          distance = decodeNullableSerializableElement(this@VehicleOdoSerializer.descriptor, 0, Double.serializer(), distance)
          bitMask0 = bitMask0 or 0b1
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // A clear bit means the key never appeared, so the constructor gets null; an explicit null in
    // the input sets the bit but still passes null.
    VehicleOdo(if ((bitMask0 and 0b1) == 0) null else distance)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer().nullable)
}
