@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package Ze

/** kotlinx.serialization's KSerializer and UnknownFieldException under their shrunk names. */
typealias a_2<T> = kotlinx.serialization.KSerializer<T>
internal typealias g_2 = kotlinx.serialization.UnknownFieldException
