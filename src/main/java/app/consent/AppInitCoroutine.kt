/*
 * Runs startup in a fixed order: local storage services, Firebase, an awaited MainInitCoroutine
 * step, tracker setup fed by the adjust_tokens remote config value, a session-count event, billing
 * and finally the consent request. Each async step is awaited right after it is launched, so the
 * steps never overlap and are only moved to the IO dispatcher. The callback is only handed on to
 * ConsentRequestCoroutine, and an exception that leaves any step ends run and goes to the caller.
 */
package app.consent

import android.content.Context
import androidx.core.content.edit
import analytics.AnalyticRequest
import logging.AppLogger
import reporting.ErrorReporter
import app.media.MultiActionHandler
import serialization.MeasurementUnitSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import app.text.MessageFormatter
import app.tracking.TrackerInit
import app.tracking.TrackerType
import app.tracking.Trackers
import com.bumptech.glide.c_2
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import facebook.FacebookProvider
import facebook.FacebookTokens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class AppInitCoroutine(
    private val initializer: AppInitializer2,
    private val context: Context,
    private val sessionCount: Int,
    private val callback: () -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        // Initialize local services
        AppInitializer2.initLocalServices(
            initializer,
            context
        )
        AppLogger.errorReporter.logInfo("AppInitializer")
        ErrorReporter.breadcrumb()
        // Init Firebase
        FirebaseApp.initializeApp(context)
        AppLogger.errorReporter.logInfo("AppInitializer")
        ErrorReporter.breadcrumb()
        // Awaited before the first Firebase.remoteConfig read below, so whatever MainInitCoroutine
        // does is finished before adjust_tokens is read.
        val rcDeferred = scope.async(Dispatchers.IO) {
            MainInitCoroutine(context).run()
        }
        rcDeferred.await()
        AppLogger.errorReporter.logInfo("AppInitializer")
        ErrorReporter.breadcrumb()
        val facebookPair: FacebookTokens = run {
            val jsonString = Firebase.remoteConfig.getString("adjust_tokens")
            val json = MeasurementUnitSerializer.json
            // adjust_tokens must hold a flat JSON object of strings to strings; malformed JSON or
            // a non-string value makes decodeFromString throw, which aborts the whole startup.
            val map = json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), jsonString)
            FacebookTokens(map)
        }
        val trackerServices: MutableList<TrackerType> = arrayListOf(
            TrackerType.FIREBASE,
            TrackerType.ADJUST,
            TrackerType.QON_VERSION
        )
        val multiActionHandler = MultiActionHandler(
            context,
            8
        )
        withContext(Dispatchers.IO) {
            TrackerInit(
                true,
                context,
                facebookPair,
                false,
                trackerServices,
                multiActionHandler
            ).run()
        }
        // The same remote value is decoded again after TrackerInit has run, and it replaces the
        // tokens of the first FacebookProvider in Trackers.providers; if no provider is a
        // FacebookProvider, nothing is copied.
        val newTokens: Map<String, String> =
            run {
                val jsonString = Firebase.remoteConfig.getString("adjust_tokens")
                val json = MeasurementUnitSerializer.json
                json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), jsonString)
            }
        for (provider in Trackers.providers) {
            if (provider is FacebookProvider) {
                val tokens = provider.tokens
                tokens.clear()
                tokens.putAll(newTokens)
                break
            }
        }
        // Only the first five sessions send an event and store the count. Example: a stored 2
        // gives sessionCount 3, a key formatted from 3 and session_count_, and 3 written back.
        // Once 5 is stored, later launches compute 6, skip this block and leave 5 stored.
        if (sessionCount <= 5) {
            val sessionEvent = MessageFormatter.formatKey(
                sessionCount,
                "session_count_"
            )
            Trackers.track(
                AnalyticRequest(
                    sessionEvent,
                    null
                )
            )
            val prefs = c_2.E()
            prefs.edit {
                putInt("kSessionCount", sessionCount)
            }
        }
        AppLogger.errorReporter.logInfo("AppInitializer")
        ErrorReporter.breadcrumb()
        val purchasesDeferred = scope.async(Dispatchers.IO) {
            BillingConnectCoroutine(initializer).run()
        }
        purchasesDeferred.await()
        val consentDeferred = scope.async(Dispatchers.IO) {
            ConsentRequestCoroutine(
                initializer,
                context,
                sessionCount,
                callback
            ).run()
        }
        consentDeferred.await()
    }
}
