/*
 * Returns the KSerializer held in MeteoWeatherSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MeteoWeatherCompanion {
    public final KSerializer serializer() {
        return MeteoWeatherSerializer.INSTANCE;
    }
}
