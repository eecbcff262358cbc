/*
 * Converts MeteoCurrent to and from a kotlinx.serialization structure of twelve optional, nullable
 * weather readings whose serial names, such as temperature_2m or uv_index, differ from the Kotlin
 * property names. The descriptor fixes each element's index, and childSerializers wraps every
 * element type as nullable in that same order. deserialize and serialize both address elements by
 * those indexes. Decoding starts every field at null and fills only those the input contains, so
 * an absent key and an explicit null both give null. Encoding leaves out null fields unless the
 * encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object MeteoCurrentSerializer : GeneratedSerializer<MeteoCurrent> {
	/**
	 * All twelve elements are marked optional, so a format such as JSON accepts input that omits
	 * any or all of them. Each element's index is its position in this list, from time at 0 to
	 * uv_index at 11.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor("key.connect.car.remote.core.data.response.MeteoCurrent", this, 12).apply {
			addElement("time", isOptional = true)
			addElement("interval", isOptional = true)
			addElement("temperature", isOptional = true)
			addElement("temperature_2m", isOptional = true)
			addElement("apparent_temperature", isOptional = true)
			addElement("is_day", isOptional = true)
			addElement("weather_code", isOptional = true)
			addElement("relative_humidity_2m", isOptional = true)
			addElement("precipitation", isOptional = true)
			addElement("wind_speed_10m", isOptional = true)
			addElement("surface_pressure", isOptional = true)
			addElement("uv_index", isOptional = true)
		}

	/**
	 * These types must line up with the serializers used in deserialize and serialize: Long for
	 * index 0, Int for indexes 1, 5 and 6, and Double for the rest.
	 */
	override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
		Long.serializer().nullable,
		Int.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Int.serializer().nullable,
		Int.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable,
		Double.serializer().nullable
	)

	/**
	 * A missing element never causes a throw here, since every field may stay null; only an index
	 * outside 0 to 11 throws UnknownFieldException.
	 */
	override fun deserialize(decoder: Decoder): MeteoCurrent {
		val descriptor = descriptor
		var flag = true
		var index = 0
		var time: Long? = null
		var interval: Int? = null
		var temperature: Double? = null
		var temperature2m: Double? = null
		var apparentTemperature: Double? = null
		var isDay: Int? = null
		var weatherCode: Int? = null
		var relativeHumidity2m: Double? = null
		var precipitation: Double? = null
		var windSpeed10m: Double? = null
		var surfacePressure: Double? = null
		var uvIndex: Double? = null
		// beginStructure and endStructure must bracket every element read. The loop asks the
		// decoder for the next present element until it answers -1.
		val compositeDecoder = decoder.beginStructure(descriptor)
		while (flag) {
			val i2 = compositeDecoder.decodeElementIndex(descriptor)
			when (i2) {
				-1 -> flag = false
				0 -> {
					// The field's previous value is passed in as the old value, and an explicit
					// null is accepted as well as a Long.
					time = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Long.serializer(), time)
					// Each branch sets bit 1 shl its index: 1 for time here, up to 2048 for
					// uv_index at index 11.
					index = index or 1
				}

				1 -> {
					interval = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), interval)
					index = index or 2
				}

				2 -> {
					// temperature and temperature_2m are separate elements at indexes 2 and 3, so
					// input that carries both fills both fields.
					temperature = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						2,
						Double.serializer(),
						temperature
					)
					index = index or 4
				}

				3 -> {
					temperature2m = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						3,
						Double.serializer(),
						temperature2m
					)
					index = index or 8
				}

				4 -> {
					apparentTemperature = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						4,
						Double.serializer(),
						apparentTemperature
					)
					index = index or 16
				}

				5 -> {
					// is_day and weather_code are read with the Int serializer, unlike the Double
					// readings around them.
					isDay = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), isDay)
					index = index or 32
				}

				6 -> {
					weatherCode = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), weatherCode)
					index = index or 64
				}

				7 -> {
					relativeHumidity2m = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						7,
						Double.serializer(),
						relativeHumidity2m
					)
					index = index or 128
				}

				8 -> {
					precipitation = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						8,
						Double.serializer(),
						precipitation
					)
					index = index or 256
				}

				9 -> {
					windSpeed10m = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						9,
						Double.serializer(),
						windSpeed10m
					)
					index = index or 512
				}

				10 -> {
					surfacePressure = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						10,
						Double.serializer(),
						surfacePressure
					)
					index = index or 1024
				}

				11 -> {
					uvIndex = compositeDecoder.decodeNullableSerializableElement(
						descriptor,
						11,
						Double.serializer(),
						uvIndex
					)
					index = index or 2048
				}

				else -> throw UnknownFieldException(i2)
			}
		}
		compositeDecoder.endStructure(descriptor)
		// Arguments follow descriptor order. Reordering fields means changing the descriptor, this
		// call and the constructor together.
		return MeteoCurrent(
			time,
			interval,
			temperature,
			temperature2m,
			apparentTemperature,
			isDay,
			weatherCode,
			relativeHumidity2m,
			precipitation,
			windSpeed10m,
			surfacePressure,
			uvIndex
		)
	}

	override fun serialize(encoder: Encoder, value: MeteoCurrent) {
		val descriptor = descriptor
		val compositeEncoder = encoder.beginStructure(descriptor)
		// A null field is skipped by default, so time = null with the other fields set produces no
		// time key at all. When shouldEncodeElementDefault returns true, as with encodeDefaults in
		// JSON, the null is written out explicitly.
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.time != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.time)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.interval != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.interval)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.temperature != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.temperature)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.temperature2m != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.temperature2m)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.apparentTemperature != null) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				4,
				Double.serializer(),
				value.apparentTemperature
			)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.isDay != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.isDay)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.weatherCode != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.weatherCode)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.relativeHumidity2m != null) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				7,
				Double.serializer(),
				value.relativeHumidity2m
			)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.precipitation != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 8, Double.serializer(), value.precipitation)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.windSpeed10m != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 9, Double.serializer(), value.windSpeed10m)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.surfacePressure != null) {
			compositeEncoder.encodeNullableSerializableElement(
				descriptor,
				10,
				Double.serializer(),
				value.surfacePressure
			)
		}
		if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.uvIndex != null) {
			compositeEncoder.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.uvIndex)
		}
		// endStructure closes the object after the last optional check. The fields that are
		// written go out in index order, whichever ones were skipped.
		compositeEncoder.endStructure(descriptor)
	}
}
