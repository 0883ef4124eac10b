/*
 * Turns a ConversationQuery, plus a pagination cursor, an optional contact id and a list of
 * statuses held by this builder, into one SearchConversationsRequest. Callers chain the mutating
 * setters and then call build(), which reads whatever state is present at that moment. The
 * conversation type decides where each value goes. AGENT sends dates, text and bot ids in a Filter
 * object, sorts by createdAt and always adds a status param. CHATBOT_RESOLVED sends dates and bot
 * ids as query params and the text as textQuery.
 */
package com.zenlalin.android.core.data.conversation.search

import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.searchinterval.SearchInterval
import com.zenlalin.android.webservice.rest.data.request.conversation.SearchConversationsRequest

/**
 * The type argument is used only to create the default conversationQuery, so a later setQuery
 * replaces it together with its own type.
 */
class ConversationQueryRequestBuilder(
    type: ConversationType,
    private val amount: Int,
    private val timeZone: String,
    private var conversationQuery: ConversationQuery = ConversationQuery(type = type)
) {

    private var afterPagination: List<Long>? = null

    private var contactId: String? = null

    /**
     * Each include call appends, so calling one twice repeats its entries. For AGENT queries the
     * list is sent as the status param even when it is empty.
     */
    private var conversationStatuses: MutableList<String> = mutableListOf()

    fun getConversationType(): ConversationType {
        return conversationQuery.type
    }

    fun setAfterPagination(after: List<Long>?): ConversationQueryRequestBuilder {
        this.afterPagination = after
        return this
    }

    /**
     * Open covers two backend statuses, "open" and "served".
     */
    fun includeOpen(): ConversationQueryRequestBuilder {
        conversationStatuses.add("open")
        conversationStatuses.add("served")
        return this
    }

    fun includeClosed(): ConversationQueryRequestBuilder {
        conversationStatuses.add("closed")
        return this
    }

    fun conversationForVisitor(visitorId: String): ConversationQueryRequestBuilder {
        this.contactId = visitorId
        return this
    }

    fun setQuery(query: ConversationQuery): ConversationQueryRequestBuilder {
        this.conversationQuery = query
        return this
    }

    fun build(): SearchConversationsRequest {
        // An empty param list becomes null, so the request carries no query at all instead of an
        // empty one.
        val params = getParams().let { if (it.isEmpty()) null else it }

        // AGENT conversations sort by createdAt; every other type sorts by finishedAt.
        val sort = listOf(
            if (conversationQuery.type == ConversationType.AGENT) SearchConversationsRequest.SortLogic(
                createdAt = "desc"
            ) else SearchConversationsRequest.SortLogic(finishedAt = "desc")
        )

        // Only AGENT gets a Filter. CHATBOT_RESOLVED carries its text in textQuery. Any other type
        // sends neither, so its query text is not included.
        val filter = if (conversationQuery.type == ConversationType.AGENT) getFilter() else null
        // For CHATBOT_RESOLVED the query text is sent as textQuery, not as filter text.
        val textQuery = if (conversationQuery.type == ConversationType.CHATBOT_RESOLVED) conversationQuery.text else null

        return SearchConversationsRequest(
            size = amount,
            query = params,
            sort = sort,
            after = afterPagination,
            filters = filter,
            timezone = timeZone,
            textQuery = textQuery,
        )
    }

    private fun getFilter(): SearchConversationsRequest.Filter? {
        // Returns null only when the interval, the text and both id lists are all absent or empty.
        if (conversationQuery.interval == null && conversationQuery.text == null && conversationQuery.chatbotIds.isEmpty() && conversationQuery.autoMessageIds.isEmpty()) {
            return null
        } else {
            // Arguments are positional: interval start, interval end, text, then bot ids. Chatbot
            // and auto-message ids are merged into one list, so chatbotIds [a] plus autoMessageIds
            // [b] gives [a, b]. When both are empty the list is null.
            return SearchConversationsRequest.Filter(
                conversationQuery.interval?.dates?.first,
                conversationQuery.interval?.dates?.second,
                conversationQuery.text,
                (conversationQuery.chatbotIds + conversationQuery.autoMessageIds).let { it.ifEmpty { null } },
            )
        }
    }

    private fun getParams(): MutableList<SearchConversationsRequest.QueryParam> {
        val params = mutableListOf<SearchConversationsRequest.QueryParam>()

        // The range param uses the interval's two dates as its value list, so both dates must be
        // present here.
        if (conversationQuery.interval != null && conversationQuery.type == ConversationType.CHATBOT_RESOLVED) {
            params += SearchConversationsRequest.QueryParam(
                field = "createdAt",
                value = listOf(
                    conversationQuery.interval?.dates?.first!!,
                    conversationQuery.interval?.dates?.second!!
                ),
                type = "range"
            )
        }

        // Each rating is passed through toInt() and sent as a string.
        if (conversationQuery.ratings.isNotEmpty()) {
            params += SearchConversationsRequest.QueryParam(
                field = "ratingValue",
                value = conversationQuery.ratings.map { it.toInt().toString() },
            )
        }

        if (conversationQuery.agentIds.isNotEmpty()) {
            params += SearchConversationsRequest.QueryParam(
                field = "agentIds",
                value = conversationQuery.agentIds
            )
        }

        // Only CHATBOT_RESOLVED sends bot ids as a query param. AGENT sends the same merged list
        // through the Filter instead.
        if (conversationQuery.type == ConversationType.CHATBOT_RESOLVED &&
            (conversationQuery.chatbotIds.isNotEmpty() || conversationQuery.autoMessageIds.isNotEmpty())
        ) {
            params += SearchConversationsRequest.QueryParam(
                field = "botIds",
                value = conversationQuery.chatbotIds + conversationQuery.autoMessageIds,
            )
        }

        if (contactId != null) {
            params += SearchConversationsRequest.QueryParam(
                field = "contactId",
                value = listOf(contactId!!),
            )
        }

        // Added for every AGENT query, regardless of whether includeOpen or includeClosed was
        // called.
        if (conversationQuery.type == ConversationType.AGENT) {
            params += SearchConversationsRequest.QueryParam(
                field = "status",
                value = conversationStatuses,
            )
        }

        if (conversationQuery.tagKeys.isNotEmpty()) {
            params += SearchConversationsRequest.QueryParam(
                field = "tags",
                value = conversationQuery.tagKeys,
            )
        }

        if (conversationQuery.groupKey != null) {
            params += SearchConversationsRequest.QueryParam(
                field = "groupId",
                value = listOf(conversationQuery.groupKey!!),
            )
        }

        return params
    }

}
