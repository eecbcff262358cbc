/*
 * Returns the KSerializer held in VehicleOdoSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleOdoCompanion {
    public final KSerializer serializer() {
        return VehicleOdoSerializer.INSTANCE;
    }
}
