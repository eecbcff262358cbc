/*
 * Encodes and decodes WeatherUnits as eight nullable string elements that must all be present.
 * serialize writes every element, nulls included, so its output always carries all eight keys and
 * passes the check that deserialize applies. deserialize records each decoded index as a bit in
 * bitMask0. After closing the structure, it throws MissingFieldException naming every key that
 * never appeared. These keys differ from MeteoUnits' keys (temperature2m here, temperature_2m
 * there), so a MeteoUnits object lacks the keys this descriptor requires;
 * MeteoUnits.toWeatherUnits converts between the two in code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Unlike MeteoWeather, every element here is required (isOptional = false): each key must be
 * present, but its value may be null. The keys are the property names, but for the two snake_case
 * names that WeatherUnits declares (precipitation_probability, european_aqi).
 */
@OptIn(InternalSerializationApi::class)
object WeatherUnitsSerializer : GeneratedSerializer<WeatherUnits> {
  /**
   * Element order fixes the bit each key owns in bitMask0: temperature2m is bit 0 and european_aqi
   * is bit 7.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.WeatherUnits") {
		element("temperature2m", String.serializer().nullable.descriptor, isOptional = false)
		element("relativeHumidity2m", String.serializer().nullable.descriptor, isOptional = false)
		element("precipitation_probability", String.serializer().nullable.descriptor, isOptional = false)
		element("precipitation", String.serializer().nullable.descriptor, isOptional = false)
		element("windSpeed10m", String.serializer().nullable.descriptor, isOptional = false)
		element("surfacePressure", String.serializer().nullable.descriptor, isOptional = false)
		element("uvIndex", String.serializer().nullable.descriptor, isOptional = false)
		element("european_aqi", String.serializer().nullable.descriptor, isOptional = false)
	}

  /**
   * No shouldEncodeElementDefault check is made: each element is written even when null, because a
   * decoder of this output needs every key.
   */
  override fun serialize(encoder: Encoder, `value`: WeatherUnits) {
  	val composite = encoder.beginStructure(descriptor)
  	// For example, a WeatherUnits with only uvIndex set is written with all eight keys, seven of
  	// them null.
  	composite.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.temperature2m)
  	composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.relativeHumidity2m)
  	composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.precipitationProbability)
  	composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.precipitation)
  	composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.windSpeed10m)
  	composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.surfacePressure)
  	composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.uvIndex)
  	composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.europeanAqi)
    composite.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): WeatherUnits {
    // Holds one bit per element index; when all eight keys are read, the mask is 0xff (255).
    var bitMask0: Int = 0
    var value_temperature2m: String? = null
    var value_relativeHumidity2m: String? = null
    var value_precipitationProbability: String? = null
    var value_precipitation: String? = null
    var value_windSpeed10m: String? = null
    var value_surfacePressure: String? = null
    var value_uvIndex: String? = null
    var value_europeanAqi: String? = null
    // Keys may come in any order, since decodeElementIndex maps each key to its descriptor index.
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          value_temperature2m = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), value_temperature2m)
          // Setting the bit again for a repeated key changes nothing, so duplicates do not affect
          // the presence check.
          bitMask0 = bitMask0 or (1 shl 0)
        }
        1 -> {
          value_relativeHumidity2m = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value_relativeHumidity2m)
          bitMask0 = bitMask0 or (1 shl 1)
        }
        2 -> {
          value_precipitationProbability = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), value_precipitationProbability)
          bitMask0 = bitMask0 or (1 shl 2)
        }
        3 -> {
          value_precipitation = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), value_precipitation)
          bitMask0 = bitMask0 or (1 shl 3)
        }
        4 -> {
          value_windSpeed10m = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), value_windSpeed10m)
          bitMask0 = bitMask0 or (1 shl 4)
        }
        5 -> {
          value_surfacePressure = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), value_surfacePressure)
          bitMask0 = bitMask0 or (1 shl 5)
        }
        6 -> {
          value_uvIndex = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), value_uvIndex)
          bitMask0 = bitMask0 or (1 shl 6)
        }
        7 -> {
          value_europeanAqi = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), value_europeanAqi)
          bitMask0 = bitMask0 or (1 shl 7)
        }

        // Any index outside 0..7 other than DECODE_DONE fails with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed first, so the missing-field check runs only after the whole object
    // has been read.
    composite.endStructure(descriptor)
    // Every field must be present in the input, even when its value is null.
    if((bitMask0 and 0xff) != 0xff) {
      // Collects the names of the unset bits in element order. For example, input without uvIndex
      // and european_aqi gives bitMask0 = 0x3f, and both names are reported.
      val noValue=buildList<String>(8){
        if ((bitMask0 and (1 shl 0)) == 0) add("temperature2m")
        if ((bitMask0 and (1 shl 1)) == 0) add("relativeHumidity2m")
        // Reported names are the serial keys, so a missing precipitationProbability shows up as
        // precipitation_probability.
        if ((bitMask0 and (1 shl 2)) == 0) add("precipitation_probability")
        if ((bitMask0 and (1 shl 3)) == 0) add("precipitation")
        if ((bitMask0 and (1 shl 4)) == 0) add("windSpeed10m")
        if ((bitMask0 and (1 shl 5)) == 0) add("surfacePressure")
        if ((bitMask0 and (1 shl 6)) == 0) add("uvIndex")
        if ((bitMask0 and (1 shl 7)) == 0) add("european_aqi")
      }
      // The exception carries both the missing keys and the descriptor's serial name, which is the
      // full WeatherUnits class name.
      throw MissingFieldException(noValue, descriptor.serialName)
    }
    // Reached only when all eight bits are set, though any of the eight values may still be null.
    return WeatherUnits(
      temperature2m = value_temperature2m,
      relativeHumidity2m = value_relativeHumidity2m,
      precipitationProbability = value_precipitationProbability,
      precipitation = value_precipitation,
      windSpeed10m = value_windSpeed10m,
      surfacePressure = value_surfacePressure,
      uvIndex = value_uvIndex,
      europeanAqi = value_europeanAqi,
    )
  }

  /**
   * Eight nullable String serializers, one per element in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
