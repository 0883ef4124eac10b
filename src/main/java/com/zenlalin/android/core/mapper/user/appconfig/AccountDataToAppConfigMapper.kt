/*
 * Combines the account settings response and the subscription package response into an AppConfig
 * and a ChatUsageLimit, returned together as a Pair. The package type and the past-due flag are
 * worked out here, then handed to AppConfigMapperUtil.mapToAppConfig, which builds the AppConfig.
 * The ChatUsageLimit is filled straight from the package's limits. The Boolean third parameter has
 * two uses: it becomes isAuthFormShownInOnlineStatus, and it also decides past-due status for
 * accounts that have a Stripe gateway.
 */
package com.zenlalin.android.core.mapper.user.appconfig

import com.zenlalin.android.core.data.subscription.SubscriptionPackagePaymentInterval
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.usage.ChatUsageLimit
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.mapper.MapperWithThreeParams
import com.zenlalin.android.core.mapper.user.TimeZoneResponseToAccountTimeZoneMapper
import com.zenlalin.android.webservice.rest.data.response.subscription.SubscriptionPackageResponse
import com.zenlalin.android.webservice.rest.data.response.user.AccountSettingsResponse
import javax.inject.Inject

class AccountDataToAppConfigMapper @Inject constructor(
    private val timeZoneResponseToAccountTimeZoneMapper: TimeZoneResponseToAccountTimeZoneMapper
) : MapperWithThreeParams<AccountSettingsResponse, SubscriptionPackageResponse, String?, Boolean, Pair<AppConfig, ChatUsageLimit>> {

    override fun map(
        input: AccountSettingsResponse,
        firstParam: SubscriptionPackageResponse,
        secondParam: String?,
        thridParam: Boolean
    ): Pair<AppConfig, ChatUsageLimit> {
        val subscriptionPackageType = SubscriptionPackageType.fromString(
            firstParam.name
        )
        // With a Stripe gateway, past-due equals thridParam alone and the status string is
        // ignored. For example, Stripe present, status "past_due" and thridParam false gives
        // false. Without Stripe, it is true only when status is exactly "past_due".
        val isPastDue =
            if (firstParam.allowedPaymentGateways?.stripe != null && thridParam) {
                true
            } else {
                firstParam.allowedPaymentGateways?.stripe == null && firstParam.status == "past_due"
            }
        // The arguments after the named ones are positional and must stay in parameter order. A
        // null secondParam becomes "" for the Shopify activation URL. An "apple" payment gateway
        // forces the APPLE interval, whatever firstParam.interval holds.
        val appConfig = AppConfigMapperUtil.mapToAppConfig(
            input.key,
            input.id,
            input.isBlocked,
            input.createdAt,
            input.lang,
            input.serverHost,
            input.widgetPageUrl,
            isChatCodeInstalled = input.installedFirstAt != null,
            isAuthFormShownInOnlineStatus = thridParam,
            timeZone = timeZoneResponseToAccountTimeZoneMapper.map(input.timezone).name,
            secondParam ?: "",
            paidInterval = if (firstParam.paymentGateway == "apple") SubscriptionPackagePaymentInterval.APPLE else SubscriptionPackagePaymentInterval.fromKey(firstParam.interval),
            firstParam,
            subscriptionPackageType,
            isPastDue
        )

        val chatUsage = ChatUsageLimit(
            maxServedConversationsPerMonth = firstParam.livechatConversationsLimit,
            maxChatbotConversationPerMonth = firstParam.chatbotConversationsLimit,
            aiAssistLimit = firstParam.aiAssistsLimit,
            visitorEngagementLimit = if (subscriptionPackageType == SubscriptionPackageType.FREE) {
                // Only FREE packages get a visitor engagement limit, of 5. Every other package
                // type gets null here.
                FREE_TRIALS_COUNT_FOR_CHATBOT
            } else null
        )

        return Pair(appConfig, chatUsage)
    }

    companion object {
        /**
         * Used only as the visitorEngagementLimit for FREE packages.
         */
        private const val FREE_TRIALS_COUNT_FOR_CHATBOT = 5L
    }
}
