/*
 * Assembles a SearchConversationsRequest from chained setters, with page size and time zone fixed
 * at construction. Callers set pagination, query, sort, statuses and a contact, then call build.
 * build turns the query's interval and text into a Filter, and its rating, agent IDs, contact and
 * statuses into query params. Each setter mutates the builder and returns it, so state
 * accumulates, and a reused builder keeps earlier statuses.
 */
package cz.evlera.zenlalin.android.data.conversation.search

import cz.evlera.zenlalin.android.data.conversation.ConversationStatus
import cz.evlera.zenlalin.android.webservice.rest.request.conversation.SearchConversationsRequest

class ConversationQueryRequestBuilder(private val amount: Int, private val timeZone: String) {

    private var afterPagination: List<Long>? = null
    private var conversationQuery: ConversationQuery? = null
    private var sort: List<SearchConversationsRequest.SortLogic> = listOf(SearchConversationsRequest.SortLogic.sortDesc())
    /**
     * Status keys for the status param. Include calls append, so calling includeOpen twice lists
     * open and served twice.
     */
    private var conversationTypes = mutableListOf<String>()
    private var contactId: String? = null

    fun setAfterPagination(after: List<Long>?): ConversationQueryRequestBuilder {
        afterPagination = after
        return this
    }

    /**
     * Open covers both the open key and served, so includeOpen().includeClosed() yields [open,
     * served, closed].
     */
    fun includeOpen(): ConversationQueryRequestBuilder {
        conversationTypes.add(ConversationStatus.OPEN.key)
        conversationTypes.add("served")
        return this
    }

    fun includeClosed(): ConversationQueryRequestBuilder {
        conversationTypes.add(ConversationStatus.CLOSED.key)
        return this
    }

    fun conversationForVisitor(visitorId: String): ConversationQueryRequestBuilder {
        contactId = visitorId
        return this
    }

    fun setQuery(query: ConversationQuery?): ConversationQueryRequestBuilder {
        conversationQuery = query
        return this
    }


    fun setSort(sort: List<SearchConversationsRequest.SortLogic>): ConversationQueryRequestBuilder {
        this.sort = sort
        return this
    }

    fun build(): SearchConversationsRequest {
        val filter = getFilter()
        val params = getParams()
        return SearchConversationsRequest(amount, afterPagination, params, filter, sort, timeZone)
    }

    /**
     * A Filter is sent when the query has text or an interval, and with text alone both dates are
     * null. Rating and agent IDs never go into the filter.
     */
    private fun getFilter(): SearchConversationsRequest.Filter? {
        return if (conversationQuery?.interval != null || conversationQuery?.text != null) {
            val dates = conversationQuery?.interval?.getDates()
            SearchConversationsRequest.Filter(dates?.first, dates?.second, conversationQuery?.text)
        } else {
            null
        }
    }

    private fun getParams(): List<SearchConversationsRequest.QueryParam> {
        val queryParam = mutableListOf<SearchConversationsRequest.QueryParam>()
        // A rating other than 1, 3 or 5 makes isRatingCorrect throw IllegalArgumentException,
        // which fails build. A valid rating goes as a single string, so 3 becomes ["3"].
        conversationQuery?.rating?.let { if (isRatingCorrect(it)) queryParam.add(SearchConversationsRequest.QueryParam(QUERY_PARAM_RATING, listOf("$it"))) }
        conversationQuery?.agentIds?.takeIf { it.isNotEmpty() }?.let { agentIds -> queryParam.add(SearchConversationsRequest.QueryParam(QUERY_PARAM_AGENT_IDS, agentIds)) }
        contactId?.let { queryParam.add(SearchConversationsRequest.QueryParam(QUERY_PARAM_CONTACT_ID, listOf(contactId!!))) }
        // The status param is always added, with an empty list if no include method was called.
        queryParam.add(SearchConversationsRequest.QueryParam(QUERY_PARAM_STATUS, conversationTypes))
        return queryParam
    }

    private fun isRatingCorrect(rating: Int): Boolean {
        require(rating == 1 || rating == 3 || rating == 5) { "Rating value incorrect! value: $rating" }
        return true
    }

    private companion object {
        private const val QUERY_PARAM_RATING = "ratingValue"
        private const val QUERY_PARAM_AGENT_IDS = "agentIds"
        private const val QUERY_PARAM_CONTACT_ID = "contactId"
        private const val QUERY_PARAM_STATUS = "status"

    }
}
