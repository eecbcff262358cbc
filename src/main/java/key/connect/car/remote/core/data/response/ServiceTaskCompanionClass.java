/*
 * Returns the KSerializer held in ServiceTaskSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ServiceTaskCompanionClass {
    public final KSerializer serializer() {
        return ServiceTaskSerializer.INSTANCE;
    }
}
