package Pf

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/**
 * Koin's ScopeRegistry under its shrunk name: b is the root scope, c the root scope qualifier
 * (Koin's "_root_").
 */
@OptIn(KoinInternalApi::class)
class a_2(private val registry: ScopeRegistry) {
    val b: Scope
        get() = registry.rootScope

    companion object {
        @JvmField
        val c: Qualifier = named("_root_")
    }
}
