/*
 * Returns the KSerializer held in BatteryCapacitySerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class BatteryCapacityCompanion {
    public final KSerializer serializer() {
        return BatteryCapacitySerializer.INSTANCE;
    }
}
