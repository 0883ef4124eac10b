/*
 * Builds the billing web flow for the standard package by passing a fixed code to the checkout URL
 * builder, then wraps the resulting URL in a BillingWebFlowDto marked as a discount upsell with no
 * upsell context.
 */
package com.zenlalin.android.core.domain.blackfriday

import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase

import javax.inject.Inject

class GetBlackFridayBillingWebFlow @Inject constructor(
    private val billingUrlUseCase: SubscriptionBillingUrlUseCase
) {

    /**
     * Runs synchronously and takes no input, so every call builds the same settings; only the URL
     * depends on what the builder returns.
     */
    operator fun invoke(): BillingWebFlowDto =
        billingUrlUseCase.buildCheckoutUrl(
            SubscriptionPackageType.STANDARD,
            "BF25STANDARD"
        ).let { url ->
            BillingWebFlowDto(
                SubscriptionUpsellSource.Upsell(
                    UpSellType.DISCOUNT_TWO_MONTHS
                ),
                UpsellContext.NONE,
                true,
                true,
                url
            )
        }
}
