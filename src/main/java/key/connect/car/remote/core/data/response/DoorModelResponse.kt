/*
 * Carries a vehicle's lock flag and nullable lists of DoorStatus entries for doors, windows,
 * sunroof, storage and charging port as a serializable response. The companion keeps one element
 * serializer per property, in constructor order.
 */
package key.connect.car.remote.core.data.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@kotlinx.serialization.Serializable
data class DoorModelResponse(
    val isLocked: Boolean? ,
    val doors: List<DoorStatus>? ,
    val windows: List<DoorStatus>?,
    val sunroof: List<DoorStatus>?,
    val storage: List<DoorStatus>?,
    val chargingPort: List<DoorStatus>?
) {
    // The serializer copy's decoding constructor; every element is optional there, one
    // never read stays null
    constructor(
        seen: Int,
        isLocked: Boolean?,
        doors: List<DoorStatus>?,
        windows: List<DoorStatus>?,
        sunroof: List<DoorStatus>?,
        storage: List<DoorStatus>?,
        chargingPort: List<DoorStatus>?
    ) : this(isLocked, doors, windows, sunroof, storage, chargingPort)

    companion object {
        // The slots follow property order. The isLocked slot is null, and each list slot wraps
        // DoorStatusSerializer in ListSerializer.
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null,
            ListSerializer(DoorStatusSerializer),
            ListSerializer(DoorStatusSerializer),
            ListSerializer(DoorStatusSerializer),
            ListSerializer(DoorStatusSerializer),
            ListSerializer(DoorStatusSerializer)
        )
    }}

// The serializer copy's name for a door's status
typealias DoorModel = DoorStatus
