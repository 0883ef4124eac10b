package com.zenlalin.android.core.domain.smarthub

import com.zenlalin.android.core.data.smarthub.PromoBannerData
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.discount.LoyaltyDiscountUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.prefmanager.FastStorage

import io.reactivex.Single

import java.util.Calendar

import javax.inject.Inject

class PromoBannerUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val appConfigUseCase: AppConfigUseCase,
    private val loyaltyDiscountUseCase: LoyaltyDiscountUseCase
) {

    /**
     * Priority is loyalty discount, then webinar, then demo request, then None. Zip waits for all
     * four sources, so a failed discount or config call fails the whole banner.
     */
    fun getPromoBanner(): Single<PromoBannerData> {
        val loyaltyDiscount = loyaltyDiscountUseCase.getLoyaltyDiscount()
        val appConfig = appConfigUseCase.appConfig
        // Both flags are read once, when this method runs, not when the Single is subscribed.
        val showAskForDemoBanner =  Single.just(fastStorage.showAskForDemoBanner)
        val showWebinarBanner =  Single.just(fastStorage.showWebinarBanner)

        return Single.zip(loyaltyDiscount,appConfig,showAskForDemoBanner,showWebinarBanner){ discount, config, askForDemo, webinar ->

            (discount.toNullable())?.let {
                PromoBannerData.LoyaltyDiscount(it)
            }

            ?: if(shouldShowWebinarBanner(webinar, config)) {
                PromoBannerData.Webinar
            }

            else if(askForDemo) PromoBannerData.RequestDemo

            else PromoBannerData.None
        }
    }

    /**
     * All three checks must pass. Accounts whose language is "cs" never get the webinar banner.
     */
    private fun shouldShowWebinarBanner(showAskForDemoBanner: Boolean, appConfig: AppConfig): Boolean {
        if (!showAskForDemoBanner) return false
        if (!isTodayBeforeWebinarDate()) return false
        if (appConfig.account.lang == "cs") return false

        return true
    }

    /**
     * Only Webinar and RequestDemo persist a hidden flag. Hiding LoyaltyDiscount or None changes
     * nothing.
     */
    fun setHidden(type: PromoBannerData) {
        when(type) {
            PromoBannerData.Webinar -> fastStorage.setShowWebinarBanner(false)
            PromoBannerData.RequestDemo -> fastStorage.setShowAskForDemoBanner(false)
            else -> {}
        }
    }

    /**
     * This compares against the current device clock in the default time zone. Seconds and
     * milliseconds of the target are not reset, so they keep the current values.
     */
    private fun isTodayBeforeWebinarDate() : Boolean {
        val today = Calendar.getInstance()
        val webinarDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2024)
            set(Calendar.MONTH, Calendar.JULY) // Calendar months are 0-indexed, so June is 5
            set(Calendar.DAY_OF_MONTH, 4)
            set(Calendar.HOUR_OF_DAY, 14)
            set(Calendar.MINUTE, 0)
        }

        return today.before(webinarDate)
    }

    @Deprecated("Do not use return just dummy url ")
    fun getBlackFridayUrl(): String {
        return "promo.example"
    }
}
