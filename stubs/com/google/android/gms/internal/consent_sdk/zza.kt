// Stand-in for the User Messaging Platform's internal entry (com.google.android.ump, which no
// registry serves) under the shrunk names the settings call: it hands on the consent information.
package com.google.android.gms.internal.consent_sdk

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

object zza {
    @JvmStatic
    fun zza(context: Context): zzc = zzc(context)
}

class zzc(private val context: Context) {
    fun zzb(): ConsentInformation = UserMessagingPlatform.getConsentInformation(context)
}
