/*
 * Fetches AI reply-assistant options and AI-rewritten reply text from AiAssistWebService, sending
 * the bearer token from RestFastStorage with each request. Option responses go through the mapper
 * facade's list mapper, and transform responses are reduced to their content string.
 */
package com.zenlalin.android.core.repository.aiassistant

import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption
import com.zenlalin.android.core.mapper.DataMapperFacade
import com.zenlalin.android.core.mapper.forLists
import com.zenlalin.android.webservice.rest.api.AiAssistWebService
import com.zenlalin.android.webservice.rest.data.request.aiassist.AiAssistTransformRequest
import com.zenlalin.android.webservice.rest.data.response.aiassist.AiAssistTransformResponse
import com.zenlalin.android.webservice.rest.storage.RestFastStorage

import io.reactivex.Single

import javax.inject.Inject

class AiAssistRepository @Inject constructor(
    private val fastStorage: RestFastStorage,
    private val aiAssistWebService: AiAssistWebService,
    private val mapperFacade: DataMapperFacade,
) : IAiAssistRepository {

    /**
     * The token is read once, when this method is called, and passed to the service as an
     * argument.
     */
    override fun getAiReplyAssistantOptions(lang: String) =
        aiAssistWebService.getAiAssistActions(fastStorage.bearerAccessToken, lang)
            .map(mapperFacade.aiAssistOptionResponseToAiReplyAssistantOptionMapper.forLists())

    override fun getAiEnhancedReply(conversationId: String, text: String, option: AiReplyAssistantOption): Single<String> {
        // Of the chosen option, only its key is sent, along with the text and the conversation id.
        val requestBody = AiAssistTransformRequest(text, option.key, conversationId)
        return aiAssistWebService.postAiAssistTransform(fastStorage.bearerAccessToken, requestBody)
            .map(AiAssistTransformResponse::content)
    }
}
