/*
 * Returns the KSerializer held in BrandSupportModelSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class BrandSupportModelCompanion {
    public final KSerializer serializer() {
        return BrandSupportModelSerializer.INSTANCE;
    }
}
