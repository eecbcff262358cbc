/*
 * Encodes and decodes MeteoWeather as a structure of thirteen optional, nullable elements:
 * location and time-zone values, plus unit, current, hourly and daily sections handed to their own
 * serializers. Element indices 0 to 12 are fixed by the descriptor, and serialize, deserialize and
 * childSerializers must keep that same order. Decoding fills one local per element as keys arrive
 * in any order, then builds MeteoWeather once the decoder reports the end; absent keys stay null.
 * Encoding skips null elements unless the encoder asks for defaults.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object MeteoWeatherSerializer : GeneratedSerializer<MeteoWeather> {
  /**
   * Key names follow the snake_case input while the properties are camelCase; for example,
   * generationtime_ms maps to generationTimeMs and current_units maps to meteoUnits.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.MeteoWeather") {
		element("latitude", Double.serializer().nullable.descriptor, isOptional = true)
		element("longitude", Double.serializer().nullable.descriptor, isOptional = true)
		element("generationtime_ms", Double.serializer().nullable.descriptor, isOptional = true)
		element("utc_offset_seconds", Int.serializer().nullable.descriptor, isOptional = true)
		element("timezone", String.serializer().nullable.descriptor, isOptional = true)
		element("timezone_abbreviation", String.serializer().nullable.descriptor, isOptional = true)
		element("elevation", Double.serializer().nullable.descriptor, isOptional = true)
		// MeteoUnits' own serializer is reused for current_units, hourly_units and daily_units
		// (indices 7, 9 and 12), so all three unit blocks share one shape.
		element("current_units", MeteoUnits.serializer().nullable.descriptor, isOptional = true)
		element("current", MeteoCurrent.serializer().nullable.descriptor, isOptional = true)
		element("hourly_units", MeteoUnits.serializer().nullable.descriptor, isOptional = true)
		element("hourly", MeteoHourly.serializer().nullable.descriptor, isOptional = true)
		// daily comes before daily_units here, so daily is index 11 and daily_units is 12; the
		// branches below use these numbers, not the key order in the input.
		element("daily", MeteoDailyWeather.serializer().nullable.descriptor, isOptional = true)
		element("daily_units", MeteoUnits.serializer().nullable.descriptor, isOptional = true)
	}

  /**
   * Each element is written only when shouldEncodeElementDefault says defaults are wanted or the
   * value is non-null. Otherwise its key is omitted, which the optional descriptor entries allow
   * when decoding.
   */
  override fun serialize(encoder: Encoder, `value`: MeteoWeather) {
  	val composite = encoder.beginStructure(descriptor)
  	if (composite.shouldEncodeElementDefault(descriptor, 0)
  	|| value.latitude != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.latitude)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 1)
  	|| value.longitude != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.longitude)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 2)
  	|| value.generationTimeMs != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.generationTimeMs)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 3)
  	|| value.utcOffsetSeconds != null
  	) {
  		// utcOffsetSeconds is written as an Int, unlike the other numeric location values, which
  		// are Doubles.
  		composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.utcOffsetSeconds)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 4)
  	|| value.timezone != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.timezone)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 5)
  	|| value.timezoneAbbreviation != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.timezoneAbbreviation)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 6)
  	|| value.elevation != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.elevation)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 7)
  	|| value.meteoUnits != null
  	) {
  		// The units block is written from meteoUnits under the current_units key, since index 7 is
  		// that descriptor entry.
  		composite.encodeNullableSerializableElement(descriptor, 7, MeteoUnits.serializer(), value.meteoUnits)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 8)
  	|| value.current != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 8, MeteoCurrent.serializer(), value.current)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 9)
  	|| value.hourlyUnits != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 9, MeteoUnits.serializer(), value.hourlyUnits)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 10)
  	|| value.hourly != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 10, MeteoHourly.serializer(), value.hourly)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 11)
  	|| value.daily != null
  	) {
  		// daily and dailyUnits are written as separate elements, so either can appear without the
  		// other.
  		composite.encodeNullableSerializableElement(descriptor, 11, MeteoDailyWeather.serializer(), value.daily)
  	}
  	if (composite.shouldEncodeElementDefault(descriptor, 12)
  	|| value.dailyUnits != null
  	) {
  		composite.encodeNullableSerializableElement(descriptor, 12, MeteoUnits.serializer(), value.dailyUnits)
  	}
    composite.endStructure(descriptor)
  }

  /**
   * For example, input {"latitude": 52.5, "current_units": {...}} yields index 0, which sets
   * value_latitude to 52.5. It then yields index 7, which decodes a MeteoUnits into
   * value_meteoUnits, and the other eleven locals stay null.
   */
  override fun deserialize(decoder: Decoder): MeteoWeather {
    var value_latitude: Double? = null
    var value_longitude: Double? = null
    var value_generationTimeMs: Double? = null
    var value_utcOffsetSeconds: Int? = null
    var value_timezone: String? = null
    var value_timezoneAbbreviation: String? = null
    var value_elevation: Double? = null
    var value_meteoUnits: MeteoUnits? = null
    var value_current: MeteoCurrent? = null
    var value_hourlyUnits: MeteoUnits? = null
    var value_hourly: MeteoHourly? = null
    var value_daily: MeteoDailyWeather? = null
    var value_dailyUnits: MeteoUnits? = null
    val composite = decoder.beginStructure(descriptor)
    while (true) {
      // No bitmask is kept, because every element is optional and nullable and a missing key needs
      // no check.
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          value_latitude = composite.decodeNullableSerializableElement(descriptor, 0, Double.serializer(), value_latitude)
        }
        1 -> {
          value_longitude = composite.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), value_longitude)
        }
        2 -> {
          value_generationTimeMs = composite.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), value_generationTimeMs)
        }
        3 -> {
          // Int.serializer reads this value, so it must be a whole number within Int range.
          value_utcOffsetSeconds = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), value_utcOffsetSeconds)
        }
        4 -> {
          value_timezone = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), value_timezone)
        }
        5 -> {
          value_timezoneAbbreviation = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), value_timezoneAbbreviation)
        }
        6 -> {
          value_elevation = composite.decodeNullableSerializableElement(descriptor, 6, Double.serializer(), value_elevation)
        }
        7 -> {
          // Nested sections are decoded by their own serializers, which read the whole inner
          // object before control returns to this loop.
          value_meteoUnits = composite.decodeNullableSerializableElement(descriptor, 7, MeteoUnits.serializer(), value_meteoUnits)
        }
        8 -> {
          value_current = composite.decodeNullableSerializableElement(descriptor, 8, MeteoCurrent.serializer(), value_current)
        }
        9 -> {
          value_hourlyUnits = composite.decodeNullableSerializableElement(descriptor, 9, MeteoUnits.serializer(), value_hourlyUnits)
        }
        10 -> {
          value_hourly = composite.decodeNullableSerializableElement(descriptor, 10, MeteoHourly.serializer(), value_hourly)
        }
        11 -> {
          value_daily = composite.decodeNullableSerializableElement(descriptor, 11, MeteoDailyWeather.serializer(), value_daily)
        }
        12 -> {
          value_dailyUnits = composite.decodeNullableSerializableElement(descriptor, 12, MeteoUnits.serializer(), value_dailyUnits)
        }

        // Any index other than 0..12 or DECODE_DONE ends decoding with UnknownFieldException.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    // The structure is closed before MeteoWeather is built from the thirteen locals.
    composite.endStructure(descriptor)
    // Named arguments tie each local to its constructor parameter, so the constructor's parameter
    // order does not affect the mapping.
    return MeteoWeather(
      latitude = value_latitude,
      longitude = value_longitude,
      generationTimeMs = value_generationTimeMs,
      utcOffsetSeconds = value_utcOffsetSeconds,
      timezone = value_timezone,
      timezoneAbbreviation = value_timezoneAbbreviation,
      elevation = value_elevation,
      meteoUnits = value_meteoUnits,
      current = value_current,
      hourlyUnits = value_hourlyUnits,
      hourly = value_hourly,
      daily = value_daily,
      dailyUnits = value_dailyUnits,
    )
  }

  /**
   * Lists the element serializers in the same order as the descriptor; indices 7, 9 and 12 share
   * the nullable MeteoUnits serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Double.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    Int.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Double.serializer().nullable,
    MeteoUnits.serializer().nullable,
    MeteoCurrent.serializer().nullable,
    MeteoUnits.serializer().nullable,
    MeteoHourly.serializer().nullable,
    MeteoDailyWeather.serializer().nullable,
    MeteoUnits.serializer().nullable,
  )
}
