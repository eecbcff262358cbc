/*
 * kotlinx.serialization serializer for MaintenanceHistoryModelResponse with six optional elements
 * whose indexes 0 to 5 follow the constructor order. Strings, the double and the cost use fixed
 * serializers. The two lists take their serializers from the model's companion array at indexes 3
 * and 4, cast to the list types. serialize skips null properties unless the format asks for
 * defaults. deserialize loops over element indexes, records each element it reads in a bit mask,
 * and then builds the model.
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object MaintenanceHistoryModelResponseSerializer : GeneratedSerializer<MaintenanceHistoryModelResponse> {
  /**
   * Each of the six elements is marked optional (true), so input may omit any of them; the order
   * of addElement calls fixes the indexes used below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "key.connect.car.remote.core.data.response.MaintenanceHistoryModelResponse", this, 6).apply {
        addElement("serviceId",true)
        addElement("odometerDistance",true)
        addElement("serviceDate",true)
        addElement("serviceTasks",true)
        addElement("serviceDetails",true)
        addElement("serviceCost",true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
      val serializers=MaintenanceHistoryModelResponse.Companion.childSerializers
      // Every entry is wrapped with nullable to match the nullable properties, in descriptor
      // order.
      return arrayOf(StringSerializer.nullable,DoubleSerializer.nullable,StringSerializer.nullable,(serializers[3] as KSerializer<List<ServiceTask>>).nullable,(serializers[4] as KSerializer<List<ServiceDetail>>).nullable,
          ServiceCostSerializer.nullable)
      }

  override fun serialize(encoder: Encoder, `value`: MaintenanceHistoryModelResponse) {
    val serialDesc = descriptor
    val serializers=MaintenanceHistoryModelResponse.Companion.childSerializers
    val composite=encoder.beginStructure(serialDesc)
    // A property is written when the format wants defaults written or when it is non-null; with
    // defaults off, a null serviceId produces no serviceId key at all.
    if(composite.shouldEncodeElementDefault(serialDesc,0)||value.serviceId!==null) {
      composite.encodeNullableSerializableElement(serialDesc,0,StringSerializer,value.serviceId)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,1)||value.odometerDistance!==null) {
      composite.encodeNullableSerializableElement(serialDesc,1,DoubleSerializer,value.odometerDistance)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,2)||value.serviceDate!==null) {
      composite.encodeNullableSerializableElement(serialDesc,2,StringSerializer,value.serviceDate)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,3)||value.serviceTasks!==null) {
      composite.encodeNullableSerializableElement(serialDesc,3,serializers[3] as KSerializer<List<ServiceTask>>,value.serviceTasks)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,4)||value.serviceDetails!==null) {
      composite.encodeNullableSerializableElement(serialDesc,4,serializers[4] as KSerializer<List<ServiceDetail>>,value.serviceDetails)
    }
    if(composite.shouldEncodeElementDefault(serialDesc,5)||value.serviceCost!==null) {
      composite.encodeNullableSerializableElement(serialDesc,5,ServiceCostSerializer,value.serviceCost)
    }
    composite.endStructure(serialDesc)
    }

  override fun deserialize(decoder: Decoder): MaintenanceHistoryModelResponse {
      val serialDesc = descriptor
      val serializers=MaintenanceHistoryModelResponse.Companion.childSerializers
      // Bit values per element: serviceId 1, odometerDistance 2, serviceDate 4, serviceTasks 8,
      // serviceDetails 16, serviceCost 32.
      var bits0:Int=0
      var f0:String?=null
      var f1:Double?=null
      var f2:String?=null
      var f3:List<ServiceTask>?=null
      var f4:List<ServiceDetail>?=null
      var f5:ServiceCost?=null
      val composite=decoder.beginStructure(serialDesc)
      var done=false
      while(!done) {
        // decodeElementIndex yields the next element's index, or -1 when the structure ends; any
        // other value throws UnknownFieldException.
        val index=composite.decodeElementIndex(serialDesc)
        when(index) {
          0->{
            f0=composite.decodeNullableSerializableElement(serialDesc,0,StringSerializer,f0)
            bits0=bits0 or 1
          }
          1->{
            f1=composite.decodeNullableSerializableElement(serialDesc,1,DoubleSerializer,f1)
            bits0=bits0 or 2
          }
          2->{
            f2=composite.decodeNullableSerializableElement(serialDesc,2,StringSerializer,f2)
            bits0=bits0 or 4
          }
          3->{
            // The earlier f3 is passed as the previous value; a repeated key assigns the newly
            // decoded result to f3.
            f3=composite.decodeNullableSerializableElement(serialDesc,3,serializers[3] as KSerializer<List<ServiceTask>>,f3)
            bits0=bits0 or 8
          }
          4->{
            f4=composite.decodeNullableSerializableElement(serialDesc,4,serializers[4] as KSerializer<List<ServiceDetail>>,f4)
            bits0=bits0 or 16
          }
          5->{
            f5=composite.decodeNullableSerializableElement(serialDesc,5,ServiceCostSerializer,f5)
            bits0=bits0 or 32
          }
          -1->done=true
          else->throw UnknownFieldException(index)
        }
      }
      composite.endStructure(serialDesc)
      // Unread elements become null. Example: input with only serviceId and serviceCost gives
      // bits0 = 1 or 32 = 33, so serviceTasks tests 33 and 8 = 0 and gets null.
      return MaintenanceHistoryModelResponse(
          serviceId=if((bits0 and 1)==0) null else f0, 
          odometerDistance=if((bits0 and 2)==0) null else f1, 
          serviceDate=if((bits0 and 4)==0) null else f2, 
          serviceTasks=if((bits0 and 8)==0) null else f3, 
          serviceDetails=if((bits0 and 16)==0) null else f4, 
          serviceCost=if((bits0 and 32)==0) null else f5)
      }
}
