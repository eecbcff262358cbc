/*
 * Builds a settings list on demand. It adds a privacy settings entry to the list's second section
 * when the consent status for the context's activity is REQUIRED and flag is false. The list
 * passed in is changed in place and returned.
 */
package app.actions

import android.content.Context
import app.util.ActionButton as AdapterUtils
import com.google.android.gms.internal.consent_sdk.zza
import app.actions2.ContextAction
import functions.ActionFunction1
import preferences.SettingsItem
import preferences.SettingsItemHolder
import privacy.PrivacyStatus

/**
 * tag is stored, but invoke takes the same path for every value.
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
            else -> {
                val context = first as Context
                val activity = AdapterUtils.findActivity(context)
                // The status is read through the base context of the activity found from first, so
                // that lookup has to succeed first.
                val privacyStatus = zza.zza(activity.baseContext).zzb().getPrivacyOptionsRequirementStatus()
                val required = PrivacyStatus.REQUIRED
                // second must be a List whose index 1 is a SettingsItemHolder. A shorter list
                // throws IndexOutOfBoundsException when the entry is added.
                val list = second as List<*>
                // Adds the privacy settings entry only when consent requires it
                if (privacyStatus == required && !flag) {
                    // Each call that meets the condition appends one entry, titled from third,
                    // with ContextAction(context, 13) as its action.
                    val items = (list[1] as SettingsItemHolder).items
                    val action = ContextAction(context, 13)
                    val title = third as String
                    items.add(SettingsItem(title, "file:///android_asset/icons/ic_privacy_settings.webp", action))
                }
                // Returns the same list object, holding the new entry if one was added.
                list
            }
        }
    }
}
