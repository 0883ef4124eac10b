/*
 * Actions the subscription overview screen sends to its view model for loading, navigation and
 * billing.
 */
package com.zenlalin.android.feature.agentprofile.overview.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction

sealed class SubscriptionOverviewUiAction : UiAction {
    data object FetchData : SubscriptionOverviewUiAction()
    data object SeeAllPackages : SubscriptionOverviewUiAction()
    data object OpenBillingProfileUrl : SubscriptionOverviewUiAction()
}
