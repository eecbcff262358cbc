/*
 * Wraps one Android Context in a data class whose toString renders as Init(context=…).
 */
package app.maintenance

import android.content.Context

data class InitState(
    val context: Context
) {
    override fun toString(): String = "Init(context=$context)"
}
