/*
 * Returns the KSerializer held in WeatherUnitsSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class WeatherUnitsCompanion {
    public final KSerializer serializer() {
        return WeatherUnitsSerializer.INSTANCE;
    }
}
