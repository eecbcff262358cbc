/*
 * kotlinx.serialization serializer for ApiResponse, whose one element, responses, is a required
 * list of ApiResponseItem. Both serialize and deserialize take element 0's serializer from the
 * first entry of ApiResponse.Companion.responseSerializers and cast it to the list type. The
 * encoder writes the list inside a structure. The decoder collects the element in any order and
 * fails if the input never supplies it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ApiResponseSerializer : GeneratedSerializer<ApiResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "key.connect.car.remote.core.data.response.ApiResponse", this, 1).apply {
        // false marks the element as not optional, so the descriptor reports it as required to
        // formats.
        addElement("responses",false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
      val serializers=ApiResponse.Companion.responseSerializers
      return arrayOf(serializers[0])
      }

  override fun serialize(encoder: Encoder, `value`: ApiResponse) {
    val serialDesc = descriptor
    val serializers=ApiResponse.Companion.responseSerializers
    val composite=encoder.beginStructure(serialDesc)
    // Written unconditionally, with no default check, since the element is required.
    composite.encodeSerializableElement(serialDesc,0,serializers[0] as KSerializer<List<ApiResponseItem>>,value.responses)
    composite.endStructure(serialDesc)
    }

  override fun deserialize(decoder: Decoder): ApiResponse {
      val serialDesc = descriptor
      val serializers=ApiResponse.Companion.responseSerializers
      // Bit 1 of bits0 records whether responses was read at all.
      var bits0:Int=0
      var f0:List<ApiResponseItem>?=null
      val composite=decoder.beginStructure(serialDesc)
      var done=false
      while(!done) {
        val index=composite.decodeElementIndex(serialDesc)
        when(index) {
          0->{
            f0=composite.decodeSerializableElement(serialDesc,0,serializers[0] as KSerializer<List<ApiResponseItem>>,f0)
            bits0=bits0 or 1
          }
          -1->done=true
          else->throw UnknownFieldException(index)
        }
      }
      // After the structure closes, a clear bit 1 turns into a MissingFieldException carrying the
      // element name and this serial name; otherwise f0 is non-null and goes to the constructor
      // with bits0.
      composite.endStructure(serialDesc)
      // "responses" is a required element
      return ApiResponse(seen=bits0, responses=if((bits0 and 1)==0) throw MissingFieldException("responses", serialDesc.serialName) else f0!!)
      }
}
