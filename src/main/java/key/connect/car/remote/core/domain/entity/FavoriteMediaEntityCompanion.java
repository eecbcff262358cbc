package key.connect.car.remote.core.domain.entity;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared FavoriteMediaEntitySerializer instance for this companion.
 */
public final class FavoriteMediaEntityCompanion {
    public KSerializer serializer() {
        return FavoriteMediaEntitySerializer.INSTANCE;
    }
}
