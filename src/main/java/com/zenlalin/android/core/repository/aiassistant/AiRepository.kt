/*
 * Repository that reaches four REST services for AI reply assistance, chatbot details, chatbot
 * statistics and AI knowledge sources. Each method reads the bearer token from fastStorage when it
 * is called and passes it as the first argument. Responses are turned into domain types through
 * mapperFacade inside map, so mapping runs only when a value is emitted. Source creation and
 * editing share mapToAiSource, which unwraps raw Retrofit responses. Refresh and delete hand back
 * the web service Single unchanged.
 */
package com.zenlalin.android.core.repository.aiassistant

import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.data.exception.ErrorWithMessageCode
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.aiChatbotResponseToAiChatbotBuilderMapper
import com.zenlalin.android.core.mapper.aiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper
import com.zenlalin.android.core.mapper.aiSourceResponseToAiSourceMapper
import com.zenlalin.android.core.mapper.forLists
import com.zenlalin.android.core.util.extensions.tryGetErrorCode
import com.zenlalin.android.webservice.rest.api.AiAssistWebService
import com.zenlalin.android.webservice.rest.api.AiSourcesWebService
import com.zenlalin.android.webservice.rest.api.ChatbotAnalyticsWebService
import com.zenlalin.android.webservice.rest.api.ChatbotWebservice
import com.zenlalin.android.webservice.rest.data.request.aiassist.AiAssistTransformRequest
import com.zenlalin.android.webservice.rest.data.request.aichatbot.AiSourcePostPatchRequest
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistTransformResponse
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiSourceResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class AiRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val aiAssistWebService: AiAssistWebService,
    private val aiSourcesWebService: AiSourcesWebService,
    private val chatbotAnalyticsWebService: ChatbotAnalyticsWebService,
    private val chatbotWebservice: ChatbotWebservice,
    private val mapperFacade: DataMapperFacade,
) : IAiRepository {

    /**
     * The language code is forwarded as is. forLists lifts the single-item option mapper so it
     * converts the whole response list at once.
     */
    override fun getAiReplyAssistantOptions(lang: String) =
        aiAssistWebService.getAiAssistActions(fastStorage.bearerAccessToken, lang)
            .map {
                mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper.forLists().invoke(it)
            }

    /**
     * chatId is sent as null and only the content field of the transform response reaches the
     * caller.
     */
    override fun getAiEnhancedReply(text: String, option: AiReplyAssistantOption) = aiAssistWebService
        .postAiAssistTransform(fastStorage.bearerAccessToken, AiAssistTransformRequest(content = text, action = option.key, chatId = null))
        .map(AiAssistTransformResponse::content)

    /**
     * The caller supplies the source list, which the mapper combines with the chatbot response to
     * build the result.
     */
    override fun getAiChatbotById(id: String, sources: List<AiSource>) = chatbotWebservice
        .getAiChatbotById(fastStorage.bearerAccessToken, id)
        .map { mapperFacade.aiChatbotResponseToAiChatbotBuilderMapper.map(it, sources) }

    /**
     * The interval string is passed straight to the analytics service without checks.
     */
    override fun getStatisticsForAllAiChatbots(interval: String) = chatbotAnalyticsWebService
        .getAiChatbotStatistics(fastStorage.bearerAccessToken, interval)
        .map { mapperFacade.aiChatbotStatisticsForAllBotsResponseToAiChatbotStatisticsMapper.map(it) }

    /**
     * The search call sends no filter beyond the token, and each returned source response is
     * mapped to an AiSource.
     */
    override fun getAiSources() = aiSourcesWebService
        .postSearchSources(fastStorage.bearerAccessToken)
        .map {
            mapperFacade.aiSourceResponseToAiSourceMapper.forLists().invoke(it)
        }

    /**
     * Type and url both go into the nested Parser of the request, while the title stays at the top
     * level.
     */
    override fun createAiSource(title: String, url: String, type: String) = aiSourcesWebService
        .postSource(
            fastStorage.bearerAccessToken,
            AiSourcePostPatchRequest(title = title, parser = AiSourceResponse.Parser(type = type, url = url))
        )
        .mapToAiSource()

    /**
     * Builds the same request body as createAiSource but sends it through patchSource for the
     * given id.
     */
    override fun editAiSource(id: String, title: String, url: String, type: String) = aiSourcesWebService
        .patchSource(
            fastStorage.bearerAccessToken,
            id,
            AiSourcePostPatchRequest(title = title, parser = AiSourceResponse.Parser(type = type, url = url))
        )
        .mapToAiSource()

    // A failed response is turned into ErrorWithMessageCode using the code parsed from its error body.
    private fun Single<Response<AiSourceResponse>>.mapToAiSource(): Single<AiSource> = map { response ->
        val errorBody = response.errorBody()?.string()
        // The error body is read before the success check. For a failed response with no parsable
        // code, an IllegalStateException is thrown instead of ErrorWithMessageCode.
        if (response.isSuccessful) {
            mapperFacade.map<AiSourceResponse, AiSource>(response.body()!!)
        } else throw ErrorWithMessageCode(errorBody.tryGetErrorCode() ?: throw IllegalStateException())
    }

    /**
     * Returns the service result directly, without mapping or error translation.
     */
    override fun refreshAiSource(aiSourceId: String) = aiSourcesWebService.postRefreshSource(fastStorage.bearerAccessToken, aiSourceId)

    override fun deleteAiSourceById(aiSourceId: String) = aiSourcesWebService.deleteSource(fastStorage.bearerAccessToken, aiSourceId)
}
