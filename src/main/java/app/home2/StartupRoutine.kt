package app.home2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.bumptech.glide.c_2
import base.ReasonCode
import base.ReasonCodeAlt
import java.util.UUID

class StartupRoutine(
    val viewModel: HomeViewModel,
    val callback: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Without location permission the routine reports ReasonCode and skips the ad, user id and
        // recognizer setup.
        val perm = withContext(Dispatchers.IO) { viewModel.preferences.hasLocationPermission() }
        if (!perm) {
            viewModel.update(event = ReasonCode)
            return
        }
        // The launch ad.
        // The ad flow runs only while the session isn't ready; otherwise callback fires at once.
        if (!viewModel.repository.session.ready) {
            withContext(Dispatchers.Main) {
                AdLaunchRoutine(viewModel, callback).invoke(this)
            }
        } else {
            callback()
            viewModel.update(event = ReasonCodeAlt)
        }
        // Assign a persistent user id on first launch.
        if (c_2.F("kUserUUID") == "") {
            c_2.N("kUserUUID", UUID.randomUUID().toString())
        }
        withContext(Dispatchers.Main) {
            SpeechRecognizerInit(viewModel).invoke(this)
        }
    }
}
