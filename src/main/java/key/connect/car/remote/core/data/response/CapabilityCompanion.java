/*
 * Returns the KSerializer held in CapabilitySerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class CapabilityCompanion {
    public final KSerializer serializer() {
        return CapabilitySerializer.INSTANCE;
    }
}
