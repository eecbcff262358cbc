/*
 * Returns the KSerializer held in UsageModelResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class UsageModelResponseCompanion {
    public final KSerializer serializer() {
        return UsageModelResponseSerializer.INSTANCE;
    }
}
