/*
 * Returns the KSerializer held in RadioCountryModelSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class RadioCountryModelCompanion {
    public final KSerializer serializer() {
        return RadioCountryModelSerializer.INSTANCE;
    }
}
