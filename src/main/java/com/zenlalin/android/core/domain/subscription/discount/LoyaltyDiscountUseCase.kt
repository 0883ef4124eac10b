/*
 * Decides whether a FREE-package account in one of six languages gets a loyalty discount, based on
 * whole days since the account was created, and builds the effect that opens billing for it. The
 * day count picks the first LoyaltyDiscount entry whose startDay to endDay window contains it. The
 * time left adds the whole days until endDay to the rest of today. The billing effect uses a
 * Stripe checkout URL with the discount's promo code when the config says Stripe, and otherwise
 * the discount's flash deal URL.
 */
package com.zenlalin.android.core.domain.subscription.discount

import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.discount.LoyaltyDiscount
import com.zenlalin.android.core.data.subscription.uiffect.OpenBillingWebUiEffect
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.SubscriptionBillingUrlUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.util.KOptional
import com.zenlalin.android.core.util.extensions.endOfDay
import com.zenlalin.android.core.util.extensions.fromDateString
import com.zenlalin.android.core.util.extensions.startOfDay

import io.reactivex.Single

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class LoyaltyDiscountUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val subscriptionBillingUrlUseCase: SubscriptionBillingUrlUseCase
) {

    fun getLoyaltyDiscount(): Single<KOptional<LoyaltyDiscount>> =
        appConfigUseCase.appConfig.map { getLoyaltyDiscount(it) }

    /**
     * Returns null for both values when no discount applies. For example, endDay 10 at day 7 at
     * 18:00 gives 3 days plus about 6 hours, which ends at midnight after day 10.
     */
    fun getLoyaltyDealWithTimeTillEnd(appConfig: AppConfig): Pair<LoyaltyDiscount?, Long?> {
        return getLoyaltyDiscount(appConfig).toNullable()?.let { discount ->
            val daysFromAccountCreation = getNumberOfDaysFromAccountCreation(appConfig.account.createdAt)
            val remainingDays = discount.endDay - daysFromAccountCreation
            val remainingMillis = Calendar.getInstance().endOfDay().timeInMillis - Calendar.getInstance().timeInMillis
            val combinedMillis = TimeUnit.DAYS.toMillis(remainingDays) + remainingMillis
            Pair(discount, combinedMillis)
        } ?: Pair(null, null)
    }

    /**
     * Wraps the possibly null window match, so a day count outside every window still gives an
     * optional, holding no discount.
     */
    private fun getLoyaltyDiscount(appConfig: AppConfig): KOptional<LoyaltyDiscount> {
        return if (isSupportedLang(appConfig.account.lang) && isSupportedPackage(appConfig.subscriptionPackage.subscriptionPackage)) {
            KOptional(getDiscountIfAvailable(getNumberOfDaysFromAccountCreation(appConfig.account.createdAt)))
        } else KOptional()
    }

    companion object {
        /**
         * The account's lang value must equal one of these codes exactly for contains to match.
         */
        private val supportedLanguages = listOf("en", "es", "fr", "de", "it", "nl")
    }

    private fun isSupportedPackage(subscriptionPackageType: SubscriptionPackageType) = SubscriptionPackageType.FREE == subscriptionPackageType

    private fun isSupportedLang(lang: String) = supportedLanguages.contains(lang)

    private fun getNumberOfDaysFromAccountCreation(accountCreatedAt: String): Long {
        // The count is taken from the start of the creation day and floored by toDays. For
        // example, an account created yesterday at 23:00, checked today at 08:00, spans 32 hours
        // from midnight and counts as 1 day.
        val millisecondsSinceCreation = System.currentTimeMillis() - Calendar.getInstance().fromDateString(accountCreatedAt).startOfDay().timeInMillis
        return TimeUnit.MILLISECONDS.toDays(millisecondsSinceCreation)
    }

    private fun getDiscountIfAvailable(numberOfDaysFromAccountCreation: Long): LoyaltyDiscount? {
        // Entry order decides the result if windows overlap, and both bounds are inclusive.
        return LoyaltyDiscount.entries.firstOrNull {
            numberOfDaysFromAccountCreation >= it.startDay && numberOfDaysFromAccountCreation <= it.endDay
        }
    }

    fun getDiscountUiEffect(discount: LoyaltyDiscount): Single<UiEffect> =
        appConfigUseCase.appConfig.map { appConfig ->
            val url = if (appConfig.isStripe) {
                subscriptionBillingUrlUseCase.buildCheckoutUrl(
                    subscriptionPackageType = discount.upsellType.subscriptionPackage,
                    promoCode = discount.stripePromoCode
                )
            } else {
                discount.flashDealUrl
            }

            // Every discount effect is tagged with the SMARTHUB context and logs its open in
            // analytics. It also asks for the success screen.
            OpenBillingWebUiEffect(
                billingWebFlowDto = BillingWebFlowDto(
                    source = SubscriptionUpsellSource.Upsell(discount.upsellType),
                    upsellContext = UpsellContext.SMARTHUB,
                    logOpenAnalytics = true,
                    showSuccessScreen = true,
                    url = url
                )
            )
        }

}
