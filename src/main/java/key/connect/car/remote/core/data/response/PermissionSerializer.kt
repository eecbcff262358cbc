/*
 * Custom kotlinx.serialization serializer for PermissionsResponse, imported here as Permission,
 * with one optional element: permissions, a list of strings at index 0. Serialization leaves out
 * an empty list unless the format encodes defaults. Deserialization records whether the key was
 * seen, so an absent key falls back to the no-argument constructor's own default instead of an
 * explicit value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package key.connect.car.remote.core.data.response

import key.connect.car.remote.core.data.response.PermissionsResponse as Permission
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object PermissionSerializer : KSerializer<Permission> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("key.connect.car.remote.core.data.response.Permission") {
        element("permissions", ListSerializer(String.serializer()).descriptor, isOptional = true)
    }

    @ExperimentalSerializationApi
    override fun serialize(encoder: Encoder, value: Permission) {
        encoder.encodeStructure(descriptor) {
            // The comparison is by content, so, for example, listOf() is skipped, while
            // listOf("a") is written as ["a"].
            if (shouldEncodeElementDefault(descriptor, 0) || value.permissions != emptyList<String>()) {
                encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.permissions)
            }
        }
    }

    @ExperimentalSerializationApi
    override fun deserialize(decoder: Decoder): Permission = decoder.decodeStructure(descriptor) {
        var seenpermissions = false
        var permissions: List<String>? = null
        keepLoop@ while (true) {
            when (val i = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@keepLoop
                0 -> {
                    permissions = decodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), permissions)
                    seenpermissions = true
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // permissions is non-null once seenpermissions is set, because it was decoded with a
        // non-nullable list serializer.
        if (seenpermissions) Permission(permissions = permissions!!) else Permission()
    }
}
