/*
 * Defines the actions the billing web screen sends to its view model. The activity dispatches
 * ProvideData with the flow data once its view model is ready, then OnRedirectQuery with the
 * redirect URI, or with null when the custom tab is closed without a redirect.
 */
package com.zenlalin.android.feature.subscription.billingweb.mvi

import android.net.Uri
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.subscription.BillingWebFlowDto
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

sealed interface BillingWebUiAction : UiAction {
    data object WaitAndCheckPackageChange : BillingWebUiAction
    data class OnRedirectQuery(val data: Uri?) : BillingWebUiAction
    data class CloseWebView(val isPackageUpgraded: Boolean) : BillingWebUiAction
    data class ProvideData(val billingFlowDto: BillingWebFlowDto) : BillingWebUiAction
    data class LogAnalytics(
        val billingFlowDto: BillingWebFlowDto,
        val currentPackageType: SubscriptionPackageType,
    ) : BillingWebUiAction
    data class LogPaymentSuccessAnalytics(
        val newPackageType: SubscriptionPackageType,
    ) : BillingWebUiAction
}
