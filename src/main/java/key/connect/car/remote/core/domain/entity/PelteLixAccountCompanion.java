/*
 * Returns the shared PelteLixAccountSerializer instance for this companion.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class PelteLixAccountCompanion {
    public KSerializer serializer() {
        return PelteLixAccountSerializer.INSTANCE;
    }
}
