/*
 * Carries one subscription package's pricing from a response: base price, extra-agent price and
 * minimum agents for monthly and yearly billing.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class SubscriptionPackagePricingResponse(
    val name: String,
    val currencyCode: String,

    val minAgentsMonthly: Double,
    val basePriceMonthly: Double,
    val extraAgentPriceMonthly: Double,

    val minAgentsYearly: Double,
    val basePriceYearly: Double,
    val extraAgentPriceYearly: Double,

    val priceMonthly: Double,
    val priceYearly: Double,
    val numOfFreeAgents: Int
)
