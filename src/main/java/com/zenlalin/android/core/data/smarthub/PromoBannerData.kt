/*
 * Defines a closed set of promo banners, each passing title, optional description, button text and
 * optional image resource IDs up to the sealed base constructor.
 */
package com.zenlalin.android.core.data.smarthub

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R

/**
 * imageRes may hold either a raw resource or a drawable ID, so code that reads it must handle both
 * kinds.
 */
sealed class PromoBannerData(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int?,
    @StringRes val buttonTextRes: Int,
    @RawRes @DrawableRes val imageRes: Int?,
) {
    data object Webinar : PromoBannerData(
        titleRes = R.string.promo_banner_webinar_title,
        descriptionRes = null,
        buttonTextRes = R.string.promo_banner_webinar_button,
        imageRes = R.drawable.img_webinar_banner,
    )

    data object RequestDemo : PromoBannerData(
        titleRes = R.string.promo_banner_ask_for_demo_title,
        descriptionRes = null,
        buttonTextRes = R.string.promo_banner_ask_for_demo_button,
        imageRes = R.drawable.img_ask_for_demo_banner,
    )

    /**
     * Unlike the other variants, this one takes its text IDs from the wrapped discount and pairs
     * them with a raw Lottie resource instead of a drawable.
     */
    data class LoyaltyDiscount(
        val discount: com.zenlalin.android.core.data.subscription.discount.LoyaltyDiscount,
    ) : PromoBannerData(
        titleRes = discount.titleRes,
        descriptionRes = discount.descriptionRes,
        buttonTextRes = discount.ctaRes,
        imageRes = R.raw.lottie_tada,
    )

    data object None : PromoBannerData(
        titleRes = R.string.general_yes,
        descriptionRes = null,
        buttonTextRes = R.string.general_yes,
        imageRes = null,
    )
}
