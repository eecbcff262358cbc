/*
 * Returns the KSerializer held in MessageModelResponseSerializer.INSTANCE for kotlinx
 * serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MessageModelResponseCompanion {
    public final KSerializer serializer() {
        return MessageModelResponseSerializer.INSTANCE;
    }
}
