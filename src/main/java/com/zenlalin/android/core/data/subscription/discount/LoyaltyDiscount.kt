/*
 * Defines three loyalty offers, each active across a day range given by startDay and endDay. Each
 * offer also carries a flash-deal URL, a Stripe promo code, the upsell type it maps to, and the
 * title, description and call-to-action strings for its prompt. The ranges 60–68, 91–102 and
 * 182–193 are listed in ascending order and don't overlap.
 */
package com.zenlalin.android.core.data.subscription.discount

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.upsell.UpSellType

/**
 * Because no two ranges overlap, a given day can match at most one entry, so keep the ranges apart
 * when adding offers.
 */
enum class LoyaltyDiscount(
    val startDay: Int,
    val endDay: Int,
    val flashDealUrl: String,
    val stripePromoCode: String,
    val upsellType: UpSellType,
    @param:StringRes val titleRes: Int,
    @param:StringRes val descriptionRes: Int,
    @param:StringRes val ctaRes: Int,
) {
    /**
     * This range is shorter than the others: 68 − 60 = 8 days, against 11 for both later offers.
     */
    TWO_MONTHS(
        startDay = 60,
        endDay = 68,
        flashDealUrl = "https://app.vendor.example/app/dashboard/flash-deal/FLASH_DEAL_ID_2M",
        stripePromoCode = "LOYALTY2M",
        upsellType = UpSellType.DISCOUNT_TWO_MONTHS,
        titleRes = R.string.loaylty_discount_2_month_title,
        descriptionRes = R.string.loaylty_discount_2_month_description,
        ctaRes = R.string.loaylty_discount_2_month_cta,
    ),
    THREE_MONTHS(
        startDay = 91,
        endDay = 102,
        flashDealUrl = "https://app.vendor.example/app/dashboard/flash-deal/FLASH_DEAL_ID_3M",
        stripePromoCode = "LOYALTY3M",
        upsellType = UpSellType.DISCOUNT_THREE_MONTHS,
        titleRes = R.string.loaylty_discount_3_month_title,
        descriptionRes = R.string.loaylty_discount_3_month_description,
        ctaRes = R.string.loaylty_discount_3_month_cta,
    ),
    SIX_MONTHS(
        startDay = 182,
        endDay = 193,
        flashDealUrl = "https://app.vendor.example/app/dashboard/flash-deal/FLASH_DEAL_ID_6M",
        stripePromoCode = "LOYALTY6M",
        upsellType = UpSellType.DISCOUNT_SIX_MONTHS,
        titleRes = R.string.loaylty_discount_6_month_title,
        descriptionRes = R.string.loaylty_discount_6_month_description,
        ctaRes = R.string.loaylty_discount_6_month_cta,
    ),
}
