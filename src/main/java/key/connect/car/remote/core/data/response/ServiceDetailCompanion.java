/*
 * Returns the KSerializer held in ServiceDetailSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ServiceDetailCompanion {
    public final KSerializer serializer() {
        return ServiceDetailSerializer.INSTANCE;
    }
}
