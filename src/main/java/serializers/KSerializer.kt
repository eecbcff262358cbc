package serializers

/** kotlinx.serialization's KSerializer under the name the decompiled files use. */
typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
