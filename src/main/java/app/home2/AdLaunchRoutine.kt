/*
 * Decodes the "ad_open" remote-config string into an AdOpenModel and, based on it, asks
 * ActivityStateObserver to run either the fallback flow or the primary flow with a StateAction
 * built from the view model and callback.
 */
package app.home2

import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import reporting.ErrorReporter
import serialization.MeasurementUnitSerializer
import com.bumptech.glide.c_2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import app.lifecycle.ActivityStateObserver
import key.connect.car.remote.core.data.response.AdOpenModel

class AdLaunchRoutine(
    val viewModel: HomeViewModel,
    val callback: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        AppLogger.logInfo(scope::class.java.simpleName)
        ErrorReporter.flush()
        val raw = Firebase.remoteConfig.getString("ad_open")
        // If the string isn't valid JSON for AdOpenModel, decoding throws, so neither flow is
        // requested.
        val config = MeasurementUnitSerializer.json.decodeFromString(AdOpenModel.serializer(), raw)
        // The open ad flow is only used on the first session when enabled remotely.
        if (config.enableOpenInterstitialAd == true && c_2.D(
                "kSessionCount"
            ) == 1
        ) {
            ActivityStateObserver.requestFallbackFlow(StateAction(viewModel, callback))
        } else {
            ActivityStateObserver.requestPrimaryFlow(StateAction(callback, viewModel))
        }
    }
}
