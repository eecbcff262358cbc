/*
 * Reads and writes LegsResponse as a seven-element structure, with distance, duration, end
 * address, end location, start address, start location and steps at indices 0 to 6. The
 * descriptor, childSerializers, serialize, the decode loop and the final constructor call all use
 * these same indices, so a field added or moved must be changed in all five together. Nested
 * values go through DistanceResponseSerializer, DurationResponseSerializer, LocationSerializer and
 * a list of StepResponseSerializer, and both addresses use the built-in string serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object LegsResponseSerializer : GeneratedSerializer<LegsResponse> {
    /**
     * The count, seven, matches the seven addElement calls; every element is optional, so any
     * subset of the keys decodes.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "key.connect.car.remote.core.data.network.services.map.model.LegsResponse",
        this,
        7
    ).apply {
        addElement("distance", true)
        addElement("duration", true)
        addElement("end_address", true)
        addElement("end_location", true)
        addElement("start_address", true)
        addElement("start_location", true)
        addElement("steps", true)
    }

    /**
     * Entries are the nullable forms because every property is nullable; the descriptor takes each
     * element's descriptor from this array by index, so the order must follow the addElement
     * calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        DistanceResponseSerializer.nullable,
        DurationResponseSerializer.nullable,
        String.serializer().nullable,
        LocationSerializer.nullable,
        String.serializer().nullable,
        LocationSerializer.nullable,
        ListSerializer(StepResponseSerializer).nullable
    )

    /**
     * Elements are written in index order, 0 to 6, each behind the same guard.
     */
    override fun serialize(encoder: Encoder, value: LegsResponse) {
        val composite = encoder.beginStructure(descriptor)

        // Null fields are written only when the format encodes default values
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.distance != null) {
            // The non-nullable serializer is passed, and encodeNullableSerializableElement writes
            // the null itself when the value is absent.
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                DistanceResponseSerializer,
                value.distance
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.duration != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                1,
                DurationResponseSerializer,
                value.duration
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.endAddress != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                2,
                String.serializer(),
                value.endAddress
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.endLocation != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                3,
                LocationSerializer,
                value.endLocation
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.startAddress != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                String.serializer(),
                value.startAddress
            )
        }

        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.startLocation != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                5,
                LocationSerializer,
                value.startLocation
            )
        }

        // With defaults off, LegsResponse(steps = emptyList()) writes only the steps key, as an
        // empty list, because an empty list is not null.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.steps != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                6,
                ListSerializer(StepResponseSerializer),
                value.steps
            )
        }

        composite.endStructure(descriptor)
    }

    /**
     * Keys may arrive in any order, and each key seen sets its local; keys never seen keep null,
     * matching the class defaults.
     */
    override fun deserialize(decoder: Decoder): LegsResponse {
        val composite = decoder.beginStructure(descriptor)

        var distance: DistanceResponse? = null
        var duration: DurationResponse? = null
        var endAddress: String? = null
        var endLocation: Location? = null
        var startAddress: String? = null
        var startLocation: Location? = null
        var steps: List<StepResponse>? = null

        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                0 -> distance = composite.decodeNullableSerializableElement(
                    descriptor, index, DistanceResponseSerializer, distance
                )
                1 -> duration = composite.decodeNullableSerializableElement(
                    descriptor, index, DurationResponseSerializer, duration
                )
                2 -> endAddress = composite.decodeNullableSerializableElement(
                    descriptor, index, String.serializer(), endAddress
                )
                3 -> endLocation = composite.decodeNullableSerializableElement(
                    descriptor, index, LocationSerializer, endLocation
                )
                4 -> startAddress = composite.decodeNullableSerializableElement(
                    descriptor, index, String.serializer(), startAddress
                )
                5 -> startLocation = composite.decodeNullableSerializableElement(
                    descriptor, index, LocationSerializer, startLocation
                )
                6 -> steps = composite.decodeNullableSerializableElement(
                    descriptor, index, ListSerializer(StepResponseSerializer), steps
                )
                // Any index outside 0 to 6 other than DECODE_DONE, such as UNKNOWN_NAME, throws
                // UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // This runs only after DECODE_DONE, so the decoder closes the structure before the object
        // is built.
        composite.endStructure(descriptor)

        // The arguments are positional and must follow the data class's parameter order;
        // endAddress and startAddress are both String?, and endLocation and startLocation are both
        // Location?, so swapping either pair would still compile but silently exchange the values.
        return LegsResponse(
            distance,
            duration,
            endAddress,
            endLocation,
            startAddress,
            startLocation,
            steps
        )
    }
}
