/*
 * Returns the KSerializer held in RadioCountryModelResponseSerializer.INSTANCE for kotlinx
 * serialization of country responses.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class RadioCountryModelResponseCompanion {
    public final KSerializer serializer() {
        return RadioCountryModelResponseSerializer.INSTANCE;
    }
}
