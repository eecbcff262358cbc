/*
 * Gives package fragment descriptors a common base that hangs directly under a module. The simple
 * name is the last segment of the qualified name, and annotations and source are empty. Visitors
 * are routed to the package-fragment visit method.
 */
package descriptors

import org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor
import org.jetbrains.kotlin.descriptors.ModuleDescriptor
import org.jetbrains.kotlin.descriptors.PackageFragmentDescriptor
import org.jetbrains.kotlin.descriptors.SourceElement
import org.jetbrains.kotlin.descriptors.annotations.Annotations
import org.jetbrains.kotlin.descriptors.impl.DeclarationDescriptorNonRootImpl
import org.jetbrains.kotlin.name.FqName

abstract class PackageFragmentBase(
    module: ModuleDescriptor,
    override val fqName: FqName
) : DeclarationDescriptorNonRootImpl(module, Annotations.EMPTY, fqName.shortName(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {

    private val description: String = "package $fqName of $module"

    /**
     * The cast holds because the constructor passes the module as the parent, and the method is
     * final so subclasses cannot change it.
     */
    final override fun getContainingDeclaration(): ModuleDescriptor = super.getContainingDeclaration() as ModuleDescriptor

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    final override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    /**
     * The text is built once at construction from the qualified name and the module's own string
     * form.
     */
    override fun toString(): String = description
}
