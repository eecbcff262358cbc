/*
 * Returns the KSerializer held in RemoteConfigSubscriptionWithStyleSerializer.INSTANCE for kotlinx
 * serialization of the styled subscription config.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigSubscriptionWithStyleCompanion {
    public final KSerializer serializer() {
        return RemoteConfigSubscriptionWithStyleSerializer.INSTANCE;
    }
}
