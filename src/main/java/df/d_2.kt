package df

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization's list serializer under its shrunk name. */
fun <T> d_2(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
