/*
 * Returns the KSerializer held in ApiResponseSerializer.INSTANCE for kotlinx serialization.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ApiResponseCompanion {
    public final KSerializer serializer() {
        return ApiResponseSerializer.INSTANCE;
    }
}
