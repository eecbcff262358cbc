package app.home2

import app.assistant.AssistantViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions chosen by index, as DispatchLambda's module registration names them (HomeDefinitions). */
class HomeDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = with(scope) {
        when (index) {
            8 -> AssistantViewModel(get(), get(), get())
            else -> throw IllegalArgumentException("no definition $index")
        }
    }
}
