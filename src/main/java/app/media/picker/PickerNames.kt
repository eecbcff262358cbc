package app.media.picker

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The route argument's encoding as the music picker calls it. */
fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
