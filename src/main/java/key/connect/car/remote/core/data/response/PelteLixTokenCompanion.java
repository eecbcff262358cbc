/*
 * Returns the KSerializer held in PelteLixTokenSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class PelteLixTokenCompanion {
    public final KSerializer serializer() {
        return PelteLixTokenSerializer.INSTANCE;
    }
}
