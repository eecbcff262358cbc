/*
 * Returns the KSerializer held in ServiceCostSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ServiceCostCompanion {
    public final KSerializer serializer() {
        return ServiceCostSerializer.INSTANCE;
    }
}
