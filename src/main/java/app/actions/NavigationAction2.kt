package app.actions

import com.ironsource.adapters.ironsource.AdapterUtils
import android.content.Context
import android.net.Uri
import com.google.android.gms.internal.consent_sdk.zza
import consent.ConsentManager
import app.actions2.ContextAction
import functions.ActionFunction1
import helpers.MapEvent
import key.connect.car.remote.core.domain.entity.PelteLixEntity
import logging.AppLogger
import sydelia.SydeLiaArgs
import navigation.ComposeResult
import plans.SubscriptionMode
import preferences.SettingsItem
import preferences.SettingsItemHolder
import privacy.PrivacyStatus
import reporting.ErrorReporter
import app.carui.SubscriptionArg
import serialization.JsonProvider

/**
 * Click handler whose behavior depends on tag. first, second and third are cast per branch, and
 * flag picks between the two outcomes of each branch.
 */
class NavigationAction2(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val flag: Boolean
) : ActionFunction1 {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                (first as ActionFunction1).invoke()
                val navController = second as ComposeResult
                if (flag) {
                    // A null car gives a null make, which is still encoded into the arguments.
                    val car = third as PelteLixEntity?
                    val make = car?.make
                    val args = SydeLiaArgs(make, false)
                    val json = JsonProvider.json
                    // The arguments are JSON-encoded and then URI-encoded, so the whole payload
                    // fits as a single query value in the route.
                    val route = MapEvent.concat("car_management_screen?parametersArg=", Uri.encode(json.encode(SydeLiaArgs.serializer(), args)))
                    AppLogger.logger.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.v()
                    navController.navigate(route, null)
                } else {
                    val mode = SubscriptionMode.Normal
                    // The subscription screen opens with source "HOME" and Normal mode.
                    val args = SubscriptionArg("HOME", null, mode, 58)
                    val json = JsonProvider.json
                    val route = MapEvent.concat("subscription_screen?parametersArg=", Uri.encode(json.encode(SubscriptionArg.serializer(), args)))
                    AppLogger.logger.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    ErrorReporter.v()
                    navController.navigate(route, null)
                }
                Unit
            }
            else -> {
                val initialized = ConsentManager.initialized
                val context = first as Context
                val activity = AdapterUtils.findActivity(context)
                val privacyStatus = zza.zza(activity.baseContext).zzb().getPrivacyOptionsRequirementStatus()
                val required = PrivacyStatus.REQUIRED
                val list = second as List<*>
                // Adds the privacy settings entry only when consent requires it
                if (privacyStatus == required && !flag) {
                    // list must have at least two entries, with a SettingsItemHolder at index 1.
                    // The privacy entry is appended to that holder's items in place, once on every
                    // call that meets the condition.
                    val items = (list[1] as SettingsItemHolder).items
                    val action = ContextAction(context, 13)
                    val title = third as String
                    items.add(SettingsItem(title, "file:///android_asset/icons/ic_privacy_settings.webp", action))
                }
                // Returns the same list it received, whether or not it was changed.
                list
            }
        }
    }
}
