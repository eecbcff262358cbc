/*
 * Returns the KSerializer held in VehicleLockSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleLockCompanion {
    public final KSerializer serializer() {
        return VehicleLockSerializer.INSTANCE;
    }
}
