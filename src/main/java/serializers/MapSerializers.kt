/*
 * Wraps kotlinx.serialization's array and map serializers. ArrayOfSerializer takes an untyped
 * KClass and casts it unchecked, so it must match the element serializer's type.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass

// kotlinx.serialization's array and map serializers under the names MapsRemoteSource uses.

@Suppress("UNCHECKED_CAST")
fun <T : Any> ArrayOfSerializer(kClass: KClass<*>, element: KSerializer<T>): KSerializer<Array<T>> =
    ArraySerializer(kClass as KClass<T>, element)

/**
 * Keys are always plain strings; only the value serializer varies.
 */
fun <V> StringKeyMapSerializer(value: KSerializer<V>): KSerializer<Map<String, V>> =
    MapSerializer(String.serializer(), value)
