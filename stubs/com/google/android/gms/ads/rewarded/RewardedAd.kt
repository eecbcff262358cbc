// Stand-in for the Google Mobile Ads SDK's rewarded ad: a plain placeholder (see
// FullScreenAds.kt) that grants its reward when the user closes it.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.PlaceholderFullScreenAd
import com.google.android.gms.ads.PlaceholderLoader

class RewardedAd private constructor(adUnitId: String) : PlaceholderFullScreenAd(adUnitId, "Rewarded ad") {
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) =
        showPlaceholder(activity) { listener.onUserEarnedReward(Reward) }

    /**
     * Always amount 1 and an empty type, unlike the SDK, where the ad unit's settings give the
     * reward.
     */
    private object Reward : RewardItem {
        override fun getAmount() = 1
        override fun getType() = ""
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            PlaceholderLoader.load(context, adUnitId, { RewardedAd(adUnitId) }, callback)
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

interface RewardItem {
    fun getAmount(): Int
    fun getType(): String
}
