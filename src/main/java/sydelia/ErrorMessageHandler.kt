/*
 * Hides loading and turns a throwable into an error message, with fixed no-connection text for
 * UnknownHostException.
 */
package sydelia

import java.net.UnknownHostException

 class ErrorMessageHandler(private val viewModel: SydeLiaViewModel) :
    Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.hideLoading()
        if (p1 is UnknownHostException) {
            viewModel.showError("There is no Internet connection, please check and try again!")
        } else {
            // A throwable with no message shows the text "null".
            viewModel.showError(p1.message.toString())
        }
    }
}
