/*
 * Returns the KSerializer held in ApiDefinitionModelSerializer.INSTANCE for kotlinx serialization
 * of this model.
 */
package key.connect.car.remote.core.data.response;

import kotlinx.serialization.KSerializer;

public final class ApiDefinitionModelCompanionClass {
    public final KSerializer serializer() {
        return ApiDefinitionModelSerializer.INSTANCE;
    }
}
