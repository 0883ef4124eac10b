/*
 * Builds the state of the subscription purchase button for a selected package. getButtonState
 * takes the price to pay from the package pricing and, for yearly billing, a comparison price. It
 * then asks getAction which action the button performs, based on where the upsell was opened and
 * on the user's current package type. A downgrade action also marks the button as secondary.
 */
package com.zenlalin.android.core.domain.subscription

import com.zenlalin.android.core.data.subscription.SubscriptionPackage
import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellUiState

import javax.inject.Inject

class SubscriptionButtonUseCase @Inject constructor() {

    fun getButtonState(
        source: SubscriptionUpsellSource,
        interval: SubscriptionPackagePaymentInterval,
        currentPackageType: SubscriptionPackageType,
        selectedPackage: SubscriptionPackage
    ): SubscriptionUpsellUiState.Button {
        // Any non-MONTHLY interval multiplies by 12. Yearly billing with basePriceYearly 8.0 pays
        // 96.0, while monthly billing with basePriceMonthly 10.0 pays 10.0.
        val primaryPrice =
            if (interval == SubscriptionPackagePaymentInterval.YEARLY) {
                (selectedPackage.pricing.basePriceYearly).calcPriceForInterval(interval)
            } else {
                (selectedPackage.pricing.basePriceMonthly).calcPriceForInterval(interval)
            }

        // Only yearly billing gets this comparison price. With basePriceMonthly 10.0 it is 120.0,
        // shown against the 96.0 above.
        val secondaryPrice =
            if (interval == SubscriptionPackagePaymentInterval.YEARLY) {
                (selectedPackage.pricing.basePriceMonthly).calcPriceForInterval(interval)
            } else null

        val buttonAction = getAction(source, selectedPackage.type,  currentPackageType)
        return SubscriptionUpsellUiState.Button(
            priceToPay = primaryPrice,
            priceToPayWithoutYearlyDiscount = secondaryPrice,
            isSecondary = buttonAction == SubscriptionUpsellUiState.Button.Action.DOWNGRADE,
            currencyCode = selectedPackage.pricing.currencyCode,
            interval = interval,
            action = buttonAction
        )
    }

    private fun getAction(
        source: SubscriptionUpsellSource,
        selectedPackageType: SubscriptionPackageType,
        currentPackageType: SubscriptionPackageType
    ): SubscriptionUpsellUiState.Button.Action {
        // Upsell always offers a priced upgrade. Expiration downgrades only when the user picks
        // FREE or goes from PRO to STANDARD, so TRIAL to STANDARD is a priced upgrade.
        return when (source) {
            is SubscriptionUpsellSource.Upsell -> SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE

            is SubscriptionUpsellSource.Expiration -> {
                val isDowngrading = (
                        selectedPackageType == SubscriptionPackageType.FREE ||
                        (
                                selectedPackageType == SubscriptionPackageType.STANDARD
                                        && currentPackageType == SubscriptionPackageType.PRO

                        ))


                if (isDowngrading) SubscriptionUpsellUiState.Button.Action.DOWNGRADE
                else SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE
            }

            is SubscriptionUpsellSource.BillingProfile -> {
                // Branch order matters: an equal type returns EDIT before any weight check. TRIAL
                // and FREE share weight 0, so TRIAL to FREE needs its own branch. Example: PRO (4)
                // to STANDARD (2) is DOWNGRADE, STANDARD to PRO is UPGRADE without price, and FREE
                // to PRO is UPGRADE_WITH_PRICE.
                when {
                    selectedPackageType == currentPackageType -> SubscriptionUpsellUiState.Button.Action.EDIT

                    currentPackageType != SubscriptionPackageType.TRIAL &&
                            currentPackageType.weight > selectedPackageType.weight ->
                        SubscriptionUpsellUiState.Button.Action.DOWNGRADE

                    currentPackageType == SubscriptionPackageType.TRIAL &&
                            selectedPackageType == SubscriptionPackageType.FREE ->
                        SubscriptionUpsellUiState.Button.Action.DOWNGRADE

                    currentPackageType == SubscriptionPackageType.STANDARD &&
                            selectedPackageType == SubscriptionPackageType.PRO ->
                        SubscriptionUpsellUiState.Button.Action.UPGRADE

                    else -> SubscriptionUpsellUiState.Button.Action.UPGRADE_WITH_PRICE
                }
            }
        }
    }

    private fun Double.calcPriceForInterval(interval: SubscriptionPackagePaymentInterval): Double {
        return when (interval) {
            SubscriptionPackagePaymentInterval.MONTHLY -> this
            else -> this * 12
        }
    }
}
