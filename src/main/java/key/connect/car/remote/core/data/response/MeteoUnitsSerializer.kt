/*
 * Converts MeteoUnits to and from a structure of thirteen optional, nullable string elements whose
 * serial names are snake_case keys such as temperature_2m and european_aqi. Encoding writes each
 * element only when it is non-null or the format asks for defaults. Decoding leaves every absent
 * key as null, so an empty object decodes to a MeteoUnits with all fields null. All four members
 * address elements by index 0 to 12 in the same order, and that order also has to match the
 * MeteoUnits constructor parameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object MeteoUnitsSerializer : GeneratedSerializer<MeteoUnits> {
    /**
     * Each element is marked optional, so a format may omit it and decoding never reports it
     * missing; the nullable descriptor lets an explicit null through too.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("key.connect.car.remote.core.data.response.MeteoUnits") {
            // All thirteen values are typed as String, including ones whose names suggest numbers,
            // so any value in input must be something the format decodes as a string.
            element("time", String.serializer().descriptor.nullable, isOptional = true)
            element("interval", String.serializer().descriptor.nullable, isOptional = true)
            element("temperature", String.serializer().descriptor.nullable, isOptional = true)
            // Serial names with a suffix like _2m or _10m map onto properties such as
            // temperature2m and windSpeed10m in serialize and deserialize.
            element("temperature_2m", String.serializer().descriptor.nullable, isOptional = true)
            element("is_day", String.serializer().descriptor.nullable, isOptional = true)
            element("weather_code", String.serializer().descriptor.nullable, isOptional = true)
            element("relative_humidity_2m", String.serializer().descriptor.nullable, isOptional = true)
            element("precipitation_probability", String.serializer().descriptor.nullable, isOptional = true)
            element("precipitation", String.serializer().descriptor.nullable, isOptional = true)
            element("wind_speed_10m", String.serializer().descriptor.nullable, isOptional = true)
            element("surface_pressure", String.serializer().descriptor.nullable, isOptional = true)
            element("uv_index", String.serializer().descriptor.nullable, isOptional = true)
            // Index 12 is the last element; deserialize rejects anything higher.
            element("european_aqi", String.serializer().descriptor.nullable, isOptional = true)
        }

    /**
     * Every element follows the same rule: skip it when the value is null unless
     * shouldEncodeElementDefault says the format wants default values written.
     */
    override fun serialize(encoder: Encoder, value: MeteoUnits) =
        encoder.encodeStructure(descriptor) {
            // Example: with time null and a format that does not encode defaults, no time key is
            // written; with defaults on, time is written as an explicit null. A non-null time is
            // written either way.
            if (shouldEncodeElementDefault(descriptor, 0) || value.time != null)
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    String.serializer(),
                    value.time
                )
            if (shouldEncodeElementDefault(descriptor, 1) || value.interval != null)
                encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.interval
                )
            if (shouldEncodeElementDefault(descriptor, 2) || value.temperature != null)
                encodeNullableSerializableElement(
                    descriptor,
                    2,
                    String.serializer(),
                    value.temperature
                )
            if (shouldEncodeElementDefault(descriptor, 3) || value.temperature2m != null)
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.temperature2m
                )
            // isDay is carried as a string, not a Boolean, in both directions.
            if (shouldEncodeElementDefault(descriptor, 4) || value.isDay != null)
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.isDay
                )
            if (shouldEncodeElementDefault(descriptor, 5) || value.weatherCode != null)
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.weatherCode
                )
            if (shouldEncodeElementDefault(descriptor, 6) || value.relativeHumidity2m != null)
                encodeNullableSerializableElement(
                    descriptor,
                    6,
                    String.serializer(),
                    value.relativeHumidity2m
                )
            if (shouldEncodeElementDefault(descriptor, 7) || value.precipitationProbability != null)
                encodeNullableSerializableElement(
                    descriptor,
                    7,
                    String.serializer(),
                    value.precipitationProbability
                )
            if (shouldEncodeElementDefault(descriptor, 8) || value.precipitation != null)
                encodeNullableSerializableElement(
                    descriptor,
                    8,
                    String.serializer(),
                    value.precipitation
                )
            if (shouldEncodeElementDefault(descriptor, 9) || value.windSpeed10m != null)
                encodeNullableSerializableElement(
                    descriptor,
                    9,
                    String.serializer(),
                    value.windSpeed10m
                )
            if (shouldEncodeElementDefault(descriptor, 10) || value.surfacePressure != null)
                encodeNullableSerializableElement(
                    descriptor,
                    10,
                    String.serializer(),
                    value.surfacePressure
                )
            if (shouldEncodeElementDefault(descriptor, 11) || value.uvIndex != null)
                encodeNullableSerializableElement(
                    descriptor,
                    11,
                    String.serializer(),
                    value.uvIndex
                )
            // Same condition as above for the last element; adding a field needs a matching block
            // here with its own index.
            if (shouldEncodeElementDefault(descriptor, 12) || value.europeanAqi != null)
                encodeNullableSerializableElement(
                    descriptor,
                    12,
                    String.serializer(),
                    value.europeanAqi
                )
        }

    /**
     * Starts every field at null and fills only the indices the decoder reports, so keys missing
     * from input stay null and no MissingFieldException is possible.
     */
    override fun deserialize(decoder: Decoder): MeteoUnits =
        decoder.decodeStructure(descriptor) {
            var time: String? = null
            var interval: String? = null
            var temperature: String? = null
            var temperature2m: String? = null
            var isDay: String? = null
            var weatherCode: String? = null
            var relativeHumidity2m: String? = null
            var precipitationProbability: String? = null
            var precipitation: String? = null
            var windSpeed10m: String? = null
            var surfacePressure: String? = null
            var uvIndex: String? = null
            var europeanAqi: String? = null
            // Loops until the decoder returns DECODE_DONE; the order of keys in input does not
            // matter, and any index beyond 12 throws UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // The current value is passed as the previous one, so if a key appears twice
                    // the later decode receives the earlier string; for plain strings the later
                    // value replaces it.
                    0 -> time =
                        decodeNullableSerializableElement(descriptor, 0, String.serializer(), time)
                    1 -> interval =
                        decodeNullableSerializableElement(descriptor, 1, String.serializer(), interval)
                    2 -> temperature =
                        decodeNullableSerializableElement(descriptor, 2, String.serializer(), temperature)
                    3 -> temperature2m =
                        decodeNullableSerializableElement(descriptor, 3, String.serializer(), temperature2m)
                    4 -> isDay =
                        decodeNullableSerializableElement(descriptor, 4, String.serializer(), isDay)
                    5 -> weatherCode =
                        decodeNullableSerializableElement(descriptor, 5, String.serializer(), weatherCode)
                    6 -> relativeHumidity2m =
                        decodeNullableSerializableElement(descriptor, 6, String.serializer(), relativeHumidity2m)
                    7 -> precipitationProbability =
                        decodeNullableSerializableElement(descriptor, 7, String.serializer(), precipitationProbability)
                    8 -> precipitation =
                        decodeNullableSerializableElement(descriptor, 8, String.serializer(), precipitation)
                    9 -> windSpeed10m =
                        decodeNullableSerializableElement(descriptor, 9, String.serializer(), windSpeed10m)
                    10 -> surfacePressure =
                        decodeNullableSerializableElement(descriptor, 10, String.serializer(), surfacePressure)
                    11 -> uvIndex =
                        decodeNullableSerializableElement(descriptor, 11, String.serializer(), uvIndex)
                    12 -> europeanAqi =
                        decodeNullableSerializableElement(descriptor, 12, String.serializer(), europeanAqi)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Arguments are positional, so this list must keep the exact parameter order of the
            // MeteoUnits constructor; swapping two of these strings would still compile.
            MeteoUnits(
                time,
                interval,
                temperature,
                temperature2m,
                isDay,
                weatherCode,
                relativeHumidity2m,
                precipitationProbability,
                precipitation,
                windSpeed10m,
                surfacePressure,
                uvIndex,
                europeanAqi,
            )
        }

    /**
     * One nullable string serializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
        )
}
