/*
 * Returns the KSerializer held in AssistantAuthModelSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class AssistantAuthModelCompanion {
    public final KSerializer serializer() {
        return AssistantAuthModelSerializer.INSTANCE;
    }
}
