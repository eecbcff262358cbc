package app.media.picker

import app.car.report.CompatibilityResult
import vin.VinCheckViewModel

/** A click of ResultScreenContent's parts; kind 2, the compatible-car dialog's OK, closes the dialog. */
class AdListener2(private val viewModel: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (viewModel as VinCheckViewModel).onCompatibility(CompatibilityResult(null))
    }
}
