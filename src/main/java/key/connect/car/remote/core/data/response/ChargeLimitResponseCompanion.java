/*
 * Returns the KSerializer held in ChargeLimitResponseSerializer.INSTANCE for kotlinx
 * serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ChargeLimitResponseCompanion {
    public final KSerializer serializer() {
        return ChargeLimitResponseSerializer.INSTANCE;
    }
}
