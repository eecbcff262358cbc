/*
 * Supplies a zero-argument callback whose action is chosen by an integer kind and fed by two
 * captured values, first and second, which each branch casts to the types it needs. Branches run a
 * regex search, show toasts, open a URL in another activity, reset Compose state, or run another
 * callback before a toast.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import s3.o // popBackStack under its shrunk name

class ActionThunk(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Any? {
    /**
     * Takes the state first and the kind last but stores the state as second, so
     * ActionThunk(state, x, k) equals ActionThunk(k, x, state).
     */
    constructor(state: MutableState<*>, first: Any?, kind: Int) : this(kind, first, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind without its own branch sets the Boolean state in second to false and the int
        // state in first to 0.
        return when (kind) {
            // Returns the first match of the regex in the string, or null when there is none.
            4 -> (first as Regex).find(second as String)
            8 -> {
                Toast.makeText(first as Context, "Sent", Toast.LENGTH_SHORT).show()
                (second as s3.z_2).o()
                Unit
            }
            9 -> {
                val context = first as Context
                val message = context.getString(2131952265)
                Toast.makeText(
                    context,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
                (second as MutableState<Boolean>).value = false
                Unit
            }
            11 -> {
                val context = first as Context?
                val url = second as String?
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                    // Activity, which otherwise throws.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context!!, intent, null)
                } catch (e: Throwable) {
                    Toast.makeText(
                        context,
                        "Something went wrong, please try again! ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Unit
            }
            20 -> {
                (first as () -> Any?).invoke()
                Toast.makeText(second as Context, "Coming Soon!", Toast.LENGTH_SHORT).show()
                Unit
            }
            else -> {
                (second as MutableState<Boolean>).value = false
                (first as MutableIntState).intValue = 0
                Unit
            }
        }
    }
}
