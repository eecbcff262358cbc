/*
 * Returns the KSerializer held in RadioChannelModelResponseSerializer.INSTANCE for kotlinx
 * serialization of channel responses.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class RadioChannelModelResponseCompanion {
    public final KSerializer serializer() {
        return RadioChannelModelResponseSerializer.INSTANCE;
    }
}
