/*
 * Carries a list of items of type A with a total count, plus nullable after and autoCloseCount
 * values.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.conversation

data class ConversationItems<A>(
    val total: Int,
    val items: List<A>,
    val after: List<Long>?,
    val autoCloseCount: Int?
)
