/*
 * Returns the KSerializer held in MaintenanceHistoryModelResponseSerializer.INSTANCE for kotlinx
 * serialization of history responses.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class MaintenanceHistoryModelResponseCompanionClass {
    public final KSerializer serializer() {
        return MaintenanceHistoryModelResponseSerializer.INSTANCE;
    }
}
