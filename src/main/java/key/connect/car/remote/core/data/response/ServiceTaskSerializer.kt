/*
 * kotlinx.serialization serializer for ServiceTask with two optional string elements: taskId at
 * index 0 and taskDescription at index 1. serialize writes each one only when it is non-null or
 * when the format encodes defaults. deserialize reads the elements in any order and fills absent
 * ones with null.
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

object ServiceTaskSerializer : GeneratedSerializer<ServiceTask> {
  /**
   * Both elements are optional, so an empty object decodes to ServiceTask(null, null).
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "key.connect.car.remote.core.data.response.ServiceTask", this, 2).apply {
        addElement("taskId",true)
        addElement("taskDescription",true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
      
      // Order matches the descriptor indexes, and both entries accept null.
      return arrayOf(StringSerializer.nullable,StringSerializer.nullable)
      }

  override fun serialize(encoder: Encoder, `value`: ServiceTask) {
    val serialDesc = descriptor
    
    val composite=encoder.beginStructure(serialDesc)
    // With defaults off, a null taskId produces no taskId key.
    if(composite.shouldEncodeElementDefault(serialDesc,0)||value.taskId!==null) {
      composite.encodeNullableSerializableElement(serialDesc,0,StringSerializer,value.taskId)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,1)||value.taskDescription!==null) {
      composite.encodeNullableSerializableElement(serialDesc,1,StringSerializer,value.taskDescription)
    }
    composite.endStructure(serialDesc)
    }

  override fun deserialize(decoder: Decoder): ServiceTask {
      val serialDesc = descriptor
      
      // Bit 1 marks taskId as read and bit 2 marks taskDescription.
      var bits0:Int=0
      var f0:String?=null
      var f1:String?=null
      val composite=decoder.beginStructure(serialDesc)
      var done=false
      while(!done) {
        // -1 ends the loop; any index other than 0 or 1 throws UnknownFieldException.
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
          -1->done=true
          else->throw UnknownFieldException(index)
        }
      }
      composite.endStructure(serialDesc)
      // Example: input holding only taskDescription sets bits0 to 2, so taskId is null and
      // taskDescription is the decoded string.
      return ServiceTask(taskId=if((bits0 and 1)==0) null else f0, 
          taskDescription=if((bits0 and 2)==0) null else f1)
      }
}
