/*
 * Returns the serializer kept by CarMeasurementUnit's own companion and adds no logic.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class CarMeasurementUnitCompanion {
    public KSerializer<CarMeasurementUnit> serializer() {
        return CarMeasurementUnit.Companion.serializer();
    }
}
