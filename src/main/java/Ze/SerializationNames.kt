@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Ze

// kotlinx.serialization's classes under the shrunk names the maps models import.
internal typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>

internal typealias UnknownFieldException = kotlinx.serialization.UnknownFieldException
