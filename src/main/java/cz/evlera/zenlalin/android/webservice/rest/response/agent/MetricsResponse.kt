/*
 * One named metric with its value, count and an optional trend.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.agent

data class MetricsResponse(
        val name: String,
        val value: Double,
        val count: Int,
        val trend: Int?
)
