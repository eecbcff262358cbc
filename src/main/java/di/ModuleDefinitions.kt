package di

import app.home2.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions chosen by index, as DispatchLambda's module registration names them. */
class ModuleDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = with(scope) {
        when (index) {
            24 -> HomeViewModel(get(), get(), get(), get())
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
