package ads.adunit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** A serializer's nullable form (kotlinx.serialization's .nullable) under the name MapsRemoteSource calls. */
fun <T : Any> KSerializer<T>.wrapIfDirty(): KSerializer<T?> = nullable
