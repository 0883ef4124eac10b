/*
 * Defines the closed set of actions the subscription upsell screen can send, each a UiAction, some
 * carrying the source, package type and upsell context they need.
 */
package com.zenlalin.android.feature.subscription.upsell.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.subscription.SubscriptionUpsellSource
import com.zenlalin.android.core.data.upsell.UpsellContext

/**
 * Being sealed, a when over these actions can be exhaustive, so a new case must be handled in
 * every such when.
 */
sealed interface SubscriptionUpsellUiAction : UiAction {

    data class ProvideData(
        val source: SubscriptionUpsellSource,
        val upsellContext: UpsellContext
    ) : SubscriptionUpsellUiAction

    data class LogOpenAnalytics(
        val source: SubscriptionUpsellSource,
        val currentPackage: SubscriptionPackageType,
        val upsellContext: UpsellContext
    ) : SubscriptionUpsellUiAction

    data object OnCloseClicked : SubscriptionUpsellUiAction

    data object OpenWebBilling : SubscriptionUpsellUiAction

    /**
     * resultCode is a raw integer kept as given, with no check on its value.
     */
    data class BillingClosed(val resultCode: Int) : SubscriptionUpsellUiAction

    data object Logout : SubscriptionUpsellUiAction
}
