/*
 * Describes one subscription package as its type with its feature list and pricing, compared by
 * value.
 */
package com.zenlalin.android.core.data.subscription

import com.zenlalin.android.core.data.subscription.feature.SubscriptionPackageFeature
import com.zenlalin.android.core.data.subscription.pricing.SubscriptionPackagePricing

data class SubscriptionPackage(
    val type: SubscriptionPackageType,
    val features: List<SubscriptionPackageFeature>,
    val pricing: SubscriptionPackagePricing,
)
