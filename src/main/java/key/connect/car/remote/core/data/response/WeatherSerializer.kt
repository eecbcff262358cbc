/*
 * Converts Weather to and from a structure of three nullable elements, each delegated to
 * CurrentWeatherSerializer, HourlyWeatherSerializer or DailyWeatherSerializer. Unlike the
 * optional-field serializers, its elements are required. Serialize always writes all three,
 * emitting null where a part is absent. Deserialize records in a bitmask which keys it saw before
 * it builds the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object WeatherSerializer : GeneratedSerializer<Weather> {
    /**
     * The element names, including todayHourly in camelCase, are the keys expected in input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("key.connect.car.remote.core.data.response.Weather") {
            element("current", CurrentWeatherSerializer.descriptor.nullable)
            element("todayHourly", HourlyWeatherSerializer.descriptor.nullable)
            element("daily", DailyWeatherSerializer.descriptor.nullable)
        }

    /**
     * There is no shouldEncodeElementDefault check, so a null part is written as an explicit null
     * rather than left out, which keeps the output acceptable to deserialize below.
     */
    override fun serialize(encoder: Encoder, value: Weather) =
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, CurrentWeatherSerializer, value.current)
            encodeNullableSerializableElement(descriptor, 1, HourlyWeatherSerializer, value.todayHourly)
            encodeNullableSerializableElement(descriptor, 2, DailyWeatherSerializer, value.daily)
        }

    override fun deserialize(decoder: Decoder): Weather =
        decoder.decodeStructure(descriptor) {
            // Bit 1 marks current, bit 2 todayHourly and bit 4 daily; a bit is set when the key
            // appears, whatever its value.
            var seen = 0
            var current: CurrentWeather? = null
            var todayHourly: HourlyWeather? = null
            var daily: DailyWeather? = null
            // Reads until DECODE_DONE in input order; an index beyond 2 throws
            // UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        current =
                            decodeNullableSerializableElement(descriptor, 0, CurrentWeatherSerializer, current)
                        seen = seen or 1
                    }
                    1 -> {
                        todayHourly =
                            decodeNullableSerializableElement(descriptor, 1, HourlyWeatherSerializer, todayHourly)
                        seen = seen or 2
                    }
                    2 -> {
                        daily =
                            decodeNullableSerializableElement(descriptor, 2, DailyWeatherSerializer, daily)
                        // Example: input with current and daily but no todayHourly gives seen = 1
                        // or 4 = 5; 5 and 7 is 5, not 7, so the check below raises a missing-field
                        // error for todayHourly.
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // All three fields must be present, even when their value is null
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
            Weather(current, todayHourly, daily)
        }

    /**
     * Nullable wrappers of the same three serializers, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CurrentWeatherSerializer.nullable,
            HourlyWeatherSerializer.nullable,
            DailyWeatherSerializer.nullable,
        )
}
