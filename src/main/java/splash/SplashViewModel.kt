package splash

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.AppInitializer2
import com.bumptech.glide.c_2
import composables.AppRoute
import cyneza.CynezaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import serialization.MeasurementUnitSerializer

/**
 * Runs the start-up work (AppInitializer2.initialize) for the splash screen and then names the
 * screen to go to: the intro on the first session, the home screen after.
 */
class SplashViewModel(
    private val initializer: AppInitializer2,
    val cynezaManager: CynezaManager,
) : ViewModel() {

    private val nextRoute = MutableStateFlow<String?>(null)

    /** The route to open once start-up is over; null until then. */
    val route: StateFlow<String?> = nextRoute.asStateFlow()

    private var started = false

    /**
     * Starts the work once. context must lead to the activity, which the consent step needs. A
     * failure moves on too, so the splash never stays up.
     */
    fun start(context: Context) {
        if (started) return
        started = true
        viewModelScope.launch(Dispatchers.IO) {
            initializer.initialize(context, { onStartupDone() }, { onStartupDone() })
        }
    }

    // The callbacks come on background threads; the screen reads the route on the main thread.
    private fun onStartupDone() {
        nextRoute.value = if (c_2.D("kSessionCount") == 1) {
            INTRO_ROUTE
        } else {
            val args = AppRoute(isFromSplashScreen = true)
            APP_ROUTE + Uri.encode(MeasurementUnitSerializer.json.encodeToString(AppRoute.serializer(), args))
        }
    }

    companion object {
        const val INTRO_ROUTE = "intro_screen"
        const val APP_ROUTE = "app_screen?parametersArg="
    }
}
