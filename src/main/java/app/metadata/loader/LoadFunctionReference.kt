/*
 * Wraps q_2.loadFunction as a two-argument function value and reports its owner, name and JVM
 * signature for reflection; invoke passes the proto to the receiver's loadFunction.
 */
package app.metadata.loader

import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer
import org.jetbrains.kotlin.descriptors.SimpleFunctionDescriptor
import org.jetbrains.kotlin.metadata.ProtoBuf
import xe.q_2

/**
 * Arity 2 counts the receiver as well as the proto.
 */
object LoadFunctionReference : FunctionReference(2), (q_2, ProtoBuf.Function) -> SimpleFunctionDescriptor {
    override fun getOwner(): KDeclarationContainer = q_2::class
    override val name: String get() = "loadFunction"
    override fun getSignature() =
        "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(receiver: q_2, proto: ProtoBuf.Function): SimpleFunctionDescriptor =
        receiver.loadFunction(proto)
}
