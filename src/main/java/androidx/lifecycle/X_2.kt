package androidx.lifecycle

/** viewModelScope under the name the files use. */
object X_2 {
    @JvmStatic
    fun i(viewModel: ViewModel) = viewModel.viewModelScope
}
