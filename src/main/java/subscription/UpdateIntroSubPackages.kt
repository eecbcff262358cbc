/*
 * Carries the regular and intro package lists, matching the two list fields of SubscriptionState.
 */
package subscription

import key.connect.car.remote.core.data.response.SubscriptionPackage

data class UpdateIntroSubPackages(
    val subPackages: List<SubscriptionPackage>,
    val introSubPackages: List<SubscriptionPackage>
)
