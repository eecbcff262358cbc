package providers

import android.content.Context
import navhost.NavControllerFactory

/** The initial value of a remembered controller; kind 15 creates a new NavHostController. */
class ControllerProvider(val context: Context, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = NavControllerFactory.create(context)
}
