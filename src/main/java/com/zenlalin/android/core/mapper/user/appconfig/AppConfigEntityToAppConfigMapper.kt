/*
 * Rebuilds an AppConfig from a stored AppConfigEntity, the reverse of
 * AppConfigToAppConfigEntityMapper. Most fields are copied straight across. A few are re-derived
 * from the stored package string or from stored flags.
 */
package com.zenlalin.android.core.mapper.user.appconfig

import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.upsell.UpSellType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.subscription.weight
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AppConfigEntity
import javax.inject.Inject

class AppConfigEntityToAppConfigMapper @Inject constructor(): Mapper<AppConfigEntity, AppConfig> {
    /**
     * Only maxUserShortcutCount gets a default here: null becomes Int.MAX_VALUE, and the other
     * limits pass through as stored. areChatbotActionsEnabled is not read from the entity. It is
     * recomputed by comparing the stored package's weight with the package that CHATBOT_ACTIONS
     * needs, the same rule AppConfigMapperUtil applies. The payment gateway list is rebuilt from
     * three stored booleans in a fixed order: Shopify, BrainTree, Stripe. Shopify carries the
     * stored activation URL, and the list is empty when all three flags are false.
     */
    override fun map(input: AppConfigEntity) = AppConfig(
        limit = AppConfig.Limit(
            maxUserShortcutCount = input.maxUserShortcutCount ?: Int.MAX_VALUE,
            maxChatbotCount = input.maxChatbotCount,
            maxActiveAutoMessageCount = input.maxActiveAutoMessageCount,
            maxTriggerCount = input.maxTriggerCount,
            maxAgentsCount = input.maxAgentsCount
        ),
        feature = AppConfig.Feature(
            areTeamShortcutsEnabled = input.areTeamShortcutsEnabled,
            areTagsEnabled = input.areTagsEnabled,
            areGroupsEnabled = input.areGroupsEnabled,
            isFacebookConnectEnabled = input.isFacebookConnectEnabled,
            isVisitorEngagementEnabled = input.isVisitorEngagementEnabled,
            isCustomWidgetEnabled = input.isCustomWidgetEnabled,
            isVisitorBlockEnabled = input.isVisitorBlockEnabled,
            isConversationTranscriptEnabled = input.isConversationTranscriptEnabled,
            isEmailMissedConversationEnabled = input.isEmailMissedConversationEnabled,
            isCustomerInfoEnabled = input.isCustomerInfoEnabled,
            isAgentAssignNotificationEnabled = input.isAgentAssignNotificationEnabled,
            isAuthFormShownInOnlineStatus = input.isAuthFormShownInOnlineStatus,
            isContactsEnabled = input.isContactsEnabled,
            isChatbotLeadgenEnabled = input.isChatbotLeadgenEnabled,
            isContactPropertiesEnabled = input.isContactPropertiesEnabled,
            isChatbotConversationDetailEnabled = input.isChatbotConversationDetailEnabled,
            areChatbotActionsEnabled = SubscriptionPackageType.fromString(input.subscriptionPackage).weight >= UpSellType.CHATBOT_ACTIONS.subscriptionPackage.weight
        ),
        subscriptionPackage = AppConfig.SubscriptionPackage(
            subscriptionPackage = SubscriptionPackageType.fromString(
                input.subscriptionPackage
            ),
            packageStatus = input.packageStatus,
            nextBillingDate = input.nextBillingDate,
            paidInterval = SubscriptionPackagePaymentInterval.fromKey(
                input.subscriptionPackagePaymentInterval
            ),
            isDemo = input.isDemo,
            mrrCzk = input.mrrCzk,
            isPastDue = input.isPastDue
        ),
        account = AppConfig.Account(
            key = input.accountKey,
            id = input.accountId,
            isDisabled = input.isDisabled,
            lang = input.accountLang,
            createdAt = input.accountCreatedAt
        ),
        timeZone = input.timeZone,
        serverHost = input.serverHost,
        widgetPageUrl = input.widgetPageUrl,
        isChatCodeInstalled = input.isChatCodeInstalled,
        allowedPaymentGateway = listOfNotNull(
            if (input.isShopifyAccount) AppConfig.PaymentGateway.Shopify(shopifyWidgetActivationUrl = input.shopifyWidgetActivationUrl) else null,
            AppConfig.PaymentGateway.BrainTree.takeIf { input.isBrainTreeAccount },
            AppConfig.PaymentGateway.Stripe.takeIf { input.isStripeAccount }
        )
    )
}
