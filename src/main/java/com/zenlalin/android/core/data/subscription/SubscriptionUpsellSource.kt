/*
 * Describes why a subscription upsell screen opens, as a parcelable sealed set: an upsell type, an
 * expired package or the billing profile, each with a default cause string.
 */
package com.zenlalin.android.core.data.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.zenlalin.android.core.data.upsell.UpSellType

sealed interface SubscriptionUpsellSource : Parcelable {
    val cause: String

    @Parcelize
    data class Upsell(
        val upsellType: UpSellType,
        override val cause: String = "upgrade"
    ) : SubscriptionUpsellSource

    /**
     * With this source and no success, SubscriptionUpsellUiState sets shouldLogout to true.
     */
    @Parcelize
    data class Expiration(
        val expiredSubscriptionPackage: SubscriptionPackageType,
        override val cause: String = "expiration"
    ) : SubscriptionUpsellSource

    @Parcelize
    data class BillingProfile(override val cause: String = "billing-profile") : SubscriptionUpsellSource
}
