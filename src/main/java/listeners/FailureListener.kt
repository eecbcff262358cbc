package listeners

import com.google.android.gms.tasks.OnFailureListener
import sydelia.SydeLiaViewModel

/** A failed task's listener by kind; kind 3 (the push token for the car's document) shows the failure. */
class FailureListener(private val target: Any?, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        (target as SydeLiaViewModel).showError(e.message.toString())
    }
}
