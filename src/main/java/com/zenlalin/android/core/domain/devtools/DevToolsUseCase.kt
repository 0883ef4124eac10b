/*
 * Gives the developer tools screen its data and actions. It zips two analytics sources into one
 * list sorted newest first, starts chat generation on the backend and then refreshes the open
 * conversations, and clears the event-based analytics. It also reads and writes two notification
 * toggles kept in RestFastStorage. The analytics toggle is the one
 * DevToolsAnalyticsNotificationCreator checks before it posts.
 */
package com.zenlalin.android.core.domain.devtools

import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.devtools.ChatGenerateHistoryRange
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalytics
import com.zenlalin.android.core.data.devtools.MergedZenlalinAnalyticsType
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.analytics.IAnalyticsRepository
import com.zenlalin.android.core.repository.common.ICommonRepository
import com.zenlalin.android.webservice.rest.storage.RestFastStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

class DevToolsUseCase @Inject constructor(
    private val fastStorage: FastStorage,
    private val restFastStorage: RestFastStorage,
    private val userUseCase: UserUseCase,
    private val analyticsRepository: IAnalyticsRepository,
    private val commonRepository: ICommonRepository,
    private val openConversationsUseCase: OpenConversationsUseCase
) {

    /**
     * zipWith emits only after both repository Singles succeed, and it fails if either one fails.
     */
    fun getAllAnalytics(): Single<List<MergedZenlalinAnalytics>> = analyticsRepository.getAllEventBasedAnalytics().zipWith(analyticsRepository.getAllFeatureUsage())
        .map { pair ->
            val mergedAnalytics = pair.first.map {
                MergedZenlalinAnalytics(
                    id = it.id,
                    name = it.message,
                    description = it.data,
                    date = it.dateMillis,
                    type = if (it.environment.isEmpty()) {
                        MergedZenlalinAnalyticsType.MID_TERM
                    } else {
                        MergedZenlalinAnalyticsType.LONG_TERM
                    }
                )
            } + pair.second.map {
                MergedZenlalinAnalytics(
                    id = it.id,
                    name = it.eventName,
                    description = null,
                    date = it.createdMillis,
                    type = MergedZenlalinAnalyticsType.FEATURE_USAGE
                )
            }
            // The sort runs after the two lists are joined, so the two kinds are mixed together.
            // Example: dates 5, 9 and 7 come out as 9, 7, 5.
            mergedAnalytics.sortedByDescending { it.date }
        }.map {
            it.decorateWithCells()
        }

    fun generateChat(
        numberOfChats: Int,
        numberOfVisitors: Int,
        historyRange: ChatGenerateHistoryRange
    ): Completable = userUseCase.user.flatMapCompletable { agent ->
        commonRepository.generateChat(
            numberOfChats,
            numberOfVisitors,
            historyRange.numberOfDays,
            agent.id
        ).onErrorComplete()
            .andThen(reloadConversations(agent.id))
    }

    private fun reloadConversations(agentId: String): Completable {
        fastStorage.shouldFetchOpenConversations = true
        return openConversationsUseCase.fetchAndCacheConversations(
            agentId = agentId
        )
            .ignoreElement()
    }

    /**
     * Only event-based analytics are deleted here, so feature-usage entries still appear in
     * getAllAnalytics.
     */
    fun clearAllAnalytics(): Completable = analyticsRepository.deleteAllEventBasedAnalytics()

    fun getChuckerNotificationEnabled() = restFastStorage.chuckerNotificationEnabled

    fun setChuckerNotificationEnabled(enabled: Boolean) {
        restFastStorage.chuckerNotificationEnabled = enabled
    }

    fun getNotificationAnalyticsEnabled() = restFastStorage.analyticsNotificationEnabled

    fun setNotificationAnalyticsEnabled(enabled: Boolean) {
        restFastStorage.analyticsNotificationEnabled = enabled
    }
}
