/*
 * Carries one subscription package's limits, status and billing data in read-only properties,
 * usable wherever a WSEvent is expected.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * Only name, status, features, interval and isDemo are non-null; readers must handle null for
 * every other field.
 */
data class SubscriptionPackageResponse(
    val allowedPaymentGateways: AllowedPaymentGatewaysResponse?,
    val aiAssistsLimit: Long?,
    val name: String,
    val agents: Int?,
    val status: String,
    val maxActiveTriggersCount: Int?,
    val livechatConversationsLimit: Long?,
    val chatbotConversationsLimit: Long?,
    val maxActiveChatbots: Int?,
    val maxActiveMessageChatbots: Int?,
    val userShortcuts: Int?,
    val features: FeaturesResponse,
    val nextBillingDate: String?,
    val interval: Int,
    val paymentGateway: String?,
    val mrrCZK: Double?,
    val isDemo: Boolean
) : WSEvent
