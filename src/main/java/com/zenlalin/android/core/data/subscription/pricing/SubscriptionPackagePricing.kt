/*
 * Holds a package's monthly and yearly base prices in one currency, its yearly discount, and
 * optional conversation limits.
 */
package com.zenlalin.android.core.data.subscription.pricing

data class SubscriptionPackagePricing(
    val currencyCode: String,

    val basePriceMonthly: Double,
    val basePriceYearly: Double,

    val discountYearly: Int,

    val servedConversationPackageLimit: Long?,

    val aiChatbotConversationsPackageLimit: Long?,
    val chatbotConversationsPackageLimit: Long?
)
