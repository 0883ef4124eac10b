/*
 * Describes a conversation search request: page size, values for after, field-based query terms, a
 * filter by dates, text and bot IDs, a sort order, a timezone and an optional text query.
 */
package com.zenlalin.android.webservice.rest.data.request.conversation

data class SearchConversationsRequest(
    val size: Int,
    val after: List<Long>?,
    val query: List<QueryParam>?,
    val filters: Filter?,
    val sort: List<SortLogic>?,
    val timezone: String,
    val textQuery: String?
) {
    /**
     * The value is a list, so one field can be matched against several strings; type stays null
     * unless given.
     */
    data class QueryParam(
        val field: String,
        val value: List<String>,
        val type: String? = null
    )

    data class Filter(
        val dateFrom: String?,
        val dateTo: String?,
        val query: String?,
        val botIds: List<String>?
    )

    /**
     * Each property names a timestamp to sort on, paired with a direction such as VALUE_DESC.
     */
    data class SortLogic(
        val createdAt: String? = null,
        val finishedAt: String? = null
    ) {
        companion object {
            const val VALUE_DESC = "desc"
        }
    }

    /**
     * Field names for QueryParam.field, then status values; VALUE_OPENED is the string open.
     */
    companion object {
        const val FIELD_STATUS = "status"
        const val GROUP_ID = "groupId"
        const val AGENT_IDS = "agentIds"
        const val BOT_IDS = "botIds"
        const val TAGS = "tags"
        const val CONTACT_ID = "contactId"
        const val RANGE = "range"
        const val RATING_VALUE = "ratingValue"
        const val CREATED_AT = "createdAt"

        const val VALUE_CLOSED = "closed"
        const val VALUE_OPENED = "open"
        const val VALUE_SERVED = "served"
    }
}
