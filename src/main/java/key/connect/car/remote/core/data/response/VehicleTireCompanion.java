/*
 * Returns the KSerializer held in VehicleTireSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleTireCompanion {
    public final KSerializer serializer() {
        return VehicleTireSerializer.INSTANCE;
    }
}
