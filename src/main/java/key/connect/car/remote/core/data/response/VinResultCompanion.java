/*
 * Returns the KSerializer held in VinResultSerializer.INSTANCE for serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VinResultCompanion {
    public final KSerializer serializer() {
        return VinResultSerializer.INSTANCE;
    }
}
