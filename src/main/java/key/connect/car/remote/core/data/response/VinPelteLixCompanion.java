/*
 * Returns the KSerializer held in VinPelteLixSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class VinPelteLixCompanion {
    public final KSerializer serializer() {
        return VinPelteLixSerializer.INSTANCE;
    }
}
