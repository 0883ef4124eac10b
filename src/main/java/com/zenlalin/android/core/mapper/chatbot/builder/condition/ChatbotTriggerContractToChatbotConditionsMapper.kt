/*
 * Turns a chatbot template response, a condition string and a list of agent groups into condition
 * wrappers by chaining two injected mappers. The string is converted first, and the result is then
 * combined with the other two inputs.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.condition

import com.zenlalin.android.core.data.chatbot.conditions.ChatbotConditionWrapper
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.mapper.MapperWithTwoParams
import com.zenlalin.android.webservice.rest.data.response.chatbot.ChatbotTemplateResponse
import javax.inject.Inject

class ChatbotTriggerContractToChatbotConditionsMapper @Inject constructor(
    private val chatbotConditionJsonToChatbotGroupConditionsMapper: ChatbotConditionJsonToChatbotGroupConditionsMapper,
    private val chatbotGroupedConditionsToChatbotConditionsWrapperMapper: ChatbotGroupedConditionsToChatbotConditionsWrapperMapper
) : MapperWithTwoParams<ChatbotTemplateResponse, String, List<AgentGroup>, List<ChatbotConditionWrapper>> {

    override fun map(input: ChatbotTemplateResponse, firstParam: String, secondParam: List<AgentGroup>): List<ChatbotConditionWrapper> {
        // Only firstParam feeds this step. The template response and the agent groups are not used
        // until the grouped conditions exist.
        val conditionsMapped = chatbotConditionJsonToChatbotGroupConditionsMapper.map(firstParam)

        return chatbotGroupedConditionsToChatbotConditionsWrapperMapper.map(input, conditionsMapped, secondParam)
    }
}
