package app.actions2

import analytics.AnalyticRequest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.actions.ActionLambda
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentCallback
import settings.openAppSettings
import speech.SpeechRecognitionManager
import tracking.Analytics
import util.ActionButton

/**
 * Every kind except 18 and 19 returns Unit; the action runs on each invoke.
 */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            // Returns the cache directory, creating it if needed
            18, 19 -> {
                // A null cache dir throws IllegalStateException; mkdirs leaves an existing
                // directory as it is.
                val cacheDir = context.cacheDir ?: error("cacheDir == null")
                cacheDir.mkdirs()
                return cacheDir
            }

            17 -> {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                // NEW_TASK lets the activity start when context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

            16 -> {
                // Catches the failure when nothing can open the link, e.g. no browser; kinds 17
                // and 10 have no such guard and let it propagate.
                try {
                    val intent1 = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions?package=key.connect.car.remote")
                    )
                    intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context, intent1, null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            15 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, "https://publisher.example/policies/".toUri())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            14 -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, "https://publisher.example/policies/#tos".toUri())
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                val activity = ActionButton.findActivity(context)
                val onError = ActionLambda(25)
                val onDismiss = ActionLambda(26)
                UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentCallback(onDismiss, onError, 0))
                // Tracked as soon as the form is requested, whether or not it is shown or
                // dismissed.
                Analytics.track(AnalyticRequest("setting_option", mapOf("source_name" to "privacy_settings")))
            }

            12 -> {
                try {
                    val shareBody = "Check out the App at: https://play.google.com/store/apps/details?id=" + context.packageName
                    val sharingIntent = Intent()
                    sharingIntent.action = Intent.ACTION_SEND
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    sharingIntent.type = "text/plain"
                    context.startActivity(sharingIntent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            10 -> {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package: URI opens this app's own details page.
                    data = "package:${context.packageName}".toUri()
                }
                context.startActivity(intent)
            }

            9 -> openAppSettings(context)

            // Any kind outside this list and 9 to 19, including negative values, falls through to
            // speech recognition.
            8, 7, 6, 5, 4, 3, 2, 1, 0, 11, 20, 21, 22 -> ActionButton.handle(context)

            else -> SpeechRecognitionManager.start(context)
        }
        return Unit
    }
}
