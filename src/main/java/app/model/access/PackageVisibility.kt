/*
 * Package-private visibility: it normalizes to protected and is displayed as public with a package
 * marker.
 */
package app.model.access

import descriptors.DescriptorVisibility
import descriptors.PrivateToThisVisibility
import descriptors.PrivateVisibility
import descriptors.ProtectedVisibility

object PackageVisibility :
    DescriptorVisibility("package", false) {
    override fun normalize(): DescriptorVisibility = ProtectedVisibility
    override val internalDisplayName: String
        get() = "public/*package*/"

    override fun compareTo(visibility: DescriptorVisibility): Int? {
        if (this === visibility) return 0
        // Ranks above only the two private visibilities; any other visibility compares lower.
        if (visibility === PrivateVisibility || visibility === PrivateToThisVisibility) return 1

        return -1
    }
}
