/*
 * Starts startup work for an ad-open model. Kind 1, the only kind the public constructor makes,
 * sets the Timber tag AppInitializer, calls e_2.v() and then starts a StartupCoroutine on
 * Dispatchers.Default with the model, position, callback and initializer. Kind 0 returns Unit
 * without doing anything.
 */
package app.ui.screens2

import kotlinx.coroutines.Dispatchers
import Pe.x_2
import timber.log.Timber
import a4.e_2
import app.consent.AppInitializer2
import app.consent.StartupCoroutine
import app.startup.StartupCallback
import key.connect.car.remote.core.data.response.AdOpenModel

class StartupContent private constructor(
    val kind: Int,
    val owner: Any?,
    val payload: Any?,
    val position: Int,
    val action: Function<*>,
) : (Any?) -> Any {

    constructor(
        initializer: AppInitializer2,
        model: AdOpenModel,
        position: Int,
        callback: StartupCallback,
    ) : this(1, initializer, model, position, callback)

    override operator fun invoke(p0: Any?): Any {
        if (kind == 0) {
        } else {
            Timber.tag("AppInitializer")
            e_2.v()
            val init = owner as AppInitializer2
            // Runs the startup work on the initializer's scope
            x_2.z(
                init.scope, Dispatchers.Default, null,
                StartupCoroutine(
                    payload as AdOpenModel, position, action as StartupCallback, init, null
                ), 2
            )
        }
        return Unit
    }
}
