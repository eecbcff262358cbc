/*
 * Returns the KSerializer held in VehicleLocationSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleLocationCompanion {
    public final KSerializer serializer() {
        return VehicleLocationSerializer.INSTANCE;
    }
}
