/*
 * Builds a ChatbotBuilder from the raw HTTP response of a chatbot template request. The body text
 * is read once and Moshi parses it into a ChatbotTemplateResponse for the flat fields. The same
 * text, together with the param, goes to the tree mapper and the conditions mapper, which parse
 * the interactions and triggers themselves.
 */
package com.zenlalin.android.core.mapper.chatbot.builder

import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilder
import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderMapperDto
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.core.mapper.chatbot.builder.condition.ChatbotTriggerContractToChatbotConditionsMapper
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ChatbotTemplateResponseToChatbotBuilderMapper @Inject constructor(
    private val moshi: Moshi,
    private val chatbotInteractionToChatbotTreeMapper: ChatbotInteractionToChatbotTreeMapper,
    private val chatbotTriggerContractToChatbotConditionsMapper: ChatbotTriggerContractToChatbotConditionsMapper
) : MapperWithParam<Response<ResponseBody>, ChatbotBuilder, ChatbotBuilderMapperDto> {

    override fun map(input: Response<ResponseBody>, param: ChatbotBuilderMapperDto): ChatbotBuilder {
        val jsonAdapter: JsonAdapter<ChatbotTemplateResponse> = moshi.adapter(ChatbotTemplateResponse::class.java)
        // An OkHttp ResponseBody can be consumed only once, so the text is kept in body and reused
        // by both later mappers. Retrofit returns a null body for unsuccessful responses, which
        // ends here as an IllegalArgumentException.
        val body = input.body()?.string() ?: throw IllegalArgumentException("Body was empty")
        // fromJson returns null when the body is the JSON literal null, and that case is rejected
        // here as well.
        val template = jsonAdapter.fromJson(body) ?: throw IllegalArgumentException("Error due to parsing")
        // The tree mapper receives the full body text, not the parsed template.
        val chatbotTree = chatbotInteractionToChatbotTreeMapper.map(body, param)
        val conditions = chatbotTriggerContractToChatbotConditionsMapper.map(template, body, param.groups)
        // When the template omits isActive or isBasic, the builder gets false for that flag.
        return ChatbotBuilder(
            id = template.id,
            title = template.title,
            type = ChatbotType.fromType(template.type, template.groupType),
            chatbotTree = chatbotTree,
            isAllowedWhenChatIsServed = template.isAllowedWhenChatIsServed,
            isAllowedWhenStatusIsOffline = template.isAllowedWhenStatusIsOffline,
            conditions = conditions,
            isActive = template.isActive ?: false,
            isBasic = template.isBasic ?: false
        )
    }
}
