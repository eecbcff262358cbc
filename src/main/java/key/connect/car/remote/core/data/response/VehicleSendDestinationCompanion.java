/*
 * Returns the KSerializer held in VehicleSendDestinationSerializer.INSTANCE for kotlinx
 * serialization of destination data.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleSendDestinationCompanion {
    public final KSerializer serializer() {
        return VehicleSendDestinationSerializer.INSTANCE;
    }
}
