/*
 * Holds an agent's chat count and rating, each with an optional trend value.
 */
package cz.evlera.zenlalin.android.data.agent

data class AgentRating(
    val chatCount: Int,
    val chatCountTrend: Int?,
    val rating: Double,
    val ratingTrend: Int?
)
