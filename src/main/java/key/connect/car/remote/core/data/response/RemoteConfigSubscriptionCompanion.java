/*
 * Returns the KSerializer held in RemoteConfigSubscriptionSerializer.INSTANCE for kotlinx
 * serialization of this config.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigSubscriptionCompanion {
    public final KSerializer serializer() {
        return RemoteConfigSubscriptionSerializer.INSTANCE;
    }
}
