/*
 * Loads pages of resolved chatbot conversations, with agent data bound to each batch, and works
 * out whether a chatbot upsell banner should show. Each fetch first reads the app config for its
 * time zone. It then builds a request for PAGE_SIZE items with closed conversations included, and
 * runs the repository search zipped with the first agent list. The first fetch also returns the
 * subscription package and the banner flag, while later fetches pass a pagination cursor. The
 * class also deletes conversations and adjusts a query when its type changes.
 */
package com.zenlalin.android.core.domain.conversation.resolved

import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.core.data.conversation.ConversationsBatch
import com.zenlalin.android.core.data.conversation.search.ConversationQuery
import com.zenlalin.android.core.data.conversation.search.ConversationQueryRequestBuilder
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.user.AppConfig
import com.zenlalin.android.core.domain.agent.AgentsUseCase
import com.zenlalin.android.core.domain.user.AppConfigUseCase
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.util.extensions.bindWithAgents
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class ResolvedConversationsUseCase @Inject constructor(
    private val conversationRepository: IConversationRepository,
    private val agentsUseCase: AgentsUseCase,
    private val appConfigUseCase: AppConfigUseCase
) {

    /**
     * The request always targets CHATBOT_RESOLVED, and the type argument only feeds the banner
     * flag; the app config travels in the Pair so the flatMap can read its subscription package.
     */
    fun fetchFirstBatchOfResolvedConversations(
        query: ConversationQuery,
        type: ConversationType
    ): Single<Triple<ConversationsBatch, SubscriptionPackageType, Boolean?>> {
        return appConfigUseCase.appConfig.map {
            Pair(
                ConversationQueryRequestBuilder(
                    ConversationType.CHATBOT_RESOLVED,
                    PAGE_SIZE,
                    it.timeZone
                )
                    .includeClosed()
                    .setQuery(query),
                it
            )
        }
            .flatMap { (queryBuilder, appConfig) ->
                searchConversationAndBindWithAgents(queryBuilder)
                    .map {
                        // Emits the batch with agents bound, the subscription package from the
                        // same config, and the banner flag, which is never null on this path.
                        Triple(
                            it,
                            appConfig.subscriptionPackage.subscriptionPackage,
                            showChatbotUpsellBanner(appConfig, type)
                        )
                    }
            }
    }

    /**
     * A null after cursor is sent as 0, wrapped in a one-element list for the pagination request.
     */
    fun fetchAnotherBatchOfResolvedConversations(
        after: Long?,
        query: ConversationQuery
    ): Single<ConversationsBatch> {
        return appConfigUseCase.appConfig.map {
            ConversationQueryRequestBuilder(
                ConversationType.CHATBOT_RESOLVED,
                PAGE_SIZE,
                it.timeZone
            )
                .includeClosed()
                .setAfterPagination(listOf(after ?: 0))
                .setQuery(query)
        }
            .flatMap(::searchConversationAndBindWithAgents)
    }

    private fun searchConversationAndBindWithAgents(
        queryBuilder: ConversationQueryRequestBuilder
    ): Single<ConversationsBatch> {
        // zipWith waits for both the search result and the first agent list, and an error from
        // either fails the Single; if the agents flowable completes without emitting, firstOrError
        // also fails it.
        return conversationRepository.searchConversationBatch(queryBuilder)
            .zipWith(agentsUseCase.getAllAgentsFlowable().firstOrError())
            .map { (conversations, agents) ->
                conversations.copy(batch = conversations.batch.bindWithAgents(agents))
            }
    }

    fun deleteConversation(id: String, type: ConversationType): Completable {
        return conversationRepository.permanentlyDeleteConversationById(id, type)
    }

    /**
     * Reads the app config and delegates to the private overload, so the Boolean? it emits is
     * never null.
     */
    fun showChatbotUpsellBanner(conversationType: ConversationType): Single<Boolean?> {
        return appConfigUseCase.appConfig.map {
            showChatbotUpsellBanner(it, conversationType)
        }
    }

    private fun showChatbotUpsellBanner(appConfig: AppConfig, conversationType: ConversationType): Boolean {
        // True only when chatbot conversation detail is disabled and the type is CHATBOT_RESOLVED;
        // for AGENT it is always false.
        return !appConfig.feature.isChatbotConversationDetailEnabled &&
                conversationType == ConversationType.CHATBOT_RESOLVED
    }

    /**
     * Switching to CHATBOT_RESOLVED clears agentIds and tagKeys, which drops filters set for agent
     * conversations, while switching to AGENT keeps them.
     */
    fun changeQueryType(query: ConversationQuery, updateType: ConversationType): ConversationQuery {
        return when (updateType) {
            ConversationType.AGENT -> query.copy(type = updateType)
            ConversationType.CHATBOT_RESOLVED -> query.copy(
                type = updateType,
                agentIds = listOf(),
                tagKeys = listOf()
            )
        }
    }

    companion object {
        /**
         * Number of items each page requests, used by both fetch methods.
         */
        private const val PAGE_SIZE = 20
    }
}
