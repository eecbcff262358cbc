package app.callback

/** The rewarded ad's paid-event listener (kind 23) under the name RewardedAdProvider gives it. */
typealias CacheEntry = ActionListener
