/*
 * Models one place result with thirteen optional properties: mostly strings, plus geometry, a plus
 * code, a list of types and a SearchPlaceType. Three constructors fill the same fields. One is
 * driven by the decoder's seen-field mask, one takes every value directly, and a short one
 * supplies only geometry, name, placeId, vicinity and type. The companion holds per-index
 * serializers that the serializer object reads by position, and copyWithType rebuilds an instance
 * with only type changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.directions.model

import Ze.KSerializer
import df.ArrayListSerializer
import df.P_2
import df.StringSerializer

class GasStationModelResponse {

    /**
     * Every property except types is nullable and ends up null when absent. types is non-null and
     * falls back to an empty list.
     */
    @JvmField
    val businessStatus: String?

    @JvmField
    val geometry: Geometry?

    @JvmField
    val icon: String?

    @JvmField
    val iconBackgroundColor: String?

    @JvmField
    val iconMaskBaseUri: String?

    @JvmField
    val name: String?

    @JvmField
    val placeId: String?

    @JvmField
    val plusCode: PlusCode?

    @JvmField
    val reference: String?

    @JvmField
    val scope: String?

    @JvmField
    val types: List<String>

    @JvmField
    val vicinity: String?

    @JvmField
    val type: SearchPlaceType?

    /**
     * [seenFields] has one bit per property that was present in the input; absent ones take their defaults.
     */
    constructor(
        seenFields: Int,
        businessStatus: String?,
        geometry: Geometry?,
        icon: String?,
        iconBackgroundColor: String?,
        iconMaskBaseUri: String?,
        name: String?,
        placeId: String?,
        plusCode: PlusCode?,
        reference: String?,
        scope: String?,
        types: List<String>?,
        vicinity: String?,
        type: SearchPlaceType?
    ) {
        // Bit n stands for element index n, running from 1 for businessStatus up to 0x1000 for
        // type. For example, seenFields 0x820 keeps only name and vicinity and nulls everything
        // else.
        this.businessStatus = if ((seenFields and 1) == 0) null else businessStatus
        this.geometry = if ((seenFields and 2) == 0) null else geometry
        this.icon = if ((seenFields and 4) == 0) null else icon
        this.iconBackgroundColor = if ((seenFields and 8) == 0) null else iconBackgroundColor
        this.iconMaskBaseUri = if ((seenFields and 0x10) == 0) null else iconMaskBaseUri
        this.name = if ((seenFields and 0x20) == 0) null else name
        this.placeId = if ((seenFields and 0x40) == 0) null else placeId
        this.plusCode = if ((seenFields and 0x80) == 0) null else plusCode
        this.reference = if ((seenFields and 0x100) == 0) null else reference
        this.scope = if ((seenFields and 0x200) == 0) null else scope
        // When bit 0x400 is set, types must be non-null here or the !! throws
        // NullPointerException. The serializer decodes types with a non-nullable call.
        this.types = if ((seenFields and 0x400) == 0) emptyList() else types!!
        this.vicinity = if ((seenFields and 0x800) == 0) null else vicinity
        this.type = if ((seenFields and 0x1000) == 0) null else type
    }

    /**
     * Stores every argument exactly as given, with no mask. The shorter constructor below
     * delegates here, passing null for businessStatus, icon, both icon fields, plusCode, reference
     * and scope, and an empty types list. For example, a defaultsMask of 0x60 also nulls name and
     * placeId.
     */
    constructor(
        businessStatus: String?,
        geometry: Geometry?,
        icon: String?,
        iconBackgroundColor: String?,
        iconMaskBaseUri: String?,
        name: String?,
        placeId: String?,
        plusCode: PlusCode?,
        reference: String?,
        scope: String?,
        types: List<String>,
        vicinity: String?,
        type: SearchPlaceType?
    ) {
        this.businessStatus = businessStatus
        this.geometry = geometry
        this.icon = icon
        this.iconBackgroundColor = iconBackgroundColor
        this.iconMaskBaseUri = iconMaskBaseUri
        this.name = name
        this.placeId = placeId
        this.plusCode = plusCode
        this.reference = reference
        this.scope = scope
        this.types = types
        this.vicinity = vicinity
        this.type = type
    }

    /**
     * A set bit in [defaultsMask] (0x20 name, 0x40 placeId, 0x800 vicinity) replaces that argument with null.
     */
    constructor(
        geometry: Geometry?,
        name: String?,
        placeId: String?,
        vicinity: String?,
        type: SearchPlaceType?,
        defaultsMask: Int
    ) : this(
        null,
        geometry,
        null,
        null,
        null,
        if ((defaultsMask and 0x20) != 0) null else name,
        if ((defaultsMask and 0x40) != 0) null else placeId,
        null,
        null,
        null,
        emptyList(),
        if ((defaultsMask and 0x800) != 0) null else vicinity,
        type
    )

    /**
     * Compares all thirteen properties with ==, so types matches any list holding equal elements
     * in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GasStationModelResponse) {
            return false
        }
        if (businessStatus != other.businessStatus) {
            return false
        }
        if (geometry != other.geometry) {
            return false
        }
        if (icon != other.icon) {
            return false
        }
        if (iconBackgroundColor != other.iconBackgroundColor) {
            return false
        }
        if (iconMaskBaseUri != other.iconMaskBaseUri) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (placeId != other.placeId) {
            return false
        }
        if (plusCode != other.plusCode) {
            return false
        }
        if (reference != other.reference) {
            return false
        }
        if (scope != other.scope) {
            return false
        }
        if (types != other.types) {
            return false
        }
        if (vicinity != other.vicinity) {
            return false
        }
        return type == other.type
    }

    /**
     * Folds each property into result as result*31 plus its hash, in declaration order, with null
     * counting as 0. With every nullable property null and an empty types list, the empty list
     * contributes 1 and is then multiplied by 31 twice, so the hash is 961.
     */
    override fun hashCode(): Int {
        var result = businessStatus?.hashCode() ?: 0
        result = result * 31 + (geometry?.hashCode() ?: 0)
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (iconBackgroundColor?.hashCode() ?: 0)
        result = result * 31 + (iconMaskBaseUri?.hashCode() ?: 0)
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + (placeId?.hashCode() ?: 0)
        result = result * 31 + (plusCode?.hashCode() ?: 0)
        result = result * 31 + (reference?.hashCode() ?: 0)
        result = result * 31 + (scope?.hashCode() ?: 0)
        result = result * 31 + types.hashCode()
        result = result * 31 + (vicinity?.hashCode() ?: 0)
        result = result * 31 + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all properties in declaration order, and null ones appear as "null".
     */
    override fun toString(): String {
        return "GasStationModelResponse(businessStatus=" + businessStatus + ", geometry=" + geometry + ", icon=" + icon +
                ", iconBackgroundColor=" + iconBackgroundColor + ", iconMaskBaseUri=" + iconMaskBaseUri + ", name=" + name +
                ", placeId=" + placeId + ", plusCode=" + plusCode + ", reference=" + reference + ", scope=" + scope +
                ", types=" + types + ", vicinity=" + vicinity + ", type=" + type + ")"
    }

    companion object {
        /**
         * Indexed like the descriptor's elements. Only index 10 (types) and index 12 (type) hold
         * serializers, because GasStationModelResponseSerializer names the other element
         * serializers directly. Index 12 is built by P_2.d from a serial name and
         * SearchPlaceType.values().
         */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, null, null,
            ArrayListSerializer(StringSerializer),
            null,
            P_2.d("key.connect.car.remote.core.data.network.services.map.model.SearchPlaceType", SearchPlaceType.values())
        )

        fun serializer(): KSerializer<GasStationModelResponse> = GasStationModelResponseSerializer

        /**
         * Returns a new instance that reuses the same references for every property except type.
         * The types list object is shared with the original, not copied, and the original instance
         * is left untouched.
         */
        @JvmStatic
        fun copyWithType(response: GasStationModelResponse, type: SearchPlaceType?): GasStationModelResponse {
            return GasStationModelResponse(
                response.businessStatus,
                response.geometry,
                response.icon,
                response.iconBackgroundColor,
                response.iconMaskBaseUri,
                response.name,
                response.placeId,
                response.plusCode,
                response.reference,
                response.scope,
                response.types,
                response.vicinity,
                type
            )
        }
    }
}
