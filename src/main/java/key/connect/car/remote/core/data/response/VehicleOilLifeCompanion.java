/*
 * Returns the KSerializer held in VehicleOilLifeSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleOilLifeCompanion {
    public final KSerializer serializer() {
        return VehicleOilLifeSerializer.INSTANCE;
    }
}
