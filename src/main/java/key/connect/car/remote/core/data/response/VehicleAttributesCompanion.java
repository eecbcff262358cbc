/*
 * Returns the KSerializer held in VehicleAttributesSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VehicleAttributesCompanion {
    public final KSerializer serializer() {
        return VehicleAttributesSerializer.INSTANCE;
    }
}
