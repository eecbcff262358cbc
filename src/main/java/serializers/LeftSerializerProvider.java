/*
 * Supplies LeftSerializer.INSTANCE as this type's kotlinx serializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class  LeftSerializerProvider {

    public final KSerializer serializer() {
        return LeftSerializer.INSTANCE;
    }
}
