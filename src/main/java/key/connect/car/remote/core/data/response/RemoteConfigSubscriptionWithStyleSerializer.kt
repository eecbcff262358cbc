/*
 * Serializes RemoteConfigSubscriptionWithStyle as a structure of two optional elements: a nullable
 * style string at index 0 and an items list at index 1. The descriptor, serialize, deserialize and
 * childSerializers all rely on these indices and take the list serializer from
 * RemoteConfigSubscriptionWithStyle.childSerializers[1], so reordering one of them alone would
 * read or write the wrong field. The suppressions let the file reach internal serialization
 * members.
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

@Suppress("UNCHECKED_CAST")
@OptIn(InternalSerializationApi::class)
object RemoteConfigSubscriptionWithStyleSerializer : GeneratedSerializer<RemoteConfigSubscriptionWithStyle> {
  /**
   * Both elements are optional, so input lacking either key still decodes.
   */
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("key.connect.car.remote.core.data.response.RemoteConfigSubscriptionWithStyle") {
      element("style", String.serializer().descriptor.nullable, isOptional = true)
      element("items", RemoteConfigSubscriptionWithStyle.childSerializers[1].descriptor, isOptional = true)
    }

  override fun serialize(encoder: Encoder, value: RemoteConfigSubscriptionWithStyle) {
    encoder.encodeStructure(descriptor) {
      // A null style is left out of the output unless the format asks for defaults to be encoded.
      if (shouldEncodeElementDefault(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 0) || value.style != null)
        encodeNullableSerializableElement(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 0, String.serializer(), value.style)
      // An empty items list counts as the default and is omitted the same way, while a non-empty
      // list is always written.
      if (shouldEncodeElementDefault(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 1) || value.items != emptyList<RemoteConfigSubscription>())
        encodeSerializableElement(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 1, RemoteConfigSubscriptionWithStyle
          .childSerializers[1] as KSerializer<List<RemoteConfigSubscription>>, value.items)
    }
  }

  /**
   * Loops over decodeElementIndex until DECODE_DONE, so keys may arrive in any order, and any
   * index other than 0 or 1 aborts with UnknownFieldException.
   */
  override fun deserialize(decoder: Decoder): RemoteConfigSubscriptionWithStyle = decoder.decodeStructure(descriptor) {
    // Bits of the elements that were present in the input
    var bitMask0 = 0
    var style: String? = null
    // Kept nullable here only so that a missing items key can be told apart before the empty
    // default is applied.
    var items: List<RemoteConfigSubscription>? = null
    while (true) {
      when (val index = decodeElementIndex(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          style = decodeNullableSerializableElement(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 0, String
            .serializer(), style)
          bitMask0 = bitMask0 or 0b1
        }
        1 -> {
          items = decodeSerializableElement(this@RemoteConfigSubscriptionWithStyleSerializer.descriptor, 1, RemoteConfigSubscriptionWithStyle
            .childSerializers[1] as KSerializer<List<RemoteConfigSubscription>>, items)
          bitMask0 = bitMask0 or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // An absent items element takes the class's default rather than the null held here.
    RemoteConfigSubscriptionWithStyle(style, items ?: emptyList())
  }

  /**
   * Lists the element serializers in descriptor order, reusing the same list serializer that
   * serialize and deserialize cast.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, RemoteConfigSubscriptionWithStyle
    .childSerializers[1])
}
