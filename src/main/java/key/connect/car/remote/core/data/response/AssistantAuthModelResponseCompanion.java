/*
 * Returns the KSerializer held in AssistantAuthModelResponseSerializer.INSTANCE for kotlinx
 * serialization of responses.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class AssistantAuthModelResponseCompanion {
    public final KSerializer serializer() {
        return AssistantAuthModelResponseSerializer.INSTANCE;
    }
}
