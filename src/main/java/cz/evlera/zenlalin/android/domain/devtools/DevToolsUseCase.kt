/*
 * Provides developer-tool operations: it reads every event-based analytics record from the
 * analytics repository, and it asks the backend to generate test chats for the connected agent.
 * After generation it refetches and caches that agent's open conversations. Chat generation needs
 * a connected agent, and any generation error is swallowed so the reload still runs.
 */
package cz.evlera.zenlalin.android.domain.devtools

import cz.evlera.zenlalin.android.data.analytics.zenlalin.ZenlalinAnalyticsEventData
import cz.evlera.zenlalin.android.data.devtools.ChatGenerateHistoryRange
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.repository.analytics.IAnalyticsRepository
import cz.evlera.zenlalin.android.repository.noconnection.ICommonRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class DevToolsUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val userContainer: UserContainer,
    private val analyticsRepository: IAnalyticsRepository,
    private val commonRepository: ICommonRepository,
    private val openConversationsUseCase: OpenConversationsUseCase
) {

    fun getAllEventBasedAnalytics(): Single<List<ZenlalinAnalyticsEventData>> {
        return analyticsRepository.getAllEventBasedAnalytics()
    }

    fun generateChat(
        numberOfChats: Int,
        numberOfVisitors: Int,
        historyRange: ChatGenerateHistoryRange
    ): Completable {
        // With no connected agent the returned Completable fails with IllegalStateException, and
        // neither the repository nor the reload is touched.
        val agentId = userContainer.connectedAgent.value?.agent?.id ?: return Completable.error(
            IllegalStateException()
        )
        return commonRepository.generateChat(
            numberOfChats,
            numberOfVisitors,
            historyRange.numberOfDays,
            agentId
        )
            .onErrorComplete()
            .andThen(reloadConversations(agentId))
    }

    /**
     * The storage flag is set when generateChat builds the chain, before anyone subscribes.
     * ignoreElement drops the fetched list, so only completion or error reaches the caller.
     */
    private fun reloadConversations(agentId: String): Completable {
        fastStorage.shouldFetchOpenConversations = true
        return openConversationsUseCase.fetchAndCacheConversations(agentId).ignoreElement()
    }
}
