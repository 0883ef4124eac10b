/*
 * Models the single promo banner the smarthub shows: none, a Black Friday banner for one promotion
 * wave, or an integrations banner.
 */
package com.zenlalin.android.core.data.smarthub

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.blackfriday.BlackFridayPromotionWave

sealed interface SmarthubPromoBanner {
    data object None : SmarthubPromoBanner

    data class BlackFriday(
        val wave: BlackFridayPromotionWave,
    ) : SmarthubPromoBanner

    /**
     * The defaults point at the shared UI module's integration strings and image, so Integration()
     * needs no arguments.
     */
    data class Integration(
        @StringRes val textRes: Int = R.string.smarthub_integrations_banner_title,
        @StringRes val ctaRes: Int = R.string.smarthub_integrations_banner_cta,
        @DrawableRes val imageRes: Int = R.drawable.img_smarthub_integration_banner,
    ) : SmarthubPromoBanner
}
