/*
 * kotlinx.serialization serializer for VehicleVin with two optional elements: vin as a string at
 * index 0, and vinResult at index 1 through VinResultSerializer. Null properties are omitted on
 * output unless the format encodes defaults, and missing elements decode to null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VehicleVinSerializer : GeneratedSerializer<VehicleVin> {
  /**
   * Both elements are flagged optional, so either key may be absent from the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "key.connect.car.remote.core.data.response.VehicleVin", this, 2).apply {
        addElement("vin",true)
        addElement("vinResult",true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
      
      // Entries follow the descriptor order and are wrapped to allow null.
      return arrayOf(StringSerializer.nullable,VinResultSerializer.nullable)
      }

  override fun serialize(encoder: Encoder, `value`: VehicleVin) {
    val serialDesc = descriptor
    
    val composite=encoder.beginStructure(serialDesc)
    if(composite.shouldEncodeElementDefault(serialDesc,0)||value.vin!==null) {
      composite.encodeNullableSerializableElement(serialDesc,0,StringSerializer,value.vin)
    }
    // vinResult is written through VinResultSerializer only when present or when defaults are
    // encoded.
    if(composite.shouldEncodeElementDefault(serialDesc,1)||value.vinResult!==null) {
      composite.encodeNullableSerializableElement(serialDesc,1,VinResultSerializer,value.vinResult)
    }
    composite.endStructure(serialDesc)
    }

  override fun deserialize(decoder: Decoder): VehicleVin {
      val serialDesc = descriptor
      
      // bits0 gains 1 when vin is read and 2 when vinResult is read.
      var bits0:Int=0
      var f0:String?=null
      var f1:VinResult?=null
      val composite=decoder.beginStructure(serialDesc)
      var done=false
      while(!done) {
        // -1 ends the loop; any other unexpected index throws UnknownFieldException.
        val index=composite.decodeElementIndex(serialDesc)
        when(index) {
          0->{
            f0=composite.decodeNullableSerializableElement(serialDesc,0,StringSerializer,f0)
            bits0=bits0 or 1
          }
          1->{
            f1=composite.decodeNullableSerializableElement(serialDesc,1,VinResultSerializer,f1)
            bits0=bits0 or 2
          }
          -1->done=true
          else->throw UnknownFieldException(index)
        }
      }
      composite.endStructure(serialDesc)
      // Example: input with only vin gives bits0 = 1, so vinResult tests 1 and 2 = 0 and is null.
      return VehicleVin(vin=if((bits0 and 1)==0) null else f0, 
          vinResult=if((bits0 and 2)==0) null else f1)
      }
}
