/*
 * Holds a conversation search's page size, optional list of numeric cursor values, field queries,
 * optional date and text filter, optional sort orders and timezone. Companion constants supply
 * field names and status values as plain strings.
 */
package cz.evlera.zenlalin.android.webservice.rest.request.conversation

data class SearchConversationsRequest(
    val size: Int,
    val after: List<Long>?,
    val query: List<QueryParam>,
    val filters: Filter?,
    val sort: List<SortLogic>?,
    val timezone: String,
) {
    data class QueryParam(
        val field: String,
        val value: List<String>
    )

    data class SortLogic(
        val createdAt: String
    ) {
        companion object {
            private const val VALUE_DESC = "desc"

            /**
             * Shorthand for a SortLogic whose createdAt is set to the private "desc" constant.
             */
            fun sortDesc() = SortLogic(VALUE_DESC)
        }
    }

    data class Filter(
        val dateFrom: String?,
        val dateTo: String?,
        val query: String?,
    )

    companion object {
        const val AGENT_IDS = "agentIds"
        const val CONTACT_ID = "contactId"

        const val FIELD_STATUS = "status"
        const val VALUE_CLOSED = "closed"
        const val VALUE_OPENED = "open"
        const val VALUE_SERVED = "served"

        const val RATING_VALUE = "ratingValue"
    }
}
