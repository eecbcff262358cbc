package ads.adunit

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** The element's serializer made nullable (the plugin's wrapping of a nullable property), as the
 *  serializer copies call it. */
@Suppress("UNCHECKED_CAST")
fun wrapIfDirty(serializer: KSerializer<*>?): KSerializer<*> = (serializer as KSerializer<Any>).nullable
