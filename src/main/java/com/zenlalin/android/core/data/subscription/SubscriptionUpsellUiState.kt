package com.zenlalin.android.core.data.subscription

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.upsell.UpsellContext

data class SubscriptionUpsellUiState(
    val source: SubscriptionUpsellSource,
    val upsellContext: UpsellContext,
    val currentPackageType: SubscriptionPackageType,
    val isFullScreen: Boolean,
    val isLimitedAccessAgent: Boolean,
    val isSuccess: Boolean,
    val isBlocked: Boolean,
    val screenState: ScreenState
) : UiState {

    /**
     * True when blocked, or when the source is an expiration that did not succeed. It is set in
     * the constructor, so copy() recomputes it, but it stays out of equals and hashCode.
     */
    val shouldLogout: Boolean = isBlocked || (source is SubscriptionUpsellSource.Expiration && isSuccess.not())

    /**
     * The buy button: the price to pay (and, for a yearly interval, the price without the yearly
     * discount), its currency and interval, and what pressing it does. A secondary button is
     * shown in the muted style.
     */
    data class Button(
        val priceToPay: Double,
        val priceToPayWithoutYearlyDiscount: Double?,
        val isSecondary: Boolean,
        val currencyCode: String,
        val interval: SubscriptionPackagePaymentInterval,
        val action: Action
    ) {
        enum class Action { UPGRADE, UPGRADE_WITH_PRICE, EDIT, DOWNGRADE }
    }

    companion object {
        // Starts as an agents upsell in NotReady, with shouldLogout false.
        fun default(): SubscriptionUpsellUiState = SubscriptionUpsellUiState(
            source = SubscriptionUpsellSource.Upsell(UpSellType.AGENTS),
            upsellContext = UpsellContext.NONE,
            currentPackageType = SubscriptionPackageType.STANDARD,
            isFullScreen = false,
            isLimitedAccessAgent = false,
            isSuccess = false,
            isBlocked = false,
            screenState = ScreenState.NotReady
        )
    }

    /**
     * The upgrade button: what it does and the price it shows. priceToPayWithoutYearlyDiscount is
     * the undiscounted price shown struck through; a secondary button is drawn flat grey.
     */
    data class Button(
        val priceToPay: Double,
        val priceToPayWithoutYearlyDiscount: Double?,
        val isSecondary: Boolean,
        val currencyCode: String,
        val interval: SubscriptionPackagePaymentInterval,
        val action: Action,
    ) {
        enum class Action { DOWNGRADE, EDIT, UPGRADE, UPGRADE_WITH_PRICE }
    }
}
