/*
 * Returns the KSerializer held in MeteoDailyWeatherSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MeteoDailyWeatherCompanion {
    public final KSerializer serializer() {
        return MeteoDailyWeatherSerializer.INSTANCE;
    }
}
