/*
 * Returns the KSerializer held in DoorModelResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class DoorModelResponseCompanion {
    public final KSerializer serializer() {
        return DoorModelResponseSerializer.INSTANCE;
    }
}
