/*
 * On each player error reported through q, this hands context, mediaUri and player to
 * AppUtils.retryPlayback.
 */
package app.swipe

import android.content.Context
import android.net.Uri

import util.AppUtils

class PlayerErrorRetryListener(
    val context: Context,
    val mediaUri: Uri,
    val player: q2.p_2
) : j2.B_2 {

    override fun q(error: j2.y_2) {
        AppUtils.retryPlayback(context, mediaUri, player)
    }
}
