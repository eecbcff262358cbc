package app.home2

import base.ReasonCodeAlt
import model.AdResult

/**
 * The launch ad's result, for AdLaunchRoutine: once the ad is closed or failed, the session is ready,
 * callback runs and the home hears ReasonCodeAlt, as StartupRoutine does when the session was ready.
 */
class StateAction(
    private val viewModel: HomeViewModel,
    private val callback: () -> Unit,
) : (Any?) -> Any? {
    /** The app-open launch ad (the interstitial one passes viewModel first). */
    constructor(callback: () -> Unit, viewModel: HomeViewModel) : this(viewModel, callback)

    override fun invoke(result: Any?): Any? {
        if (result != AdResult.Opened) {
            viewModel.repository.session.ready = true
            callback()
            viewModel.update(event = ReasonCodeAlt)
        }
        return Unit
    }
}
