/*
 * Returns the KSerializer held in UpdateChargeLimitResponseSerializer.INSTANCE for kotlinx
 * serialization of update responses.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class UpdateChargeLimitResponseCompanion {
    public final KSerializer serializer() {
        return UpdateChargeLimitResponseSerializer.INSTANCE;
    }
}
