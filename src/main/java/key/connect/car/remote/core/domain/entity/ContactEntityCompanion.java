/*
 * Hands out the shared ContactEntitySerializer instance as this companion's serializer.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class ContactEntityCompanion {
    public KSerializer serializer() {
        return ContactEntitySerializer.INSTANCE;
    }
}
