/*
 * Pairs a subscription package's pricing with the discount for paying annually.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi

import com.zenlalin.android.core.data.subscription.pricing.SubscriptionPackagePricing

data class SubscriptionUpsellPrice(
    val annualPaymentDiscount: Int,
    val pricing: SubscriptionPackagePricing,
)
