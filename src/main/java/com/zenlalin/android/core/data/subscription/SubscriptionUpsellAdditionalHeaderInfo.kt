/*
 * Either usage figures (used amount, limit, upsell type) for an upsell header, or None when there
 * are none.
 */
package com.zenlalin.android.core.data.subscription

import com.zenlalin.android.core.data.upsell.UpSellType

sealed interface SubscriptionUpsellAdditionalHeaderInfo {
    data class Usage(val used: Long, val limit: Long, val type: UpSellType): SubscriptionUpsellAdditionalHeaderInfo
    data object None: SubscriptionUpsellAdditionalHeaderInfo
}
