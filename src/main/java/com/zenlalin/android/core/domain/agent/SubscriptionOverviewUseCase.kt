/*
 * Builds the data for a subscription overview screen from the app config. getSubscriptionOverview
 * reads the config, picks which package type to fetch, and pairs the fetched package with details
 * of the current paid package derived from that same config. getAlertBoxTexts works separately, on
 * a config the caller already holds, and chooses string resources for an alert banner. No state is
 * kept between calls besides the injected use cases.
 */
package com.zenlalin.android.core.domain.agent

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.subscription.SubscriptionOverviewUiState
import com.zenlalin.android.core.data.subscription.SubscriptionPackage
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.SubscriptionGetPackagesUseCase
import com.zenlalin.android.core.domain.subscription.formatPrice
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import io.reactivex.Single
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SubscriptionOverviewUseCase @Inject constructor(
    private val appConfigUseCase: AppConfigUseCase,
    private val subscriptionGetPackagesUseCase: SubscriptionGetPackagesUseCase,
) {

    /**
     * Emits the fetched package, the paid info (null for FREE or TRIAL) and the config; an error
     * from either source ends the Single with that error.
     */
    fun getSubscriptionOverview(): Single<Triple<SubscriptionPackage, SubscriptionOverviewUiState.PaidPackageInfo?, AppConfig>> {
        return appConfigUseCase.appConfig
            .flatMap { appConfig ->
                val packageType = getPackageType(appConfig)

                // The fetched package comes from the mapped type, but the paid info uses the
                // actual current type, so a TRIAL user gets a STANDARD package and null paid info.
                subscriptionGetPackagesUseCase.getSubscriptionPackage(packageType)
                    .map { presentablePackage ->
                        Triple(presentablePackage, getPaidPackageInfo(appConfig.subscriptionPackage.subscriptionPackage, appConfig), appConfig)
                    }
            }
    }

    /**
     * FREE and TRIAL map to STANDARD; every other type is returned unchanged.
     */
    private fun getPackageType(appConfig: AppConfig) =
        when (appConfig.subscriptionPackage.subscriptionPackage) {
            SubscriptionPackageType.FREE,
            SubscriptionPackageType.TRIAL,
            -> {
                SubscriptionPackageType.STANDARD
            }
            else -> {
                appConfig.subscriptionPackage.subscriptionPackage
            }
        }

    private fun getPaidPackageInfo(currentPackage: SubscriptionPackageType, appConfig: AppConfig): SubscriptionOverviewUiState.PaidPackageInfo? {
        return when (currentPackage) {
            SubscriptionPackageType.FREE,
            SubscriptionPackageType.TRIAL,
            -> {
                null // no paid package info for free or trial packages
            }
            else -> {
                val subscriptionPackage = appConfig.subscriptionPackage
                // Price text is built only when both the currency code and the price are present;
                // if either is null, the result is an empty string rather than null.
                val formattedPrice = subscriptionPackage.let { config ->
                    config.currencyCode?.let { currency ->
                        config.price?.let { price ->
                            formatPrice(price, currency)
                        }
                    }
                } ?: ""
                SubscriptionOverviewUiState.PaidPackageInfo(
                    packageNameRes = currentPackage.nameRes,
                    nextBillingDate = getNextBillingDate(appConfig),
                    price = formattedPrice,
                    paidInterval = subscriptionPackage.paidInterval
                )
            }
        }

    }

    private fun getNextBillingDate(appConfig: AppConfig): String? {
        // The stored date is expected as four-digit year, month and day joined by hyphens.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        /* Get the (formatted) next billing date or return null */
        val formattedDate = appConfig.subscriptionPackage.nextBillingDate?.let {
            val date = originalFormat.parse(it)
            date?.let {
                // Reformats in the default locale's short date style; a null input or a null parse
                // result gives null.
                DateFormat.getDateInstance(DateFormat.SHORT).format(date)
            }
        }

        return formattedDate
    }

    /**
     * Returns string resource ids as (message, button text); either may be null, and (null, null)
     * means no banner.
     */
    fun getAlertBoxTexts(appConfig: AppConfig): Pair<Int?, Int?> {
        // A null remainingDays becomes Int.MAX_VALUE below, so it never passes the threshold; for
        // example, 14 days shows the alert and 15 does not.
        val remainingDays = appConfig.subscriptionPackage.remainingDays
        val subscriptionPackage = appConfig.subscriptionPackage

        /* Show the alert box for non-free packages with at most REMAINING_DAYS_ALERT_BOX_THRESHOLD days remaining */
        val hasAlertContent = if (subscriptionPackage.subscriptionPackage != SubscriptionPackageType.FREE) {
            (remainingDays ?: Int.MAX_VALUE)  <= REMAINING_DAYS_ALERT_BOX_THRESHOLD
        } else false
        // Branch order sets priority: past-due wins over the remaining-days alert, and the Stripe
        // case must precede the plain past-due case or it could never match.
        return when {
            subscriptionPackage.isPastDue && appConfig.isStripe -> {
                R.string.open_conversation_banner_past_due_stripe to R.string.open_conversation_banner_past_due_stripe_button_text // stripe
            }
            subscriptionPackage.isPastDue -> {
                // Non-Stripe past-due uses a different message but the same button text as the
                // Stripe case.
                R.string.auto_renewal_failed_banner_message to R.string.open_conversation_banner_past_due_stripe_button_text
            }
            // TRIAL is tested before the general case so trials get their own description.
            hasAlertContent && subscriptionPackage.subscriptionPackage == SubscriptionPackageType.TRIAL -> {
                R.string.subscription_overview_trial_description to null
            }
            hasAlertContent -> {
                R.string.subscription_overview_paid_description to null
            }

            else -> {
                null to null
            }
        }
    }

    companion object {
        /**
         * Inclusive bound in days, since the check uses <=.
         */
        private const val REMAINING_DAYS_ALERT_BOX_THRESHOLD = 14
    }
}
