/*
 * Coroutine body that waits, finds the activity behind the given context, and starts the Play
 * in-app review request, with a listener given the manager and that activity.
 */
package app.carui

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import app.util.ActionButton.findActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RequestReviewCoroutine(
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the scope during this pause skips the request.
        delay(1000L)
        val host = findActivity(this.context)
        val reviewLauncher = ReviewManagerFactory.create(host)
        val completion = reviewLauncher.requestReviewFlow()
        completion.addOnCompleteListener(com.google.firebase.firestore.core.g_2(2, reviewLauncher, host))
    }
}
