/*
 * Converts a PelteLixEntity to and from any kotlinx.serialization format using a 26-element
 * descriptor whose indices tie encoding, decoding and the child serializer list together. Encoding
 * writes id, make and isFakeCar every time. It writes each other element only when the value
 * passes a check against its default, or when the format asks for defaults. Decoding takes
 * elements in whatever order the format reports them and sets one bit per index read in a mask. It
 * then passes the mask and every value to a PelteLixEntity constructor. Three element serializers
 * come by index from PelteLixEntity.Companion.serializers, so that array's positions must match
 * the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.domain.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import key.connect.car.remote.core.data.response.BatteryCapacity
import key.connect.car.remote.core.data.response.BatteryCapacitySerializer
import key.connect.car.remote.core.data.response.ChargeLimitResponse
import key.connect.car.remote.core.data.response.ChargeLimitResponseSerializer
import key.connect.car.remote.core.data.response.ChargeStatusResponse
import key.connect.car.remote.core.data.response.ChargeStatusResponseSerializer
import key.connect.car.remote.core.data.response.DoorModelResponse
import key.connect.car.remote.core.data.response.DoorModelResponseSerializer
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevel
import key.connect.car.remote.core.data.response.VehicleEVBatteryLevelSerializer
import key.connect.car.remote.core.data.response.VehicleFuel
import key.connect.car.remote.core.data.response.VehicleFuelSerializer
import key.connect.car.remote.core.data.response.VehicleLocation
import key.connect.car.remote.core.data.response.VehicleLocationSerializer

/**
 * The opt-in is required because the descriptor and serializer base types used here are marked as
 * internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object PelteLixEntitySerializer : GeneratedSerializer<PelteLixEntity> {
    /**
     * The order of the addElement calls fixes the index each element uses in serialize,
     * deserialize and childSerializers. The count passed to the constructor, 26, must equal the
     * number of elements added. The second argument marks an element optional: only id, make and
     * isFakeCar are flagged as required, and every other element may be absent from input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("key.connect.car.remote.core.domain.entity.PelteLixEntity", this, 26).apply {
            addElement("id", false)
            addElement("make", false)
            addElement("model", true)
            addElement("year", true)
            addElement("distance", true)
            addElement("location", true)
            addElement("fuel", true)
            addElement("oilRemaining", true)
            addElement("updateTimeAsMillis", true)
            addElement("backLeftTire", true)
            addElement("backRightTire", true)
            addElement("frontLeftTire", true)
            addElement("frontRightTire", true)
            addElement("avatars", true)
            addElement("evBatteryLevel", true)
            addElement("vin", true)
            addElement("fuelType", true)
            addElement("isDemo", true)
            addElement("permission", true)
            addElement("lockStatus", true)
            addElement("chargeLimit", true)
            addElement("chargeStatus", true)
            addElement("batteryCapacity", true)
            // isFakeCar is the only required element after index 1, which is why serialize writes
            // index 23 without any default check.
            addElement("isFakeCar", false)
            addElement("odoSmallUnit", true)
            addElement("rangeSmallUnit", true)
        }

    /**
     * Opens a structure, writes the elements in index order, and closes it. Every optional element
     * is guarded so that a default value is left out unless the encoder's
     * shouldEncodeElementDefault returns true for that index.
     */
    override fun serialize(encoder: Encoder, value: PelteLixEntity) {
        val output = encoder.beginStructure(descriptor)
        // Table of element serializers indexed like the descriptor; this method reads only entries
        // 13, 16 and 18 from it.
        val serializers = PelteLixEntity.Companion.serializers
        // id and make are non-null strings, written unconditionally to match their required flags
        // in the descriptor.
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.make)
        // Pattern for every nullable element: with model = null and a format that skips defaults,
        // nothing is written for index 2. With model = "abc", the value is written through the
        // nullable String serializer.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.model != null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.model)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.year != null) {
            output.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.year)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.distance != null) {
            output.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.distance)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.location != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                5,
                VehicleLocationSerializer,
                value.location
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.fuel != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                6,
                VehicleFuelSerializer,
                value.fuel
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.oilRemaining != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                7,
                Double.serializer(),
                value.oilRemaining
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.updateTimeAsMillis != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                Long.serializer(),
                value.updateTimeAsMillis
            )
        }
        // The four tire elements share TirePressureEntitySerializer; indices 9 to 12 run
        // back-left, back-right, front-left, front-right, and deserialize uses the same order.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.backLeftTire != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                9,
                TirePressureEntitySerializer,
                value.backLeftTire
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.backRightTire != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                10,
                TirePressureEntitySerializer,
                value.backRightTire
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.frontLeftTire != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                11,
                TirePressureEntitySerializer,
                value.frontLeftTire
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.frontRightTire != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                12,
                TirePressureEntitySerializer,
                value.frontRightTire
            )
        }
        // avatars goes through the non-nullable encodeSerializableElement, using the table entry
        // at index 13 cast to an Array<ImageEntity> serializer.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.avatars != emptyArray<ImageEntity>()) {
            output.encodeSerializableElement(
                descriptor,
                13,
                serializers[13] as KSerializer<Array<ImageEntity>>,
                value.avatars
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.evBatteryLevel != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                14,
                VehicleEVBatteryLevelSerializer,
                value.evBatteryLevel
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.vin != null) {
            output.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.vin)
        }
        // fuelType's serializer is the table entry at index 16, cast to a FuelType serializer and
        // wrapped by the nullable encode call.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.fuelType != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                16,
                serializers[16] as KSerializer<FuelType>,
                value.fuelType
            )
        }
        // Booleans default to false, so isDemo is written only when it is true, unless the format
        // forces defaults; odoSmallUnit and rangeSmallUnit below follow the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.isDemo) {
            output.encodeBooleanElement(descriptor, 17, value.isDemo)
        }
        // List comparison is structural: a permission of listOf() equals the empty default and is
        // skipped, while listOf("a") differs and is written.
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.permission != emptyList<String>()) {
            output.encodeSerializableElement(
                descriptor,
                18,
                serializers[18] as KSerializer<List<String>>,
                value.permission
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || value.lockStatus != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                19,
                DoorModelResponseSerializer,
                value.lockStatus
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || value.chargeLimit != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                20,
                ChargeLimitResponseSerializer,
                value.chargeLimit
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || value.chargeStatus != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                21,
                ChargeStatusResponseSerializer,
                value.chargeStatus
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || value.batteryCapacity != null) {
            output.encodeNullableSerializableElement(
                descriptor,
                22,
                BatteryCapacitySerializer,
                value.batteryCapacity
            )
        }
        // The required flag means there is no default check here: isFakeCar = false is still
        // written.
        output.encodeBooleanElement(descriptor, 23, value.isFakeCar)
        if (output.shouldEncodeElementDefault(descriptor, 24) || value.odoSmallUnit) {
            output.encodeBooleanElement(descriptor, 24, value.odoSmallUnit)
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || value.rangeSmallUnit) {
            output.encodeBooleanElement(descriptor, 25, value.rangeSmallUnit)
        }
        // Must come after the last element so the encoder can close the structure opened by
        // beginStructure.
        output.endStructure(descriptor)
    }

    /**
     * Reads elements until the decoder signals the end, keeps each value in a local, and builds
     * the entity in one constructor call. Any element the input lacks keeps its starting value.
     */
    override fun deserialize(decoder: Decoder): PelteLixEntity {
        val input = decoder.beginStructure(descriptor)
        val serializers = PelteLixEntity.Companion.serializers
        // One bit per element index, set when that element was read.
        var seen = 0
        // Every local starts as null, or as false for booleans. These are the values passed on for
        // elements the input never supplies.
        var id: String? = null
        var make: String? = null
        var model: String? = null
        var year: Int? = null
        var distance: Double? = null
        var location: VehicleLocation? = null
        var fuel: VehicleFuel? = null
        var oilRemaining: Double? = null
        var updateTimeAsMillis: Long? = null
        var backLeftTire: TirePressureEntity? = null
        var backRightTire: TirePressureEntity? = null
        var frontLeftTire: TirePressureEntity? = null
        var frontRightTire: TirePressureEntity? = null
        var avatars: Array<ImageEntity>? = null
        var evBatteryLevel: VehicleEVBatteryLevel? = null
        var vin: String? = null
        var fuelType: FuelType? = null
        var isDemo = false
        var permission: List<String>? = null
        var lockStatus: DoorModelResponse? = null
        var chargeLimit: ChargeLimitResponse? = null
        var chargeStatus: ChargeStatusResponse? = null
        var batteryCapacity: BatteryCapacity? = null
        var isFakeCar = false
        var odoSmallUnit = false
        var rangeSmallUnit = false
        // Loops until decodeElementIndex returns DECODE_DONE. The indices arrive in input order,
        // not descriptor order, so each branch must work whatever has or has not been read before
        // it.
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            // Dispatches on the element index. Any index other than DECODE_DONE or 0 to 25 falls
            // to the branch that throws UnknownFieldException.
            when (index) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    // The bit for index i is 1 shl i, so id sets 0x1 and make sets 0x2.
                    seen = seen or 0x1
                }
                1 -> {
                    make = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The current local is passed as the previous value, so if a format reports
                    // the same index twice, the decoder is handed the earlier result.
                    model = input.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        model
                    )
                    // Bit 2 marks model as read, even when the value decoded was null, so the mask
                    // records presence rather than non-null values.
                    seen = seen or 0x4
                }
                3 -> {
                    year = input.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        Int.serializer(),
                        year
                    )
                    seen = seen or 0x8
                }
                4 -> {
                    distance = input.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        Double.serializer(),
                        distance
                    )
                    seen = seen or 0x10
                }
                5 -> {
                    location = input.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        VehicleLocationSerializer,
                        location
                    )
                    seen = seen or 0x20
                }
                6 -> {
                    fuel = input.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        VehicleFuelSerializer,
                        fuel
                    )
                    seen = seen or 0x40
                }
                7 -> {
                    oilRemaining = input.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        Double.serializer(),
                        oilRemaining
                    )
                    seen = seen or 0x80
                }
                8 -> {
                    updateTimeAsMillis = input.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        Long.serializer(),
                        updateTimeAsMillis
                    )
                    // 0x100 is 1 shl 8. For example, input holding only id, make and vin yields
                    // 0x1 or 0x2 or 0x8000, which is 0x8003.
                    seen = seen or 0x100
                }
                9 -> {
                    backLeftTire = input.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        TirePressureEntitySerializer,
                        backLeftTire
                    )
                    seen = seen or 0x200
                }
                10 -> {
                    backRightTire = input.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        TirePressureEntitySerializer,
                        backRightTire
                    )
                    seen = seen or 0x400
                }
                11 -> {
                    frontLeftTire = input.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        TirePressureEntitySerializer,
                        frontLeftTire
                    )
                    seen = seen or 0x800
                }
                12 -> {
                    frontRightTire = input.decodeNullableSerializableElement(
                        descriptor,
                        12,
                        TirePressureEntitySerializer,
                        frontRightTire
                    )
                    seen = seen or 0x1000
                }
                13 -> {
                    // A non-nullable decode call, matching the non-nullable childSerializers entry
                    // at index 13 and the non-nullable encode call in serialize.
                    avatars = input.decodeSerializableElement(
                        descriptor,
                        13,
                        serializers[13] as KSerializer<Array<ImageEntity>>,
                        avatars
                    )
                    seen = seen or 0x2000
                }
                14 -> {
                    evBatteryLevel = input.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        VehicleEVBatteryLevelSerializer,
                        evBatteryLevel
                    )
                    seen = seen or 0x4000
                }
                15 -> {
                    vin = input.decodeNullableSerializableElement(
                        descriptor,
                        15,
                        String.serializer(),
                        vin
                    )
                    seen = seen or 0x8000
                }
                16 -> {
                    // Uses the same table entry as serialize at index 16, so encoding and decoding
                    // of fuelType stay in step.
                    fuelType = input.decodeNullableSerializableElement(
                        descriptor,
                        16,
                        serializers[16] as KSerializer<FuelType>,
                        fuelType
                    )
                    seen = seen or 0x10000
                }
                17 -> {
                    // Booleans are read directly with no previous value; a repeated index simply
                    // overwrites the earlier one.
                    isDemo = input.decodeBooleanElement(descriptor, 17)
                    seen = seen or 0x20000
                }
                18 -> {
                    // Like avatars, permission is decoded through its table entry without a
                    // nullable wrapper.
                    permission = input.decodeSerializableElement(
                        descriptor,
                        18,
                        serializers[18] as KSerializer<List<String>>,
                        permission
                    )
                    seen = seen or 0x40000
                }
                19 -> {
                    lockStatus = input.decodeNullableSerializableElement(
                        descriptor,
                        19,
                        DoorModelResponseSerializer,
                        lockStatus
                    )
                    seen = seen or 0x80000
                }
                20 -> {
                    chargeLimit = input.decodeNullableSerializableElement(
                        descriptor,
                        20,
                        ChargeLimitResponseSerializer,
                        chargeLimit
                    )
                    seen = seen or 0x100000
                }
                21 -> {
                    chargeStatus = input.decodeNullableSerializableElement(
                        descriptor,
                        21,
                        ChargeStatusResponseSerializer,
                        chargeStatus
                    )
                    seen = seen or 0x200000
                }
                22 -> {
                    batteryCapacity = input.decodeNullableSerializableElement(
                        descriptor,
                        22,
                        BatteryCapacitySerializer,
                        batteryCapacity
                    )
                    seen = seen or 0x400000
                }
                23 -> {
                    // isFakeCar is read like the optional booleans; if the input omits it, the
                    // local stays false and bit 0x800000 stays clear.
                    isFakeCar = input.decodeBooleanElement(descriptor, 23)
                    seen = seen or 0x800000
                }
                24 -> {
                    odoSmallUnit = input.decodeBooleanElement(descriptor, 24)
                    seen = seen or 0x1000000
                }
                25 -> {
                    // Index 25 sets 0x2000000, the highest bit used, so all 26 flags fit in an
                    // Int.
                    rangeSmallUnit = input.decodeBooleanElement(descriptor, 25)
                    seen = seen or 0x2000000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after DECODE_DONE, so the decoder sees that every element has
        // been consumed.
        input.endStructure(descriptor)
        // The constructor receives the mask first, then the values in descriptor order. Input with
        // only id and make gives seen = 0x3, with null or false for everything else.
        return PelteLixEntity(
            seen,
            id,
            make,
            model,
            year,
            distance,
            location,
            fuel,
            oilRemaining,
            updateTimeAsMillis,
            backLeftTire,
            backRightTire,
            frontLeftTire,
            frontRightTire,
            avatars,
            evBatteryLevel,
            vin,
            fuelType,
            isDemo,
            permission,
            lockStatus,
            chargeLimit,
            chargeStatus,
            batteryCapacity,
            isFakeCar,
            odoSmallUnit,
            rangeSmallUnit
        )
    }

    /**
     * Returns one serializer per element, in descriptor order, with nullable wrappers exactly
     * where the encode and decode calls handle null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PelteLixEntity.Companion.serializers
        // Entries 13 and 18 are taken from the table unchanged, because their elements are
        // non-nullable. Entry 16 is wrapped with nullable to match the nullable fuelType element.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            Int.serializer().nullable,
            Double.serializer().nullable,
            VehicleLocationSerializer.nullable,
            VehicleFuelSerializer.nullable,
            Double.serializer().nullable,
            Long.serializer().nullable,
            TirePressureEntitySerializer.nullable,
            TirePressureEntitySerializer.nullable,
            TirePressureEntitySerializer.nullable,
            TirePressureEntitySerializer.nullable,
            serializers[13],
            VehicleEVBatteryLevelSerializer.nullable,
            String.serializer().nullable,
            (serializers[16] as KSerializer<FuelType>).nullable,
            Boolean.serializer(),
            serializers[18],
            DoorModelResponseSerializer.nullable,
            ChargeLimitResponseSerializer.nullable,
            ChargeStatusResponseSerializer.nullable,
            BatteryCapacitySerializer.nullable,
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer()
        )
    }
}
