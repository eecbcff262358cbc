/*
 * Function object whose action code, fixed at construction, decides how the result passed to
 * invoke is handled. A touch-down and several string results trigger ActionButton.handleUserInput.
 * A permission result map shows a toast unless some entry was granted. Any unlisted code registers
 * activity lifecycle callbacks on the application. Only the touch branch returns false; every
 * other branch returns Unit.
 */
package app.media

import android.app.Application
import android.content.Context
import android.view.MotionEvent
import android.widget.Toast
import app.util.ActionButton

class MultiActionHandler(private val context : Context, private val action : Int) : (Any?) -> Any {

    override fun invoke(result: Any?): Any {
        when(action){
            1 -> {
                result as MotionEvent
                // Only presses count; moves and releases are ignored.
                if (result.action == MotionEvent.ACTION_DOWN) {
                    ActionButton.handleUserInput(context)
                }
                return false
            }
            2 ->{
                result as Map<String, Boolean>
                if (result.isNotEmpty()) {
                    // With {fine: false, coarse: true}, the loop returns at the coarse entry and
                    // shows no toast. An empty or all-false map falls through to the toast.
                    for ((_, isGranted) in result) {
                        if (isGranted) return Unit
                    }
                }
                Toast.makeText(context, "Require location permission", Toast.LENGTH_SHORT).show()
                return Unit
            }
            3 -> {
                result as String
                ActionButton.handleUserInput(context)
            }
            4 -> {
                result as String
                ActionButton.handleUserInput(context)
            }
            5 -> {
                result as String
                ActionButton.handleUserInput(context)
            }
            6 -> {
                result as String
                ActionButton.handleUserInput(context)
            }
            7 -> {
                ActionButton.handleUserInput(context)
            }
            else ->{
                // Throws ClassCastException if the result is not lifecycle callbacks or if the
                // application context is not an Application.
                result as Application.ActivityLifecycleCallbacks
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(result)
            }
        }
        return Unit
    }
}
