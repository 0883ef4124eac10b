package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

/**
 * Rank of a package in the tier order, used to tell a downgrade from an upgrade.
 */
val SubscriptionPackageType.weight: Int
    get() = when (this) {
        SubscriptionPackageType.UNKNOWN, SubscriptionPackageType.FREE, SubscriptionPackageType.TRIAL -> 0
        SubscriptionPackageType.MINI, SubscriptionPackageType.SOLO -> 1
        SubscriptionPackageType.STANDARD -> 2
        SubscriptionPackageType.PLUS -> 3
        SubscriptionPackageType.PRO -> 4
        SubscriptionPackageType.EXPERT -> 5
    }
