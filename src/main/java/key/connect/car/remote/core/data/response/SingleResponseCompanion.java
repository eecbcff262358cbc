/*
 * Returns the KSerializer held in SingleResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class SingleResponseCompanion {
    public final KSerializer serializer() {
        return SingleResponseSerializer.INSTANCE;
    }
}
