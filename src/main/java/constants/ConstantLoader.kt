/*
 * Two shared two-argument function objects look up a MemberKey in a ConstantPool: kind 0 reads
 * constantPool.constants and any other kind reads constantPool.properties.
 */
package constants

import kotlin.jvm.internal.Lambda

internal class ConstantLoader(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), (ConstantPool, MemberKey) -> Any? {

    companion object {
        @JvmField
        val Instance = ConstantLoader(2, 0)

        @JvmField
        val Instance1 = ConstantLoader(2, 1)
    }

    override fun invoke(constantPool: ConstantPool, member: MemberKey) =
        when (kind) {
            0 -> constantPool.constants[member]
            else -> constantPool.properties[member]
        }
}
