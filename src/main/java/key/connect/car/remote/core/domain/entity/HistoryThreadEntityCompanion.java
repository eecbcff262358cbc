/*
 * Returns the shared HistoryThreadEntitySerializer instance for this companion.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class HistoryThreadEntityCompanion {
    public KSerializer serializer() {
        return HistoryThreadEntitySerializer.INSTANCE;
    }
}
