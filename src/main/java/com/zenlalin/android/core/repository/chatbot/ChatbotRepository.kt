/*
 * Exposes chatbot management and analytics to the rest of the app as RxJava Single and Completable
 * results. Each method reads the bearer token from fast storage when it is called, calls either
 * the chatbot webservice or the analytics webservice, and maps the response into domain models.
 * Simple models go through the generic mapper facade, selected by source and target type. The
 * builder mappers are kept as fields built around one shared Moshi instance, while the other
 * mappers are created anew on each call.
 */
package com.zenlalin.android.core.repository.chatbot

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderMapperDto
import com.zenlalin.android.core.data.chatbot.statistics.AutoMessageStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotAggregatedStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionStatistics
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotInteractionType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemStatisticsWrapper
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatistics
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplate
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.di.util.UtilModule
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.chatbot.ChatbotTemplateResponseToChatbotTemplateMapper
import com.zenlalin.android.core.mapper.chatbot.builder.ChatbotBuilderToRequestBodyMapper
import com.zenlalin.android.core.mapper.chatbot.builder.ChatbotInteractionToChatbotTreeMapper
import com.zenlalin.android.core.mapper.chatbot.builder.ChatbotTemplateResponseToChatbotBuilderMapper
import com.zenlalin.android.core.mapper.chatbot.builder.ChatbotTreeToChatbotInteractionsMapper
import com.zenlalin.android.core.mapper.chatbot.builder.action.ChatbotCustomActionContractToChatbotCustomActionMapper
import com.zenlalin.android.core.mapper.chatbot.builder.condition.ChatbotConditionJsonToChatbotGroupConditionsMapper
import com.zenlalin.android.core.mapper.chatbot.builder.condition.ChatbotGroupedConditionsToChatbotConditionsWrapperMapper
import com.zenlalin.android.core.mapper.chatbot.builder.condition.ChatbotTriggerContractToChatbotConditionsMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.AutoMessageStatisticsResponseToAutoMessageStatisticsMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper
import com.zenlalin.android.core.mapper.chatbot.statistics.ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import javax.inject.Inject

/**
 * Both webservices take the token as their first argument, and fastStorage supplies it;
 * mapperFacade handles conversions chosen only by their type parameters.
 */
