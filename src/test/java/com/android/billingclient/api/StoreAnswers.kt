package com.android.billingclient.api

/**
 * What the Play Store would answer for a monthly or weekly subscription product (Play Billing
 * itself is unavailable under Robolectric): product details as Billing parses them from the store.
 */
object StoreAnswers {
    fun subscription(productId: String, price: String, period: String): ProductDetails = ProductDetails(
        """{"productId":"$productId","type":"subs","title":"$productId (Car Remote)","name":"$productId",
        "description":"","subscriptionOfferDetails":[{"basePlanId":"base","offerIdToken":"token-$productId",
        "pricingPhases":[{"billingPeriod":"$period","priceCurrencyCode":"USD","formattedPrice":"$price",
        "priceAmountMicros":1,"recurrenceMode":1,"billingCycleCount":0}],"offerTags":[]}]}"""
    )
}
