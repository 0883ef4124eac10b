/*
 * Groups a subscription package type with its feature packages and its pricing, so all three
 * travel together as one value.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration

import cz.evlera.zenlalin.android.data.subscriptionexpiration.feature.SubscriptionFeaturePackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.pricing.SubscriptionPackagePricing

data class SubscriptionPackage(
    val type: SubscriptionPackageType,
    val features: List<SubscriptionFeaturePackage>,
    val pricing: SubscriptionPackagePricing,
)
