/*
 * Returns the KSerializer held in VehiclesResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehiclesResponseCompanion {
    public final KSerializer serializer() {
        return VehiclesResponseSerializer.INSTANCE;
    }
}
