/*
 * Returns the KSerializer held in WeatherSerializer.INSTANCE for serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class WeatherCompanion {
    public final KSerializer serializer() {
        return WeatherSerializer.INSTANCE;
    }
}
