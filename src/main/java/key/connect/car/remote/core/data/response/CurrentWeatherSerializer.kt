/*
 * Hand-written kotlinx.serialization serializer for CurrentWeather that maps fourteen properties
 * to fixed element indices 0 to 13. The descriptor fixes names and indices, serialize writes each
 * property at its index, and deserialize reads elements in whatever order the decoder yields them,
 * marking each index in a bit mask. After the loop the mask is checked so that every element
 * except weatherMood was seen before the object is built. childSerializers lists one serializer
 * per index in the same order, so all four members must change together when a property is added
 * or moved.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CurrentWeatherSerializer: GeneratedSerializer<CurrentWeather> {

    /**
     * Element position equals index, so the order of these addElement calls must match the indices
     * used in serialize, deserialize and childSerializers. Only weatherMood is marked optional,
     * which is why bit 0x2 is left out of the required mask in deserialize.
     */
    override val descriptor: SerialDescriptor
            = PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.CurrentWeather", this, 14).apply {
        addElement("time", isOptional = false)
        addElement("weatherMood", isOptional = true)
        addElement("temperature2m", isOptional = false)
        addElement("apparentTemperature", isOptional = false)
        addElement("temperature2mMax", isOptional = false)
        addElement("temperature2mMin", isOptional = false)
        addElement("relativeHumidity2m", isOptional = false)
        addElement("precipitation", isOptional = false)
        addElement("windSpeed10m", isOptional = false)
        addElement("surfacePressure", isOptional = false)
        addElement("unit", isOptional = false)
        addElement("isDay", isOptional = false)
        addElement("weatherCode", isOptional = false)
        addElement("uvIndex", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: CurrentWeather) {
        encoder.encodeStructure(descriptor) {
            // time is always written, even when null, because its element is not optional; the
            // nullable element call is what lets a null value be emitted.
            encodeNullableSerializableElement(descriptor, 0, serializer = Long.serializer(), value = value.time)
            // weatherMood is skipped when it equals NotDetermined, the same value deserialize
            // starts with, unless the format asks for defaults to be encoded; a skipped element
            // therefore decodes back to NotDetermined.
            if (shouldEncodeElementDefault(descriptor, 1) || value.weatherMood != WeatherCode.NotDetermined  )encodeSerializableElement(descriptor , 1 , WeatherCode.serializer(), value.weatherMood)
            encodeDoubleElement(descriptor , 2 , value.temperature2m)
            encodeDoubleElement(descriptor , 3 , value.apparentTemperature)
            encodeDoubleElement(descriptor , 4 , value.temperature2mMax)
            encodeDoubleElement(descriptor , 5 , value.temperature2mMin)
            encodeDoubleElement(descriptor , 6 , value.relativeHumidity2m)
            encodeDoubleElement(descriptor , 7 , value.precipitation)
            encodeDoubleElement(descriptor , 8 , value.windSpeed10m)
            encodeDoubleElement(descriptor , 9 , value.surfacePressure)
            encodeNullableSerializableElement(descriptor, 10, WeatherUnitsSerializer, value.unit)
            encodeNullableSerializableElement(descriptor , 11 , Int.serializer(), value.isDay)
            encodeNullableSerializableElement(descriptor , 12 , Int.serializer(), value.weatherCode)
            encodeNullableSerializableElement(descriptor , 13 , Double.serializer(), value.uvIndex)
        }
    }

    /**
     * Each local starts at null (or NotDetermined), and seen records one bit per index, bit n
     * being 1 shl n; for example, index 9 sets 0x200.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var seen = 0
        var time: Long? = null
        var weatherMood: WeatherCode = WeatherCode.NotDetermined
        var temperature2m: Double? = null
        var apparentTemperature: Double? = null
        var temperature2mMax: Double? = null
        var temperature2mMin: Double? = null
        var relativeHumidity2m: Double? = null
        var precipitation: Double? = null
        var windSpeed10m: Double? = null
        var surfacePressure: Double? = null
        var unit: WeatherUnits? = null
        var isDay: Int? = null
        var weatherCode: Int? = null
        var uvIndex: Double? = null

        loop@ while (true) {
            // Elements can arrive in any order; DECODE_DONE ends the loop, and any index outside 0
            // to 13 is rejected.
            when (val elementIndex = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // time is required but may be an explicit null, so its bit is set even when the
                // decoded value is null.
                0 -> { time = decodeNullableSerializableElement(descriptor, 0, Long.serializer(), time); seen = seen or 0x1 }
                1 -> {
                    weatherMood = decodeSerializableElement(
                        descriptor,
                        1,
                        WeatherCode.serializer(),
                        weatherMood
                    )
                    seen = seen or 0x2
                }
                2 -> { temperature2m = decodeDoubleElement(descriptor, 2); seen = seen or 0x4 }
                3 -> { apparentTemperature = decodeDoubleElement(descriptor, 3); seen = seen or 0x8 }
                4 -> { temperature2mMax = decodeDoubleElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { temperature2mMin = decodeDoubleElement(descriptor, 5); seen = seen or 0x20 }
                6 -> { relativeHumidity2m = decodeDoubleElement(descriptor, 6); seen = seen or 0x40 }
                7 -> { precipitation = decodeDoubleElement(descriptor, 7); seen = seen or 0x80 }
                8 -> { windSpeed10m = decodeDoubleElement(descriptor, 8); seen = seen or 0x100 }
                9 -> { surfacePressure = decodeDoubleElement(descriptor, 9); seen = seen or 0x200 }

                10 -> { unit = decodeNullableSerializableElement(descriptor, 10, WeatherUnitsSerializer, unit); seen = seen or 0x400 }
                11 -> { isDay = decodeNullableSerializableElement(descriptor, 11, Int.serializer(), isDay); seen = seen or 0x800 }
                12 -> { weatherCode = decodeNullableSerializableElement(descriptor, 12, Int.serializer(), weatherCode); seen = seen or 0x1000 }
                13 -> { uvIndex = decodeNullableSerializableElement(descriptor, 13, Double.serializer(), uvIndex); seen = seen or 0x2000 }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Every element except weatherMood must be present
        if ((seen and 0x3FFD) != 0x3FFD) throwMissingFieldException(seen, 0x3FFD, descriptor)
        // The mask 0x3FFD is all fourteen bits (0x3FFF) minus 0x2 for weatherMood. If
        // temperature2m is absent, seen lacks 0x4, masking gives 0x3FF9, and the check above
        // throws. Each double's bit is set only when that double is assigned, so once the check
        // passes the !! operators below cannot meet null.
        CurrentWeather(
            time,
            weatherMood,
            temperature2m!!,
            apparentTemperature!!,
            temperature2mMax!!,
            temperature2mMin!!,
            relativeHumidity2m!!,
            precipitation!!,
            windSpeed10m!!,
            surfacePressure!!,
            unit,
            isDay,
            weatherCode,
            uvIndex
        )
    }

    /**
     * There is one serializer per descriptor index, in index order, with the same nullability that
     * serialize and deserialize use; for example, index 10 is the nullable WeatherUnitsSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        serializer<Long>().nullable,
        WeatherCode.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        Double.serializer(),
        WeatherUnitsSerializer.nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Double.serializer().nullable,
    )

}
