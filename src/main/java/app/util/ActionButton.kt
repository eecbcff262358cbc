package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

/** Helpers on a Context: the activity behind it, and closing the keyboard. */
object ActionButton {
    /** Unwraps the context until an Activity is found; a context with none throws. */
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("No Activity behind $context")
    }

    /** Hides the soft keyboard and clears the focus of the activity's focused view, if any. */
    fun handleUserInput(context: Context) {
        val activity = findActivity(context)
        val view = activity.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }
}
