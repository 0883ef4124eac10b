/*
 * Builds an AppConfig from a subscription package response together with account fields the caller
 * has already pulled out. AccountDataToAppConfigMapper calls it after working out the package
 * type, the payment interval and the past-due flag. It copies limits and server feature flags from
 * the package response and gates some features on the package type alone. It turns the presence of
 * each payment gateway into a list of gateway objects.
 */
package com.zenlalin.android.core.mapper.user.appconfig

import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.weight
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse

/**
 * A stateless object, so it is safe to call from any mapper. It does not check that
 * subscriptionPackageType matches packageInfo.name, or that paidInterval matches
 * packageInfo.interval. Both are taken as passed in, so callers must derive them consistently.
 */
object AppConfigMapperUtil {
    /**
     * A missing limit becomes Int.MAX_VALUE, meaning no limit. A missing mrrCZK becomes 0. Some
     * features come from the server's feature flags. Others are decided here from the package type
     * alone: conversation transcripts are also off for TRIAL, chatbot actions need the package
     * CHATBOT_ACTIONS offers or a higher one, while the other type-gated features use
     * isNotFreeOrMiniUser.
     */
    fun mapToAppConfig(
        accountKey: String,
        accountId: String,
        accountIsBlocked: Boolean,
        accountCreatedAt: String,
        accountLang: String,
        serverHost: String,
        widgetPageUrl: String,
        isChatCodeInstalled: Boolean,
        isAuthFormShownInOnlineStatus: Boolean,
        timeZone: String,
        shopifyWidgetActivationUrl: String?,
        paidInterval: SubscriptionPackagePaymentInterval,
        packageInfo: SubscriptionPackageResponse,
        subscriptionPackageType: SubscriptionPackageType,
        isPastDue: Boolean
    ) = AppConfig(
        limit = AppConfig.Limit(
            maxUserShortcutCount = packageInfo.userShortcuts ?: Int.MAX_VALUE,
            maxChatbotCount = packageInfo.maxActiveChatbots ?: Int.MAX_VALUE,
            maxActiveAutoMessageCount = packageInfo.maxActiveMessageChatbots ?: Int.MAX_VALUE,
            maxTriggerCount = packageInfo.maxActiveTriggersCount ?: Int.MAX_VALUE,
            maxAgentsCount = packageInfo.agents ?: Int.MAX_VALUE
        ),
        feature = AppConfig.Feature(
            areTeamShortcutsEnabled = packageInfo.features.hasEnabledTeamShortcuts,
            areTagsEnabled = packageInfo.features.hasEnabledTags,
            areGroupsEnabled = packageInfo.features.hasEnabledGroups,
            isFacebookConnectEnabled = packageInfo.features.hasEnabledFacebookConnect,
            isVisitorEngagementEnabled = packageInfo.features.hasEnabledVisitorEngagement,
            isCustomWidgetEnabled = packageInfo.features.hasEnabledCustomWidget,
            isVisitorBlockEnabled = isNotFreeOrMiniUser(subscriptionPackageType),
            isConversationTranscriptEnabled = subscriptionPackageType != SubscriptionPackageType.FREE && subscriptionPackageType != SubscriptionPackageType.TRIAL && subscriptionPackageType != SubscriptionPackageType.MINI,
            isEmailMissedConversationEnabled = isNotFreeOrMiniUser(subscriptionPackageType),
            isCustomerInfoEnabled = isNotFreeOrMiniUser(subscriptionPackageType),
            isAgentAssignNotificationEnabled = isNotFreeOrMiniUser(subscriptionPackageType),
            isAuthFormShownInOnlineStatus = isAuthFormShownInOnlineStatus,
            isContactsEnabled = packageInfo.features.hasEnabledContacts,
            isChatbotLeadgenEnabled = packageInfo.features.hasEnabledChatbotLeadgen,
            isContactPropertiesEnabled = packageInfo.features.hasEnabledContactsProperties,
            isChatbotConversationDetailEnabled = isNotFreeOrMiniUser(subscriptionPackageType),
            areChatbotActionsEnabled = subscriptionPackageType.weight >= UpSellType.CHATBOT_ACTIONS.subscriptionPackage.weight
        ),
        subscriptionPackage = AppConfig.SubscriptionPackage(
            subscriptionPackage = subscriptionPackageType,
            packageStatus = packageInfo.status,
            nextBillingDate = packageInfo.nextBillingDate,
            paidInterval = paidInterval,
            isDemo = packageInfo.isDemo,
            mrrCzk = packageInfo.mrrCZK?.toInt() ?: 0,
            isPastDue = isPastDue,
        ),
        account = AppConfig.Account(
            key = accountKey,
            id = accountId,
            isDisabled = accountIsBlocked,
            lang = accountLang,
            createdAt = accountCreatedAt
        ),
        timeZone = timeZone,
        serverHost = serverHost,
        widgetPageUrl = widgetPageUrl,
        isChatCodeInstalled = isChatCodeInstalled,
        allowedPaymentGateway = mapAllowedGateways(
            packageInfo.allowedPaymentGateways?.shopify,
            shopifyWidgetActivationUrl,
            packageInfo.allowedPaymentGateways?.braintree,
            packageInfo.allowedPaymentGateways?.stripe
        )
    )

    /**
     * Returns false for FREE, MINI and UNKNOWN and true for every other type, TRIAL included.
     * Because TRIAL passes, the transcript flag adds its own TRIAL exclusion.
     */
    private fun isNotFreeOrMiniUser(subscriptionPackageType: SubscriptionPackageType) = (subscriptionPackageType != SubscriptionPackageType.FREE && subscriptionPackageType != SubscriptionPackageType.MINI) && subscriptionPackageType != SubscriptionPackageType.UNKNOWN

    /**
     * Only whether each gateway object is null matters, which is why they are typed Any? and their
     * contents are ignored. The output order is always Shopify, BrainTree, Stripe. For example,
     * null Shopify with BrainTree and Stripe present gives [BrainTree, Stripe], and all null gives
     * an empty list. The Shopify entry carries the activation URL as given, possibly null or "".
     */
    private fun mapAllowedGateways(
        shopify: Any?,
        shopifyWidgetActivationUrl: String?,
        brainTree: Any?,
        stripe: Any?
    ) = listOfNotNull(
        if (shopify != null) AppConfig.PaymentGateway.Shopify(shopifyWidgetActivationUrl = shopifyWidgetActivationUrl) else null,
        AppConfig.PaymentGateway.BrainTree.takeIf { brainTree != null },
        AppConfig.PaymentGateway.Stripe.takeIf { stripe != null }
    )
}
