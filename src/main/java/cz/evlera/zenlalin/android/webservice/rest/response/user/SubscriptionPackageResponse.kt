/*
 * Server pricing of one subscription package: minimum agents, base and extra-agent prices per
 * monthly or yearly billing, totals, currency code and free agent count.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.user

data class SubscriptionPackageResponse(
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
