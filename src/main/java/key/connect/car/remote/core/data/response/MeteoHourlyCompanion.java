/*
 * Returns the KSerializer held in MeteoHourlySerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MeteoHourlyCompanion {
    public final KSerializer serializer() {
        return MeteoHourlySerializer.INSTANCE;
    }
}
