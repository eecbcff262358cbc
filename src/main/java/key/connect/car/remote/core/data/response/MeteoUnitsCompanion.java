/*
 * Returns the KSerializer held in MeteoUnitsSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MeteoUnitsCompanion {
    public final KSerializer serializer() {
        return MeteoUnitsSerializer.INSTANCE;
    }
}
