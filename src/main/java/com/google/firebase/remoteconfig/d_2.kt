package com.google.firebase.remoteconfig

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Kind 10: the rewarded ad's reward listener for its provider. The provider's action for it
 * (SwitchLambda kind 11) does nothing with a reward and is not in the build.
 */
class d_2(private val owner: Any, private val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) = Unit
}
