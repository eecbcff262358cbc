@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package df

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * kotlinx.serialization's GeneratedSerializer under its shrunk name: serialize is `a`, deserialize
 * `c`, childSerializers `d`, the descriptor `e` (the serializer copies that name it).
 */
interface z_2<T> : GeneratedSerializer<T> {
    fun a(encoder: cf.d_2, value: T)
    fun c(decoder: cf.c_2): T
    fun d(): Array<KSerializer<*>>
    fun e(): SerialDescriptor

    override fun serialize(encoder: Encoder, value: T) = a(cf.d_2(encoder), value)
    override fun deserialize(decoder: Decoder): T = c(cf.c_2(decoder))
    override fun childSerializers(): Array<KSerializer<*>> = d()
}

/** PluginGeneratedSerialDescriptor under its shrunk name; `k` adds an element. */
internal class S(serialName: String, generatedSerializer: GeneratedSerializer<*>?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, generatedSerializer, elementsCount) {
    fun k(name: String, isOptional: Boolean) = addElement(name, isOptional)
}

/** The built-in serializers under their shrunk names (`a` the instance). */
object g_2 { @JvmField val a: KSerializer<Boolean> = Boolean.serializer() }
object r_2 { @JvmField val a: KSerializer<Double> = Double.serializer() }
object e0_2 { @JvmField val a: KSerializer<String> = String.serializer() }
object E_2 { @JvmField val a: KSerializer<Int> = Int.serializer() }
