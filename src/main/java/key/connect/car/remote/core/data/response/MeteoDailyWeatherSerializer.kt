/*
 * Encodes and decodes MeteoDailyWeather as four parallel lists: time, daily maximum and minimum
 * temperature_2m, and weather_code. Element serializers come from
 * MeteoDailyWeather.childSerializers by index, so that array's order 0 to 3 must match the
 * descriptor below. Every element is required: serialize always writes all four, and deserialize
 * records which ones arrived and rejects input that lacks any of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.*
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MeteoDailyWeatherSerializer : GeneratedSerializer<MeteoDailyWeather> {
    override fun serialize(encoder: Encoder, value: MeteoDailyWeather) {
        val composite = encoder.beginStructure(descriptor)
        // No shouldEncodeElementDefault check here: each element goes to the encoder even when its
        // list is null.
        composite.encodeNullableSerializableElement(
            descriptor,
            0,
            MeteoDailyWeather.childSerializers[0],
            value.time
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            MeteoDailyWeather.childSerializers[1],
            value.temperature2mMax
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            2,
            MeteoDailyWeather.childSerializers[2],
            value.temperature2mMin
        )
        composite.encodeNullableSerializableElement(
            descriptor,
            3,
            MeteoDailyWeather.childSerializers[3],
            value.weatherCode
        )
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MeteoDailyWeather {
        // Read once, so that every branch uses the same array of element serializers, indexed like
        // the descriptor.
        val serializerArr = MeteoDailyWeather.childSerializers
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4 and 8 mark time, temperature_2m_max, temperature_2m_min and weather_code. A
        // payload lacking weather_code leaves seen at 7, which fails the check against 15 after
        // the loop.
        var seen = 0
        var time: List<Long>? = null
        var temperature2mMax: List<Double>? = null
        var temperature2mMin: List<Double>? = null
        var weatherCode: List<Int>? = null
        var reading = true
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                DECODE_DONE ->
                    reading = false

                0 -> {
                    // An explicit null in the input still sets the bit, so only an absent key
                    // fails the check; "time": null decodes as null and passes.
                    time = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializerArr[0],
                        time
                    )
                    seen = seen or 1
                }

                1 -> {
                    temperature2mMax = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        serializerArr[1],
                        temperature2mMax
                    )
                    seen = seen or 2
                }

                2 -> {
                    temperature2mMin = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        serializerArr[2],
                        temperature2mMin
                    )
                    seen = seen or 4
                }

                3 -> {
                    weatherCode = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        serializerArr[3],
                        weatherCode
                    )
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // All four are required: a missing one is refused as the plugin's constructor does.
        if (seen and 15 != 15) throwMissingFieldException(seen, 15, descriptor)
        return MeteoDailyWeather(time, temperature2mMax, temperature2mMin, weatherCode)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wraps each of the class's element serializers as nullable, to match the List? types the
        // loop decodes into.
        val serializerArr = MeteoDailyWeather.childSerializers
        return arrayOf(
            serializerArr.get<List<Long>>(0).nullable,
            serializerArr.get<List<Double>>(1).nullable,
            serializerArr.get<List<Double>>(2).nullable,
            serializerArr.get<List<Int>>(3).nullable
        )
    }

    // false marks each element as required, and throwMissingFieldException reports against these
    // names when a bit is missing.
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.MeteoDailyWeather", this, 4)
            .apply {
                addElement("time", false)
                addElement("temperature_2m_max", false)
                addElement("temperature_2m_min", false)
                addElement("weather_code", false)
            }
}
