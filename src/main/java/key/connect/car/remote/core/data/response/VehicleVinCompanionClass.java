/*
 * Returns the KSerializer held in VehicleVinSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleVinCompanionClass {
    public final KSerializer serializer() {
        return VehicleVinSerializer.INSTANCE;
    }
}
