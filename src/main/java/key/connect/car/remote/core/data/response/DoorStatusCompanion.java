/*
 * Returns the KSerializer held in DoorStatusSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class DoorStatusCompanion {
    public final KSerializer serializer() {
        return DoorStatusSerializer.INSTANCE;
    }
}
