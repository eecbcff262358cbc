/*
 * Reads and writes DailyWeather by hand as a five-element structure: time, temperature2mMax,
 * temperature2mMin, weatherCode and unit, in that index order. The descriptor fixes the names and
 * indexes, and serialize and deserialize both walk them. The list serializers come from
 * DailyWeather.childSerializers by position, while unit always uses WeatherUnitsSerializer. The
 * indexes here must stay in step with the descriptor, the childSerializers array and the
 * DailyWeather constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import ads.adunit.wrapIfDirty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DailyWeatherSerializer : GeneratedSerializer<DailyWeather> {
    /**
     * Passing this as the generated serializer lets the descriptor get element descriptors from
     * childSerializers(). The count 5 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.response.DailyWeather",
        this, 5
    ).apply {
        // The false flag marks each element as not optional in the descriptor.
        addElement("time", false)
        addElement("temperature2mMax", false)
        addElement("temperature2mMin", false)
        addElement("weatherCode", false)
        addElement("unit", false)
    }

    override fun serialize(encoder: Encoder, value: DailyWeather) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val childSerializers = DailyWeather.childSerializers
        // Each element is handed to the encoder even when null, with no check for default values.
        output.encodeNullableSerializableElement(desc, 0, childSerializers[0] as KSerializer<List<Long>>, value.time)
        output.encodeNullableSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<Double>>, value.temperature2mMax)
        output.encodeNullableSerializableElement(desc, 2, childSerializers[2] as KSerializer<List<Double>>, value.temperature2mMin)
        output.encodeNullableSerializableElement(desc, 3, childSerializers[3] as KSerializer<List<Int>>, value.weatherCode)
        output.encodeNullableSerializableElement(desc, 4, WeatherUnitsSerializer, value.unit)
        output.endStructure(desc)
    }

    override fun deserialize(decoder: Decoder): DailyWeather {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        val childSerializers = DailyWeather.childSerializers
        // bitField gets one bit per element read: 0x1 time, 0x2 temperature2mMax, 0x4
        // temperature2mMin, 0x8 weatherCode and 0x10 unit. Reading only time and unit gives 0x11,
        // which goes to the DailyWeather constructor along with the values.
        var bitField = 0
        var time: List<Long>? = null
        var temperature2mMax: List<Double>? = null
        var temperature2mMin: List<Double>? = null
        var weatherCode: List<Int>? = null
        var unit: WeatherUnits? = null
        var loop = true

        while (loop) {
            // Elements are read in whatever order the input has them. Each branch passes the value
            // read so far as the old value, and any index outside 0..4 ends in
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    time = input.decodeNullableSerializableElement(desc, 0, childSerializers[0] as KSerializer<List<Long>>, time) as List<Long>?
                    bitField = bitField or 0x1
                }
                1 -> {
                    temperature2mMax = input.decodeNullableSerializableElement(desc, 1, childSerializers[1] as KSerializer<List<Double>>, temperature2mMax) as List<Double>?
                    bitField = bitField or 0x2
                }
                2 -> {
                    temperature2mMin = input.decodeNullableSerializableElement(desc, 2, childSerializers[2] as KSerializer<List<Double>>, temperature2mMin) as List<Double>?
                    bitField = bitField or 0x4
                }
                3 -> {
                    weatherCode = input.decodeNullableSerializableElement(desc, 3, childSerializers[3] as KSerializer<List<Int>>, weatherCode) as List<Int>?
                    bitField = bitField or 0x8
                }
                4 -> {
                    unit = input.decodeNullableSerializableElement(desc, 4, WeatherUnitsSerializer, unit) as WeatherUnits?
                    bitField = bitField or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the decoded structure after the loop, before the result is built
        // from the collected values.
        input.endStructure(desc)
        return DailyWeather(bitField, time, temperature2mMax, temperature2mMin, weatherCode, unit)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = DailyWeather.childSerializers
        return arrayOf(
            wrapIfDirty(childSerializers[0]),
            wrapIfDirty(childSerializers[1]),
            wrapIfDirty(childSerializers[2]),
            wrapIfDirty(childSerializers[3]),
            wrapIfDirty(WeatherUnitsSerializer)
        )
    }
}
