/*
 * Returns the KSerializer held in VinResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VinResponseCompanion {
    public final KSerializer serializer() {
        return VinResponseSerializer.INSTANCE;
    }
}
