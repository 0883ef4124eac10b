/*
 * Holds a package's name, currency code, monthly and yearly base prices and yearly discount, plus
 * conversation limits that may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.subscription

data class SubscriptionPackagePricingResponse(
    val name: String,
    val currencyCode: String,
    val basePriceMonthly: Double,
    val basePriceYearly: Double,
    val chatbotConversationsMin: Long?,
    val discountYearly: Int,
    val livechatConversationsMax: Long?,
    val aiConversationsMax: Long?,
    val chatbotConversationsMax: Long?,
)
