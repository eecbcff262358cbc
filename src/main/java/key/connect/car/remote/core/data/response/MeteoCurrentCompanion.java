/*
 * Returns the KSerializer held in MeteoCurrentSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MeteoCurrentCompanion {
    public final KSerializer serializer() {
        return MeteoCurrentSerializer.INSTANCE;
    }
}
