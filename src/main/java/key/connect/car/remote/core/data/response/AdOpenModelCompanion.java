/*
 * Returns the KSerializer held in AdOpenModelSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class AdOpenModelCompanion {
    public final KSerializer serializer() {
        return AdOpenModelSerializer.INSTANCE;
    }
}
