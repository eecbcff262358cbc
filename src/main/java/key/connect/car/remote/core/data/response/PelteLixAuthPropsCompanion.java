/*
 * Returns the KSerializer held in PelteLixAuthPropsSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class PelteLixAuthPropsCompanion {
    public final KSerializer serializer() {
        return PelteLixAuthPropsSerializer.INSTANCE;
    }
}
