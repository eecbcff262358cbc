/*
 * Returns the shared ImageEntitySerializer instance for this companion.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class ImageEntityCompanion {
    public KSerializer serializer() {
        return ImageEntitySerializer.INSTANCE;
    }
}
