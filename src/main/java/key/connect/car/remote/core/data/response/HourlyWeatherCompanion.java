/*
 * Returns the KSerializer held in HourlyWeatherSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class HourlyWeatherCompanion {
    public final KSerializer serializer() {
        return HourlyWeatherSerializer.INSTANCE;
    }
}
