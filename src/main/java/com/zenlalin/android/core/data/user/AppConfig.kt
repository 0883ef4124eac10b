/*
 * Holds one snapshot of an account's configuration: usage limits, feature flags, subscription
 * package, account details and the allowed payment gateways. The gateway flags and the Shopify
 * activation URL are computed once, when the object is built, from allowedPaymentGateway. Because
 * they are stored values, a copy made with a different gateway list gets them computed again from
 * that new list. Package status checks compare the raw status string against the companion
 * constants.
 */
package com.zenlalin.android.core.data.user

import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType

data class AppConfig(
    val limit: Limit,
    val feature: Feature,
    val subscriptionPackage: SubscriptionPackage,
    val account: Account,
    val timeZone: String,
    val serverHost: String,
    val widgetPageUrl: String,
    val isChatCodeInstalled: Boolean,
    val allowedPaymentGateway: List<PaymentGateway>,
) {
    data class Account(
        val key: String,
        val id: String,
        val isDisabled: Boolean,
        val lang: String,
        val createdAt: String,
    )

    /**
     * Each flag is true when at least one gateway of that kind is in the list, so an empty list
     * makes all three false.
     */
    val isShopify = allowedPaymentGateway.any { it is PaymentGateway.Shopify }
    val isStripe = allowedPaymentGateway.any { it is PaymentGateway.Stripe }
    val isBrainTree = allowedPaymentGateway.any { it is PaymentGateway.BrainTree }

    /**
     * Only the first Shopify entry counts, and later ones are ignored; the result is null when
     * there is no Shopify entry or its URL is null.
     */
    val shopifyWidgetActivationUrl = allowedPaymentGateway
        .filterIsInstance<PaymentGateway.Shopify>()
        .firstOrNull()?.shopifyWidgetActivationUrl

    data class Limit(
        val maxUserShortcutCount: Int,
        val maxChatbotCount: Int,
        val maxActiveAutoMessageCount: Int,
        val maxTriggerCount: Int,
        val maxAgentsCount: Int,
    )

    data class Feature(
        val areTeamShortcutsEnabled: Boolean,
        val areTagsEnabled: Boolean,
        val areGroupsEnabled: Boolean,
        val isFacebookConnectEnabled: Boolean,
        val isVisitorEngagementEnabled: Boolean,
        val isCustomWidgetEnabled: Boolean,
        val isVisitorBlockEnabled: Boolean,
        val isConversationTranscriptEnabled: Boolean,
        val isEmailMissedConversationEnabled: Boolean,
        val isCustomerInfoEnabled: Boolean,
        val isAgentAssignNotificationEnabled: Boolean,
        val isAuthFormShownInOnlineStatus: Boolean,
        val isContactsEnabled: Boolean,
        val isContactPropertiesEnabled: Boolean,
        val isChatbotLeadgenEnabled: Boolean,
        val isChatbotConversationDetailEnabled: Boolean,
        val areChatbotActionsEnabled: Boolean,
    )

    /**
     * The last three fields default to null, so callers may leave them out; nextBillingDate is
     * nullable but has no default.
     */
    data class SubscriptionPackage(
        val subscriptionPackage: SubscriptionPackageType,
        val packageStatus: String,
        val nextBillingDate: String?,
        val paidInterval: SubscriptionPackagePaymentInterval,
        val isDemo: Boolean,
        val mrrCzk: Int,
        val isPastDue: Boolean,
        val remainingDays: Int? = null,
        val currencyCode: String? = null,
        val price: Double? = null,
    )

    /**
     * Exact, case-sensitive match, so a status of "Expired" makes both checks false.
     */
    fun isPackageExpired() = subscriptionPackage.packageStatus == PACKAGE_STATUS_EXPIRED
    fun isPackageActive() = subscriptionPackage.packageStatus == PACKAGE_STATUS_ACTIVE


    /**
     * Only Shopify carries data, the activation URL; the other gateways are plain markers.
     */
    sealed interface PaymentGateway {
        data object BrainTree : PaymentGateway
        data object Stripe : PaymentGateway

        data class Shopify(
            val shopifyWidgetActivationUrl: String?,
        ) : PaymentGateway
    }

    companion object {
        const val PACKAGE_STATUS_ACTIVE = "active"
        const val PACKAGE_STATUS_EXPIRED = "expired"
        const val PACKAGE_STATUS_PAST_DUE = "past_due"
    }

}
