/*
 * Encodes and decodes GasStationModelResponse as a thirteen-element structure whose snake_case
 * keys map in order to the class's properties. serialize skips an element whose value is null (or,
 * for types, an empty list) unless output.u(descriptor) returns true. deserialize keeps the latest
 * value read for each index, sets bit 1 shl index, and passes the mask to the masked constructor
 * so absent keys take their defaults. Indices 10 and 12 use serializers taken by position from
 * GasStationModelResponse.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import R5.q0_2
import Ze.KSerializer
import Ze.UnknownFieldException
import bf.SerialDescriptor
import cf.Decoder
import cf.Encoder
import df.GeneratedSerializer
import df.PluginGeneratedSerialDescriptor
import df.StringSerializer

object GasStationModelResponseSerializer : GeneratedSerializer<GasStationModelResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The count 13 must equal the number of addElement calls. Their order fixes indices 0 to
        // 12, which must line up with the element numbers in serialize, deserialize and the
        // companion's childSerializers array.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            "key.connect.car.remote.core.data.network.services.map.model.GasStationModelResponse", this, 13
        )
        // Every element is flagged optional with true; missing keys are then filled in by the
        // masked constructor's defaults.
        pluginGeneratedSerialDescriptor.addElement("business_status", true)
        pluginGeneratedSerialDescriptor.addElement("geometry", true)
        pluginGeneratedSerialDescriptor.addElement("icon", true)
        pluginGeneratedSerialDescriptor.addElement("icon_background_color", true)
        pluginGeneratedSerialDescriptor.addElement("icon_mask_base_uri", true)
        pluginGeneratedSerialDescriptor.addElement("name", true)
        pluginGeneratedSerialDescriptor.addElement("place_id", true)
        pluginGeneratedSerialDescriptor.addElement("plus_code", true)
        pluginGeneratedSerialDescriptor.addElement("reference", true)
        pluginGeneratedSerialDescriptor.addElement("scope", true)
        pluginGeneratedSerialDescriptor.addElement("types", true)
        pluginGeneratedSerialDescriptor.addElement("vicinity", true)
        pluginGeneratedSerialDescriptor.addElement("type", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: GasStationModelResponse) {
        val output = encoder.beginStructure(descriptor)
        // When u returns false, a null property produces no key at all; when it returns true,
        // every element is written, nulls included.
        if (output.u(descriptor) || value.businessStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.businessStatus)
        }
        if (output.u(descriptor) || value.geometry != null) {
            output.encodeNullableSerializableElement(descriptor, 1, GeometrySerializer, value.geometry)
        }
        if (output.u(descriptor) || value.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.icon)
        }
        if (output.u(descriptor) || value.iconBackgroundColor != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.iconBackgroundColor)
        }
        if (output.u(descriptor) || value.iconMaskBaseUri != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.iconMaskBaseUri)
        }
        if (output.u(descriptor) || value.name != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.name)
        }
        if (output.u(descriptor) || value.placeId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.placeId)
        }
        if (output.u(descriptor) || value.plusCode != null) {
            output.encodeNullableSerializableElement(descriptor, 7, PlusCodeSerializer, value.plusCode)
        }
        if (output.u(descriptor) || value.reference != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.reference)
        }
        if (output.u(descriptor) || value.scope != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.scope)
        }
        // The array is read once and indexed by element number. Entries 10 and 12 are non-null,
        // and the casts only restore their generic types.
        val childSerializers = GasStationModelResponse.childSerializers
        // The != compares contents, so any empty list is skipped, not just the emptyList()
        // instance. Because types is non-null, it goes through encodeSerializableElement instead
        // of the nullable variant.
        if (output.u(descriptor) || value.types != emptyList<String>()) {
            output.encodeSerializableElement(
                descriptor, 10, childSerializers[10] as KSerializer<List<String>>, value.types
            )
        }
        if (output.u(descriptor) || value.vicinity != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.vicinity)
        }
        // type is written with the serializer at index 12 of the companion array, which must stay
        // aligned with element 12, "type".
        if (output.u(descriptor) || value.type != null) {
            output.encodeNullableSerializableElement(
                descriptor, 12, childSerializers[12] as KSerializer<SearchPlaceType>, value.type
            )
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GasStationModelResponse {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = GasStationModelResponse.childSerializers
        var businessStatus: String? = null
        var geometry: Geometry? = null
        var icon: String? = null
        var iconBackgroundColor: String? = null
        var iconMaskBaseUri: String? = null
        var name: String? = null
        var placeId: String? = null
        var plusCode: PlusCode? = null
        var reference: String? = null
        var scope: String? = null
        // types starts as null even though the property is non-null. It stays null only when key
        // 10 never arrives, and in that case bit 0x400 is unset, so the constructor substitutes an
        // empty list.
        var types: List<String>? = null
        var vicinity: String? = null
        var type: SearchPlaceType? = null
        // Each key read adds its bit, 1 shl index. For example, input with name, place_id and
        // types gives 0x20 | 0x40 | 0x400 = 0x460.
        var seenFields = 0
        var reading = true
        while (reading) {
            // Each decode receives the current local value, and a repeated key replaces the
            // earlier result. -1 ends the loop, and any index above 12 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    businessStatus = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, businessStatus)
                    seenFields = seenFields or 1
                }
                1 -> {
                    geometry = input.decodeNullableSerializableElement(descriptor, 1, GeometrySerializer, geometry)
                    seenFields = seenFields or 2
                }
                2 -> {
                    icon = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, icon)
                    seenFields = seenFields or 4
                }
                3 -> {
                    iconBackgroundColor = input.decodeNullableSerializableElement(
                        descriptor, 3, StringSerializer, iconBackgroundColor
                    )
                    seenFields = seenFields or 8
                }
                4 -> {
                    iconMaskBaseUri = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, iconMaskBaseUri)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    name = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, name)
                    seenFields = seenFields or 0x20
                }
                6 -> {
                    placeId = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, placeId)
                    seenFields = seenFields or 0x40
                }
                7 -> {
                    plusCode = input.decodeNullableSerializableElement(descriptor, 7, PlusCodeSerializer, plusCode)
                    seenFields = seenFields or 0x80
                }
                8 -> {
                    reference = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, reference)
                    seenFields = seenFields or 0x100
                }
                9 -> {
                    scope = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer, scope)
                    seenFields = seenFields or 0x200
                }
                // Unlike every other element here, types uses the non-nullable decode, matching
                // the non-null property.
                10 -> {
                    types = input.decodeSerializableElement(
                        descriptor, 10, childSerializers[10] as KSerializer<List<String>>, types
                    )
                    seenFields = seenFields or 0x400
                }
                11 -> {
                    vicinity = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer, vicinity)
                    seenFields = seenFields or 0x800
                }
                12 -> {
                    type = input.decodeNullableSerializableElement(
                        descriptor, 12, childSerializers[12] as KSerializer<SearchPlaceType>, type
                    )
                    seenFields = seenFields or 0x1000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // These arguments follow the masked constructor's parameter order, with seenFields first.
        // Reordering either side would still compile for neighbouring String parameters, but
        // values would silently land in the wrong fields.
        return GasStationModelResponse(
            seenFields, businessStatus, geometry, icon, iconBackgroundColor, iconMaskBaseUri, name, placeId,
            plusCode, reference, scope, types, vicinity, type
        )
    }

    /**
     * Returns serializers in element order 0 to 12. Index 10 is the only entry not passed through
     * q0_2.t, which matches the non-nullable handling of types, while index 12 is passed through
     * it like the other nullable elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = GasStationModelResponse.childSerializers
        return arrayOf(
            q0_2.t(StringSerializer), q0_2.t(GeometrySerializer), q0_2.t(StringSerializer),
            q0_2.t(StringSerializer), q0_2.t(StringSerializer), q0_2.t(StringSerializer),
            q0_2.t(StringSerializer), q0_2.t(PlusCodeSerializer), q0_2.t(StringSerializer),
            q0_2.t(StringSerializer), childSerializers[10]!!, q0_2.t(StringSerializer),
            q0_2.t(childSerializers[12]!!)
        )
    }
}
