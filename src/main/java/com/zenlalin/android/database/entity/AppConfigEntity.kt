/*
 * Holds a configuration snapshot as an immutable value: limits, feature switches, billing flags
 * and server details, all fixed at construction. As a data class, its equals, hashCode and
 * toString cover every constructor property, so two instances with identical values compare equal.
 */
package com.zenlalin.android.database.entity

/**
 * No property has a default, so every argument must be passed; only maxUserShortcutCount,
 * shopifyWidgetActivationUrl and nextBillingDate accept null. Date fields stay plain strings with
 * no parsing here. Use copy to change one value, e.g. copy(isPastDue = true) keeps the rest.
 * Inserting a parameter shifts the generated componentN functions used by destructuring.
 */
data class AppConfigEntity(
        val accountId: String,
        val accountKey: String,
        val accountLang: String,
        val accountCreatedAt: String,
        val maxUserShortcutCount: Int?,
        val areTeamShortcutsEnabled: Boolean,
        val areTagsEnabled: Boolean,
        val areGroupsEnabled: Boolean,
        val isFacebookConnectEnabled: Boolean,
        val maxActiveAutoMessageCount: Int,
        val maxChatbotCount: Int,
        val maxTriggerCount: Int,
        val isChatCodeInstalled: Boolean,
        val widgetPageUrl: String,
        val isVisitorEngagementEnabled: Boolean,
        val isCustomWidgetEnabled: Boolean,
        val isVisitorBlockEnabled: Boolean,
        val isConversationTranscriptEnabled: Boolean,
        val isEmailMissedConversationEnabled: Boolean,
        val isCustomerInfoEnabled: Boolean,
        val isAgentAssignNotificationEnabled: Boolean,
        val isChatbotLeadgenEnabled: Boolean,
        val isAuthFormShownInOnlineStatus: Boolean,
        val isContactsEnabled: Boolean,
        val isContactPropertiesEnabled: Boolean,
        val isChatbotConversationDetailEnabled: Boolean,
        val timeZone: String,
        val serverHost: String,
        val maxAgentsCount: Int,
        val isShopifyAccount: Boolean,
        val isBrainTreeAccount: Boolean,
        val isStripeAccount: Boolean,
        val isPastDue: Boolean,
        val shopifyWidgetActivationUrl: String?,
        val subscriptionPackage: String,
        val packageStatus: String,
        val isDisabled: Boolean,
        val nextBillingDate: String?,
        val subscriptionPackagePaymentInterval: Int,
        val isDemo: Boolean,
        val mrrCzk: Int
)
