/*
 * Shows an intro ad unless skipAds is true. The "opt3_NativeAds" variant gets a native ad card
 * filled from adText. Any other variant gets a banner whose unit is derived from the "ad_open"
 * remote-config JSON.
 */
package app.intro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import app.ads.NativeTemplate
import app.components.BannerAd
import app.config.currentVariant
import app.handlers.AdOpenValueProvider
import app.util.appJson
import app.widgets.NativeAdCard
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import key.connect.car.remote.core.data.response.AdOpenModel

@Composable
fun AdContentComposable(skipAds: Boolean, adText: androidx.compose.runtime.State<String?>) {
    if (!skipAds) {
        val introStyle1 = currentVariant()
        if (introStyle1 == "opt3_NativeAds") {
            NativeAdCard(adText.value, NativeTemplate(2131558660, null))
        } else {
            // The remember block reads and decodes "ad_open" only on first composition, so later
            // remote-config updates are not seen here. A string that is not valid JSON for
            // AdOpenModel makes decodeFromString throw during composition.
            val adOpen: AdOpenModel = remember {
                val adOpenString = Firebase.remoteConfig.getString("ad_open")
                appJson.decodeFromString(AdOpenModel.serializer(), adOpenString)
            }
            // The derived state is remembered once, so the banner reads the same provider for as
            // long as this composable stays composed.
            val adUnit: State<String> = remember { derivedStateOf(AdOpenValueProvider(adOpen, 6)) }
            BannerAd(adUnit.value)
        }
    }
}
