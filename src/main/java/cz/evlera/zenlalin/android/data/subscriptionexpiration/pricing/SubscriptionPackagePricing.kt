/*
 * Immutable record of prices in one currency: monthly and yearly minimum agents, base and
 * extra-agent prices, totals, and a free-agent count.
 */
package cz.evlera.zenlalin.android.data.subscriptionexpiration.pricing

data class SubscriptionPackagePricing(
    val currencyCode: String,
    val minAgentsMonthly: Double,
    val basePriceMonthly: Double,
    val extraAgentPriceMonthly: Double,
    val minAgentsYearly: Double,
    val basePriceYearly: Double,
    val extraAgentPriceYearly: Double,
    val priceMonthly: Double,
    val priceYearly: Double,
    val numOfFreeAgents: Int,
)
