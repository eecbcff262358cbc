/*
 * Converts TextQueryModelResponse to and from a serial format by element index: 0 status, 1
 * next_page_token, 2 results. Both strings are nullable and are skipped when null. Results is
 * non-nullable and is skipped when it equals an empty list, unless the encoder asks for defaults.
 * Reading fills locals in any key order and turns an absent results key into an empty list, so an
 * empty result list survives a write and read.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TextQueryModelResponseSerializer : GeneratedSerializer<TextQueryModelResponse> {
  /**
   * All three keys are optional. Element descriptors come from childSerializers through the this
   * reference, so that order must follow these calls.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
              "key.connect.car.remote.core.data.network.services.map.model.TextQueryModelResponse",
              this,
              3)
          .apply {
            addElement("status", true)
            addElement("next_page_token", true)
            addElement("results", true)
          }

  override fun serialize(encoder: Encoder, value: TextQueryModelResponse) {
    val output = encoder.beginStructure(descriptor)

    val companion = TextQueryModelResponse.Companion
    if (output.shouldEncodeElementDefault(descriptor, 0) || value.status != null) {
      output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.status)
    }
    if (output.shouldEncodeElementDefault(descriptor, 1) || value.nextPageToken != null) {
      output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.nextPageToken)
    }
    // The check compares by list equality, so any empty list, not only the default instance, is
    // left out.
    if (output.shouldEncodeElementDefault(descriptor, 2) || value.results != emptyList<TextQueryModelResultResponse>()) {
      output.encodeSerializableElement(descriptor, 2, TextQueryModelResponse.childSerializers[2] as KSerializer<List<TextQueryModelResultResponse>>, value.results)
    }
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TextQueryModelResponse {
    val input = decoder.beginStructure(descriptor)

    val serializers = TextQueryModelResponse.childSerializers
    var readMask = 0
    var status: String? = null
    var nextPageToken: String? = null
    // Kept nullable only to mark that results was not read; it becomes an empty list before
    // construction.
    var results: List<TextQueryModelResultResponse>? = null
    var reading = true

    while (reading) {
      when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> reading = false
          0 -> {
            val decoded = input.decodeNullableSerializableElement(descriptor,0, String.serializer(), status)
            // Bits 1, 2 and 4 mark status, token and results, so a reply carrying only results
            // yields 4.
            readMask = readMask or (1 shl 0)
            status = decoded
          }
          1 -> {
            val decoded = input.decodeNullableSerializableElement(descriptor,1, String.serializer(), nextPageToken)
            readMask = readMask or (1 shl 1)
            nextPageToken = decoded
          }
          2 -> {
            // Uses the non-nullable decode, unlike the two string elements, matching the non-null
            // property.
            val decoded = input.decodeSerializableElement(descriptor, 2, serializers[2] as KSerializer<List<TextQueryModelResultResponse>>, results)
            readMask = readMask or (1 shl 2)
            results = decoded
          }
          else -> throw UnknownFieldException(index)
      }
    }

    return TextQueryModelResponse(
        status,
        nextPageToken,
        results ?: emptyList(),
    ).let {
      input.endStructure(descriptor)
      it
    }
  }

  /**
   * Results is returned as is, not nullable, since the property cannot be null. The !! relies on
   * the companion entry at index 2 being set.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = TextQueryModelResponse.childSerializers
    return arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        serializers[2]!!,
    )
  }
}
