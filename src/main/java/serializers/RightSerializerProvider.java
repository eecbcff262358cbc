/*
 * Supplies RightSerializer.INSTANCE as this type's kotlinx serializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;

public final class  RightSerializerProvider {

    public final KSerializer serializer() {
        return RightSerializer.INSTANCE;
    }
}