class ChatbotRepository @Inject constructor(
    private val chatbotWebservice: ChatbotWebservice,
    private val chatbotAnalyticsWebService: ChatbotAnalyticsWebService,
    private val fastStorage: RestFastStorage,
    private val mapperFacade: DataMapperFacade
) : IChatbotRepository {

    override fun getChatbots(groupType: List<String>): Single<List<ChatbotItem>> {
        // Each response element is mapped on its own, so the output keeps the server's order and
        // an empty list stays empty.
        return chatbotWebservice.getChatbots(fastStorage.bearerAccessToken, groupType)
            .map { bots ->
                bots.map { mapperFacade.map<ChatbotResponse, ChatbotItem>(it) }
            }
    }

    override fun setChatbotActive(id: String, isActive: Boolean): Completable {
        // The patch body carries only the active flag, so the other chatbot fields are not sent.
        return chatbotWebservice.patchChatbot(
            fastStorage.bearerAccessToken,
            id,
            ChatbotActiveUpdateRequest(isActive)
        )
    }

    override fun deleteChatbot(id: String): Completable {
        return chatbotWebservice.deleteChatbotById(fastStorage.bearerAccessToken, id)
    }

    override fun getStatisticsForAllChatbots(
        interval: String,
        timezone: String
    ): Single<ChatbotStatistics> {
        // The interval and timezone strings are forwarded unchanged, and no validation happens
        // here.
        return chatbotAnalyticsWebService.getChatbotSummaryStatistics(
            fastStorage.bearerAccessToken, interval, timezone
        ).map {
            mapperFacade.map<ChatbotStatisticsResponse, ChatbotStatistics>(it)
        }
    }

    override fun getIndividualChatbotStatistics(interval: String): Single<ChatbotItemStatisticsWrapper> {
        // Per-bot statistics and per-auto-message statistics both map into
        // ChatbotItemStatisticsWrapper, so callers can handle both lists the same way.
        return chatbotAnalyticsWebService.getChatbotsStatistics(
            fastStorage.bearerAccessToken, interval
        ).map {
            mapperFacade.map<ChatbotStatisticsForAllBotsResponse, ChatbotItemStatisticsWrapper>(it)
        }
    }

    override fun getIndividualAutoMessageStatistics(interval: String): Single<ChatbotItemStatisticsWrapper> {
        return chatbotAnalyticsWebService.getAutoMessagesStatistics(
            fastStorage.bearerAccessToken, interval
        ).map {
            mapperFacade.map<ChatbotStatisticsForAllAutoMessagesResponse, ChatbotItemStatisticsWrapper>(it)
        }
    }

    // The builder and statistics mappers are stateless; they share the app's Moshi configuration.
    private val moshi = UtilModule.provideMoshi()
    /**
     * Builds a chatbot builder from a template-shaped response in two parts: interactions become
     * the node tree, and the trigger contract becomes conditions. For the conditions, the JSON is
     * first grouped, and the groups are then wrapped.
     */
    private val chatbotBuilderMapper = ChatbotTemplateResponseToChatbotBuilderMapper(
        moshi,
        ChatbotInteractionToChatbotTreeMapper(moshi),
        ChatbotTriggerContractToChatbotConditionsMapper(
            ChatbotConditionJsonToChatbotGroupConditionsMapper(),
            ChatbotGroupedConditionsToChatbotConditionsWrapperMapper()
        )
    )
    /**
     * Runs the opposite way for saving, turning the builder's tree back into interactions and
     * serialising them with the same Moshi setup used for reading.
     */
    private val chatbotBuilderToRequestBodyMapper =
        ChatbotBuilderToRequestBodyMapper(moshi, ChatbotTreeToChatbotInteractionsMapper())

    override fun getChatbotActions(lang: String): Single<List<ChatbotAddon>> {
        // Each call creates a new mapper, and the list is mapped element by element in server
        // order.
        val mapper = ChatbotCustomActionContractToChatbotCustomActionMapper()
        return chatbotWebservice.getChatbotActions(fastStorage.bearerAccessToken, lang)
            .map { actions -> actions.map { mapper.map(it) } }
    }

    override fun getChatbotById(
        chatbotId: String,
        chatbotBuilderMapperDto: ChatbotBuilderMapperDto
    ): Single<ChatbotBuilder> {
        // The caller's DTO goes to the mapper together with the response, so the same server data
        // can give different builders depending on what the caller supplies.
        return chatbotWebservice.getChatbotById(fastStorage.bearerAccessToken, chatbotId)
            .map { chatbotBuilderMapper.map(it, chatbotBuilderMapperDto) }
    }

    override fun renameChatbot(chatbotId: String, title: String, enabled: Boolean): Completable {
        // Renaming also sends isActive, so callers must pass the chatbot's current state to keep
        // it unchanged; passing false here also deactivates the bot.
        return chatbotWebservice.patchChatbotTitle(
            fastStorage.bearerAccessToken,
            chatbotId,
            mapOf("title" to title, "isActive" to enabled)
        )
    }

    override fun updateChatbotChatbotById(chatbotId: String, chatbot: ChatbotBuilder): Completable {
        // The whole builder is serialised into the body before the request starts, and a
        // serialisation failure throws here instead of reaching the returned Completable.
        return chatbotWebservice.putChatbot(
            fastStorage.bearerAccessToken,
            chatbotId,
            chatbotBuilderToRequestBodyMapper.map(chatbot)
        )
    }

    override fun getChatbotTemplates(lang: String): Single<List<ChatbotTemplate>> {
        val mapper = ChatbotTemplateResponseToChatbotTemplateMapper()
        return chatbotWebservice.getChatbotTemplates(fastStorage.bearerAccessToken, lang)
            .map { templates -> templates.map { mapper.map(it) } }
    }

    /**
     * The template's full definition is fetched and posted back unchanged as the new chatbot; the
     * server answers with the created chatbot, whose id is returned.
     */
    override fun createChatbotFromTemplate(
        templateId: String,
        template: ChatbotTemplateListItem,
        lang: String
    ): Single<String> {
        // The template's raw body is read as a string and passed on unparsed; an OkHttp body can
        // be read only once. A null body throws inside flatMap, so RxJava delivers it as an error,
        // and the message uses template.id, not templateId.
        return chatbotWebservice.getChatbotTemplateById(fastStorage.bearerAccessToken, templateId, lang)
            .flatMap { response ->
                val body = response.body()?.string()
                    ?: throw IllegalArgumentException("Template ${template.id} was empty")
                // The media type is set explicitly because the body is a plain string and not a
                // serialised object.
                chatbotWebservice.postChatbot(
                    fastStorage.bearerAccessToken,
                    body.toRequestBody("application/json".toMediaType())
                )
            }
            .map { it.id }
    }

    /**
     * Single-bot statistics use the same response type and facade mapping as the summary for all
     * chatbots.
     */
    override fun getChatbotStatisticsById(chatbotId: String, interval: String): Single<ChatbotStatistics> {
        return chatbotAnalyticsWebService.getChatbotStatisticsById(
            fastStorage.bearerAccessToken, chatbotId, interval
        ).map {
            mapperFacade.map<ChatbotStatisticsResponse, ChatbotStatistics>(it)
        }
    }

    override fun getAutoMessagesStatisticsById(
        autoMessageId: String,
        interval: String
    ): Single<AutoMessageStatistics> {
        // A dedicated mapper is created per call instead of using the facade.
        val mapper = AutoMessageStatisticsResponseToAutoMessageStatisticsMapper()
        return chatbotAnalyticsWebService.getAutoMessagesStatisticsById(
            fastStorage.bearerAccessToken, autoMessageId, interval
        ).map { mapper.map(it) }
    }

    override fun getInteractionStatistics(
        chatbotId: String,
        interval: String,
        chatbotTreeNodes: List<ChatbotNode>,
        type: ChatbotInteractionType?
    ): Single<List<ChatbotInteractionStatistics>> {
        // The given tree nodes go to the mapper together with the response, and the result is then
        // ordered by the requested interaction type.
        val mapper = ChatbotInteractionsStatisticsWrapperResponseToChatbotInteractionStatisticsMapper()
        return chatbotAnalyticsWebService.getChatbotInteractionStatistics(
            fastStorage.bearerAccessToken, chatbotId, interval
        ).map { response ->
            val statistics = mapper.map(response, chatbotTreeNodes)
            // Because the when is used as a value, it must cover every enum value and null, so a
            // new ChatbotInteractionType will not compile until it is handled here. The sort is
            // stable and descending: clicked counts 3, 10, 5 become 10, 5, 3, and equal counts
            // keep their mapped order.
            when (type) {
                ChatbotInteractionType.CLICKED -> statistics.sortedByDescending { it.clickedCount }
                ChatbotInteractionType.STARTED_CONVERSATION -> statistics.sortedByDescending { it.startedConversationCount }
                // A null type keeps the order the mapper produced.
                null -> statistics
            }
        }
    }

    override fun getChatbotAggregatedInteractionStatistics(
        chatbotId: String,
        interval: String
    ): Single<ChatbotAggregatedStatistics> {
        // Chatbot and auto-message aggregated statistics share this response mapper and differ
        // only in which endpoint is called.
        val mapper = ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper()
        return chatbotAnalyticsWebService.getChatbotAggregatedStatistics(
            fastStorage.bearerAccessToken, chatbotId, interval
        ).map { mapper.map(it) }
    }

    override fun getAutoMessageAggregatedInteractionStatistics(
        autoMessageId: String,
        interval: String
    ): Single<ChatbotAggregatedStatistics> {
        // Uses the same mapper as the chatbot variant, so both return ChatbotAggregatedStatistics
        // keyed by the auto message id.
        val mapper = ChatbotInteractionsStatisticsAggregatedResponseToChatbotAggregatedStatisticsMapper()
        return chatbotAnalyticsWebService.getAutoMessageAggregatedStatistics(
            fastStorage.bearerAccessToken, autoMessageId, interval
        ).map { mapper.map(it) }
    }
}
