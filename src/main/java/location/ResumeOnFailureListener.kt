/*
 * Turns a Play services task failure into a coroutine resumption, so the suspended caller throws
 * that exception.
 */
package location

import android.location.Location
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation

class ResumeOnFailureListener(
    private val continuation: Continuation<Location?>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
