/*
 * Flattens an AppConfig into the AppConfigEntity that gets stored, the inverse of
 * AppConfigEntityToAppConfigMapper.
 */
package com.zenlalin.android.core.mapper.user.appconfig

import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.AppConfigEntity
import javax.inject.Inject

class AppConfigToAppConfigEntityMapper @Inject constructor(): Mapper<AppConfig, AppConfigEntity> {
    /**
     * The package type is stored as its value string and the interval as its serverKey. On reading
     * back, these are parsed again with fromString and fromKey, so those keys must round-trip.
     * Limits are written as they are, so an Int.MAX_VALUE meaning "no limit" is saved as that
     * number. Gateway presence is stored as three booleans taken from AppConfig's isShopify,
     * isBrainTree and isStripe. areChatbotActionsEnabled has no column and is recomputed from the
     * package when read back.
     */
    override fun map(input: AppConfig) = AppConfigEntity(
        accountId = input.account.id,
        accountKey = input.account.key,
        accountCreatedAt = input.account.createdAt,
        accountLang = input.account.lang,
        maxUserShortcutCount = input.limit.maxUserShortcutCount,
        areTeamShortcutsEnabled = input.feature.areTeamShortcutsEnabled,
        areTagsEnabled = input.feature.areTagsEnabled,
        areGroupsEnabled = input.feature.areGroupsEnabled,
        isFacebookConnectEnabled = input.feature.isFacebookConnectEnabled,
        maxActiveAutoMessageCount = input.limit.maxActiveAutoMessageCount,
        maxChatbotCount = input.limit.maxChatbotCount,
        maxTriggerCount = input.limit.maxTriggerCount,
        isChatCodeInstalled = input.isChatCodeInstalled,
        widgetPageUrl = input.widgetPageUrl,
        isVisitorEngagementEnabled = input.feature.isVisitorEngagementEnabled,
        isCustomWidgetEnabled = input.feature.isCustomWidgetEnabled,
        isVisitorBlockEnabled = input.feature.isVisitorBlockEnabled,
        isConversationTranscriptEnabled = input.feature.isConversationTranscriptEnabled,
        isEmailMissedConversationEnabled = input.feature.isEmailMissedConversationEnabled,
        isCustomerInfoEnabled = input.feature.isCustomerInfoEnabled,
        isAgentAssignNotificationEnabled = input.feature.isAgentAssignNotificationEnabled,
        isChatbotLeadgenEnabled = input.feature.isChatbotLeadgenEnabled,
        isAuthFormShownInOnlineStatus = input.feature.isAuthFormShownInOnlineStatus,
        isContactsEnabled = input.feature.isContactsEnabled,
        isContactPropertiesEnabled = input.feature.isContactPropertiesEnabled,
        isChatbotConversationDetailEnabled = input.feature.isChatbotConversationDetailEnabled,
        timeZone = input.timeZone,
        serverHost = input.serverHost,
        maxAgentsCount = input.limit.maxAgentsCount,
        isShopifyAccount = input.isShopify,
        isBrainTreeAccount = input.isBrainTree,
        isStripeAccount = input.isStripe,
        isPastDue = input.subscriptionPackage.isPastDue,
        shopifyWidgetActivationUrl = input.shopifyWidgetActivationUrl,
        subscriptionPackage = input.subscriptionPackage.subscriptionPackage.value,
        packageStatus = input.subscriptionPackage.packageStatus,
        isDisabled = input.account.isDisabled,
        nextBillingDate = input.subscriptionPackage.nextBillingDate,
        subscriptionPackagePaymentInterval = input.subscriptionPackage.paidInterval.serverKey,
        isDemo = input.subscriptionPackage.isDemo,
        mrrCzk = input.subscriptionPackage.mrrCzk
    )
}
