package app.types.filter

import Be.e0_2
import Md.P_2
import kotlin.jvm.internal.Lambda
import app.contracts.r_2

/**
 * Mode 0 matches a P_2 whose container is an r_2;
 * any other mode matches an r_2 or a P_2.
 */
class ClassifierFilter(arity: Int, val mode: Int) : Lambda<Boolean>(arity), (e0_2) -> Boolean {
    /**
     * Both modes read the descriptor from it.q0().e(); a null descriptor never matches.
     */
    override fun invoke(it: e0_2): Boolean {
        when (mode) {
            0 -> {
                val descriptor = it.q0().e()
                // The descriptor must be a P_2 and its e_5() container an r_2.
                return descriptor != null && descriptor is P_2 && descriptor.e_5() is r_2
            }
            else -> {
                val descriptor = it.q0().e()
                return descriptor != null && (descriptor is r_2 || descriptor is P_2)
            }
        }
    }

    companion object {
        @JvmField
        val classFilter = ClassifierFilter(1, 0)

        @JvmField
        val typeAliasFilter = ClassifierFilter(1, 1)
    }
}
