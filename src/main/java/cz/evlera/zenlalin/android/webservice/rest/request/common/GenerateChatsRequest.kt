/*
 * Groups visitor, chat and day-range counts with a list of agent ids.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.common

data class GenerateChatsRequest(
    val visitorsCount: Int,
    val chatsCount: Int,
    val dayRange: Int,
    val agentIds: List<String>,
)
