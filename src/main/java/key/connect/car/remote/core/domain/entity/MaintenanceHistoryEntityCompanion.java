/*
 * Returns the shared ErrorSupportSerializer instance as this companion's serializer.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class MaintenanceHistoryEntityCompanion {
    public KSerializer serializer() {
        return ErrorSupportSerializer.INSTANCE;
    }
}
