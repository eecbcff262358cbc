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
        // The app-open ad flow and its session check are not in the build yet: moved aside.
        // Assign a persistent user id on first launch.
        if (c_2.F("kUserUUID") == "") {
            c_2.N("kUserUUID", UUID.randomUUID().toString())
        }
        withContext(Dispatchers.Main) {
            SpeechRecognizerInit(viewModel).invoke(this)
        }
    }
}
