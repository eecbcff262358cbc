package app.consent

import app.config.RemoteConfigDefaults
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import key.connect.car.remote.core.data.response.AdOpenModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import startup.StartupListener
import android.content.Context
import kotlin.coroutines.Continuation

/** The remote-config step of mainInitCoroutine, as AppInitCoroutine starts it. */
class MainInitCoroutine(private val context: Context) {
    suspend fun run() = mainInitCoroutine(context)
}

/** The billing step of billingConnectCoroutine, run in its own scope. */
class BillingConnectCoroutine(private val holder: AppInitializer2) {
    suspend fun run() = coroutineScope { billingConnectCoroutine(holder, this) }
}

/**
 * The last start-up step (startupCoroutine) as a coroutine body that StartupContent launches;
 * completion is the continuation slot of that launch and is not used.
 */
class StartupCoroutine(
    private val settings: AdOpenModel,
    private val mode: Int,
    private val listener: StartupListener,
    private val scope: AppInitializer2,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(value: CoroutineScope) = startupCoroutine(value, settings, mode, listener, scope)
}

/** Runs the start-up listener. */
fun StartupListener.onInitialized() = invoke()

/** Marks the start-up work as done, so a later initialize only runs its callback. */
fun AppInitializer2.InitReset() {
    initialized = true
}

/**
 * Sets up Remote Config: its fetch settings (a fetch at most every 30 seconds, given up after 5),
 * the in-app defaults of RemoteConfigDefaults, then a fetch whose values are activated at once.
 * Each step is waited for, so it must not run on the main thread.
 */
@Suppress("UNCHECKED_CAST")
fun ConfigInit() {
    val remoteConfig = Firebase.remoteConfig
    Tasks.await(remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
        setMinimumFetchIntervalInSeconds(30)
        setFetchTimeoutInSeconds(5)
    }))
    Tasks.await(remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults as Map<String, Any?>))
    Tasks.await(remoteConfig.fetchAndActivate())
}
