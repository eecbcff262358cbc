/*
 * Gathers the model names of every item whose brand equals query, then sorts and de-duplicates
 * them. The list is stored in viewModel.modelNames and in the state's models. An empty item list,
 * an empty query or an unmatched brand leaves both unchanged.
 */
package app.home2

import key.connect.car.remote.core.data.response.BrandSupportModel

class ItemFilterRoutine(val viewModel: HomeViewModel, val query: String) {
    suspend operator fun invoke() {
        if (viewModel.items.isEmpty()) {
            return
        }
        if (query == "") return
        val brandData = viewModel.items.filter { it.brand == query }
        if (brandData.isEmpty()) {
            return
        }
        val models = brandData.flatMap(BrandSupportModel::models)
        // Entries mentioning "All" are expanded with their type.
        val modelsFormatted = models.map { if (it.model.contains("All")) it.model.replace("All",
            "All ${it.type}") else it.model }
        val newModels = modelsFormatted.sorted().distinct().toMutableList()
        viewModel.modelNames = newModels
        viewModel.update(state = viewModel.state.value.copy(models = newModels))
    }
}
