/*
 * kotlinx.serialization serializer for MessageModelResponse that maps six optional elements to
 * properties. Element 1 is named object in the serial form and is read and written as objectName.
 * Usage goes through UsageModelResponseSerializer, and the choices list, whose items may be null,
 * goes through entry 5 of the model's companion childSerializers. serialize omits null properties
 * unless the format encodes defaults. deserialize collects elements in any order and notes each in
 * a bit mask, which it passes to the constructor along with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MessageModelResponseSerializer : GeneratedSerializer<MessageModelResponse> {
  /**
   * All six elements are optional; the key object at index 1 corresponds to the objectName
   * property.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "key.connect.car.remote.core.data.response.MessageModelResponse", this, 6).apply {
        addElement("id",true)
        addElement("object",true)
        addElement("created",true)
        addElement("model",true)
        addElement("usage",true)
        addElement("choices",true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
      val serializers=MessageModelResponse.Companion.childSerializers
      // Index order must match the descriptor: created is a nullable Long, while usage and choices
      // use their own serializers.
      return arrayOf(StringSerializer.nullable,StringSerializer.nullable,
          LongSerializer.nullable,StringSerializer.nullable,UsageModelResponseSerializer.nullable,(serializers[5] as KSerializer<List<Choice?>>).nullable)
      }

  override fun serialize(encoder: Encoder, `value`: MessageModelResponse) {
    val serialDesc = descriptor
    val serializers=MessageModelResponse.Companion.childSerializers
    val composite=encoder.beginStructure(serialDesc)
    // Null properties are left out of the output unless shouldEncodeElementDefault reports that
    // the format writes defaults.
    if(composite.shouldEncodeElementDefault(serialDesc,0)||value.id!==null) {
      composite.encodeNullableSerializableElement(serialDesc,0,StringSerializer,value.id)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,1)||value.objectName!==null) {
      composite.encodeNullableSerializableElement(serialDesc,1,StringSerializer,value.objectName)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,2)||value.created!==null) {
      composite.encodeNullableSerializableElement(serialDesc,2,LongSerializer,value.created)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,3)||value.model!==null) {
      composite.encodeNullableSerializableElement(serialDesc,3,StringSerializer,value.model)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,4)||value.usage!==null) {
      composite.encodeNullableSerializableElement(serialDesc,4,UsageModelResponseSerializer,value.usage)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,5)||value.choices!==null) {
      // Entry 5 of the companion array is cast, unchecked, to a serializer of lists of nullable
      // Choice.
      composite.encodeNullableSerializableElement(serialDesc,5,serializers[5] as KSerializer<List<Choice?>>,value.choices)
    }
    composite.endStructure(serialDesc)
    }

  override fun deserialize(decoder: Decoder): MessageModelResponse {
      val serialDesc = descriptor
      val serializers=MessageModelResponse.Companion.childSerializers
      // bits0 gains 1, 2, 4, 8, 16 or 32 as elements 0 to 5 are read.
      var bits0:Int=0
      var f0:String?=null
      var f1:String?=null
      var f2:Long?=null
      var f3:String?=null
      var f4:UsageModelResponse?=null
      var f5:List<Choice?>?=null
      val composite=decoder.beginStructure(serialDesc)
      var done=false
      while(!done) {
        // Returns -1 once no elements remain, which ends the loop; an index outside 0 to 5 throws
        // UnknownFieldException.
        val index=composite.decodeElementIndex(serialDesc)
        when(index) {
          0->{
            f0=composite.decodeNullableSerializableElement(serialDesc,0,StringSerializer,f0)
            bits0=bits0 or 1
          }
          1->{
            f1=composite.decodeNullableSerializableElement(serialDesc,1,StringSerializer,f1)
            bits0=bits0 or 2
          }
          2->{
            f2=composite.decodeNullableSerializableElement(serialDesc,2,LongSerializer,f2)
            bits0=bits0 or 4
          }
          3->{
            f3=composite.decodeNullableSerializableElement(serialDesc,3,StringSerializer,f3)
            bits0=bits0 or 8
          }
          4->{
            f4=composite.decodeNullableSerializableElement(serialDesc,4,UsageModelResponseSerializer,f4)
            bits0=bits0 or 16
          }
          5->{
            // The earlier f5 is passed in as the previous value; a repeated choices key assigns
            // the newly decoded list to f5.
            f5=composite.decodeNullableSerializableElement(serialDesc,5,serializers[5] as KSerializer<List<Choice?>>,f5)
            bits0=bits0 or 32
          }
          -1->done=true
          else->throw UnknownFieldException(index)
        }
      }
      composite.endStructure(serialDesc)
      // Elements never read come back as null, and the mask itself is passed as i. Example: id and
      // created alone give bits0 = 1 or 4 = 5, so model (8) and choices (32) are null.
      return MessageModelResponse(i=bits0, id=if((bits0 and 1)==0) null else f0, 
          objectName=if((bits0 and 2)==0) null else f1, 
          created=if((bits0 and 4)==0) null else f2, 
          model=if((bits0 and 8)==0) null else f3, 
          usage=if((bits0 and 16)==0) null else f4, 
          choices=if((bits0 and 32)==0) null else f5)
      }
}
