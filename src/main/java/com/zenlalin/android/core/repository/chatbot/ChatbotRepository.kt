package com.zenlalin.android.core.repository.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService
import com.zenlalin.android.webservice.rest.api.ChatbotWebservice
import com.zenlalin.android.webservice.rest.data.request.user.ChatbotActiveUpdateRequest
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllAutoMessagesResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsForAllBotsResponse
import com.zenlalin.android.webservice.rest.data.response.chatbot.statistics.ChatbotStatisticsResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Every call reads the bearer token from fast storage when it builds the request, so the requests
 * always use whatever token is stored at that moment.
 */
class ChatbotRepository @Inject constructor(
    private val chatbotWebservice: ChatbotWebservice,
    private val chatbotAnalyticsWebService: ChatbotAnalyticsWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade
) : IChatbotRepository {

    override fun getChatbots(groupType: List<String>): Single<List<ChatbotItem>> {
        // The token is read when this method is called, not on subscription, so a retried or
        // re-subscribed Single reuses the same token. An empty response gives an empty list.
        return chatbotWebservice.getChatbots(fastStorage.bearerAccessToken, groupType)
            .map { bots ->
                bots.map { mapperFacade.map<ChatbotResponse, ChatbotItem>(it) }
            }
    }

    /**
     * Only the active flag is sent in the PATCH body.
     */
    override fun setChatbotActive(id: String, isActive: Boolean): Completable {
        return chatbotWebservice.patchChatbot(
            fastStorage.bearerAccessToken,
            id,
            ChatbotActiveUpdateRequest(isActive)
        )
    }

    override fun deleteChatbot(id: String): Completable {
        return chatbotWebservice.deleteChatbotById(fastStorage.bearerAccessToken, id)
    }

    /**
     * Only the summary request takes a timezone; the per-item requests send just the interval.
     */
    override fun getStatisticsForAllChatbots(
        interval: String,
        timezone: String
    ): Single<ChatbotStatistics> {
        return chatbotAnalyticsWebService.getChatbotSummaryStatistics(
            fastStorage.bearerAccessToken, interval, timezone
        ).map {
            mapperFacade.map<ChatbotStatisticsResponse, ChatbotStatistics>(it)
        }
    }

    override fun getIndividualChatbotStatistics(interval: String): Single<ChatbotItemStatisticsWrapper> {
        return chatbotAnalyticsWebService.getChatbotsStatistics(
            fastStorage.bearerAccessToken, interval
        ).map {
            mapperFacade.map<ChatbotStatisticsForAllBotsResponse, ChatbotItemStatisticsWrapper>(it)
        }
    }

    /**
     * Auto-message statistics map into the same wrapper type as chatbot statistics.
     */
    override fun getIndividualAutoMessageStatistics(interval: String): Single<ChatbotItemStatisticsWrapper> {
        return chatbotAnalyticsWebService.getAutoMessagesStatistics(
            fastStorage.bearerAccessToken, interval
        ).map {
            mapperFacade.map<ChatbotStatisticsForAllAutoMessagesResponse, ChatbotItemStatisticsWrapper>(it)
        }
    }
}
