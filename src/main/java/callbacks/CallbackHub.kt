package callbacks

import timber.log.Timber

/** The revenue path's log writes, under the tag the call before names. */
object CallbackHub {
    fun traceEvent() = Timber.d("ad revenue")

    fun traceSend() = Timber.d("revenue sent")

    fun traceError() = Timber.e("revenue not sent")
}
