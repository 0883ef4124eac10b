/*
 * Immutable UI state for the subscription overview, where the nullable fields let it leave out
 * remaining days, the alert box, the subtitle or paid details.
 */
package com.zenlalin.android.core.data.subscription

import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.viewmodel.UiState

data class SubscriptionOverviewUiState(
    val currentPackage: SubscriptionPackageType,
    val subscriptionPackage: SubscriptionPackage,
    val remainingDays: Int?,
    @StringRes val alertBoxDescription: Int?,
    @StringRes val alertBoxButtonRes: Int?,
    @StringRes val subtitleRes: Int?,
    val paidPackageInfo: PaidPackageInfo?,
) : UiState {

    /**
     * Holds paid-plan details, where nextBillingDate can be null but name, price and interval are
     * always set.
     */
    data class PaidPackageInfo(
        @StringRes val packageNameRes: Int,
        val nextBillingDate: String?,
        val price: String,
        val paidInterval: SubscriptionPackagePaymentInterval,
    )
}
