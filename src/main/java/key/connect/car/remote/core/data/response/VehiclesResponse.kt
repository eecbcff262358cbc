/*
 * Holds a list of vehicle strings with value equality, and defaults to an empty list when the
 * input has no vehicles field.
 */
package key.connect.car.remote.core.data.response

import android.support.v4.media.session.b_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = VehiclesResponseSerializer::class)
class VehiclesResponse : b_2 {
	 val vehicles: List<String>

	companion object {
		 // Slot 0 is the list serializer that VehiclesResponseSerializer reads from this array for
		 // both decoding and encoding.
		 val childSerializers: Array<KSerializer<*>> = arrayOf(
			ListSerializer(
				String.serializer()
			)
		)
	}

	// seen: bit mask of the fields present in the decoded input
	constructor(seen: Int, vehicles: List<String>) : super() {
		// With bit 0 clear the argument is ignored, so seen = 0 always yields an empty list.
		if (seen and 1 == 0) {
			this.vehicles = emptyList()
		} else {
			this.vehicles = vehicles
		}
	}

	override fun equals(any: Any?): Boolean {
		if (this === any) {
			return true
		}
		if (any !is VehiclesResponse) {
			return false
		}
		if (vehicles != any.vehicles) {
			return false
		}
		return true
	}

	override fun hashCode(): Int = vehicles.hashCode()

	override fun toString(): String = "VehiclesResponse(vehicles=${vehicles})"
}
