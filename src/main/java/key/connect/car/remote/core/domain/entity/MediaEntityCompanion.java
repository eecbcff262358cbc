/*
 * Returns the shared MediaEntitySerializer instance for this companion.
 */
package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

public final class MediaEntityCompanion {
    public KSerializer serializer() {
        return MediaEntitySerializer.INSTANCE;
    }
}
