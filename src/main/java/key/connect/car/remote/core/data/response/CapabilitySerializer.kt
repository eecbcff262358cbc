/*
 * Encodes and decodes Capability by hand as a structure of four optional, nullable fields:
 * permission, endpoint, capable and reason. The descriptor fixes each field's index from 0 to 3,
 * and serialize, deserialize and childSerializers all rely on that same order. When decoding, a
 * key that is absent leaves its field null, so no presence check is needed. An empty object
 * therefore yields a Capability with all four fields null.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CapabilitySerializer : GeneratedSerializer<Capability> {
  /**
   * The serial name and element order here must match the other members, because reordering
   * elements would shift the indices used in serialize and deserialize.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.Capability") {
		element("permission", String.serializer().nullable.descriptor, isOptional = true)
		element("endpoint", String.serializer().nullable.descriptor, isOptional = true)
		element("capable", Boolean.serializer().nullable.descriptor, isOptional = true)
		element("reason", String.serializer().nullable.descriptor, isOptional = true)
	}

  override fun serialize(encoder: Encoder, `value`: Capability) {
    val composite = encoder.beginStructure(descriptor)
    // A null element is left out unless the encoder is set to write defaults (as Capability's own
    // write$Self method does).
    if (composite.shouldEncodeElementDefault(descriptor, 0) || value.permission != null)
      composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.permission)
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.endpoint != null)
      composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.endpoint)
    if (composite.shouldEncodeElementDefault(descriptor, 2) || value.capable != null)
      composite.encodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value.capable)
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.reason != null)
      composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.reason)
    composite.endStructure(descriptor)
  }

  /**
   * Reads keys in whatever order the decoder reports them and stores each under its descriptor
   * index until DECODE_DONE. It then builds Capability from the four locals.
   */
  override fun deserialize(decoder: Decoder): Capability {
    var value_permission: String? = null
    var value_endpoint: String? = null
    var value_capable: Boolean? = null
    var value_reason: String? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          value_permission = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), value_permission)
        }
        1 -> {
          value_endpoint = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value_endpoint)
        }
        2 -> {
          value_capable = composite.decodeNullableSerializableElement(descriptor, 2, Boolean.serializer(), value_capable)
        }
        3 -> {
          value_reason = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), value_reason)
        }

        // DECODE_DONE ends the loop; any other index outside 0..3 is rejected with
        // UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before the object is built, so the decoder has finished the whole
    // input structure by the time Capability is created.
    composite.endStructure(descriptor)
    return Capability(
      permission = value_permission,
      endpoint = value_endpoint,
      capable = value_capable,
      reason = value_reason,
    )
  }

  /**
   * Lists the element serializers in descriptor order; each is nullable, matching the nullable
   * element descriptors.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
    String.serializer().nullable,
  )
}
