@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package df

// kotlinx.serialization's plugin-side classes under the shrunk names the maps models import.
internal typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>

internal typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal typealias IntSerializer = kotlinx.serialization.internal.IntSerializer

internal typealias StringSerializer = kotlinx.serialization.internal.StringSerializer

internal typealias ArrayListSerializer<E> = kotlinx.serialization.internal.ArrayListSerializer<E>

/** An enum's serializer by its serial name and values (the plugin's createSimpleEnumSerializer). */
object P_2 {
    fun <T : Enum<T>> d(serialName: String, values: Array<T>): kotlinx.serialization.KSerializer<T> =
        kotlinx.serialization.internal.EnumSerializer(serialName, values)
}
