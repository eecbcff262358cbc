/*
 * Supplies ChatArgSerializer.INSTANCE as this type's kotlinx serializer.
 */
package app.assistant;

import kotlinx.serialization.KSerializer;

public final class ThirdSerializerProvider {

    public final KSerializer serializer() {
        return ChatArgSerializer.INSTANCE;
    }
}
