/*
 * Converts a chatbot response from the web service into an AiChatbotBuilder. The four behaviour
 * settings are resolved from their string keys into enum constants. The workflow's source ids are
 * swapped for AiSource objects looked up in the list the caller passes as param.
 */
package com.zenlalin.android.core.mapper.aichatbot

import com.zenlalin.android.core.data.aichatbot.AiChatbotBehaviour
import com.zenlalin.android.core.data.aichatbot.AiChatbotBuilder
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.mapper.MapperWithParam
import com.zenlalin.android.webservice.rest.data.response.aichatbot.AiChatbotResponse
import javax.inject.Inject

/**
 * Mapper wrapper for AiChatbotResponse into AiChatbotBuilder
 * param1: All ai sources
 */
class AiChatbotResponseToAiChatbotBuilderMapper @Inject constructor() : MapperWithParam<AiChatbotResponse, AiChatbotBuilder, List<AiSource>> {

    /**
     * param should already hold the mapped AiSource objects, because ids are only matched against
     * it and never fetched. A source id with no match is dropped, while a behaviour key with no
     * match stops the whole mapping.
     */
    override fun map(input: AiChatbotResponse, param: List<AiSource>): AiChatbotBuilder {
        return AiChatbotBuilder(
            id = input.id,
            title = input.title,
            behaviour = AiChatbotBehaviour(
                tone = AiChatbotBehaviour.Tone.values().firstOrNull {
                    // Each behaviour field scans its enum's values for an equal key. An unknown
                    // key throws IllegalStateException instead of falling back to a default.
                    it.key == input.workflow.behavior.tone
                } ?: throw IllegalStateException("Enum with key: ${input.workflow.behavior.tone} not found"),
                talkativeness = AiChatbotBehaviour.Talkativeness.values().firstOrNull {
                    it.key == input.workflow.behavior.talkativeness
                } ?: throw IllegalStateException("Enum with key: ${input.workflow.behavior.talkativeness} not found"),
                confidence = AiChatbotBehaviour.Confidence.values().firstOrNull {
                    it.key == input.workflow.behavior.confidence
                } ?: throw IllegalStateException("Enum with key: ${input.workflow.behavior.confidence} not found"),
                emoji = AiChatbotBehaviour.Emoji.values().firstOrNull {
                    it.key == input.workflow.behavior.emoji
                } ?: throw IllegalStateException("Enum with key: ${input.workflow.behavior.emoji} not found")
            ),
            sources = input.workflow.sources.mapNotNull { aiSourceId ->
                param.firstOrNull {
                    // The result follows the order of the response's id list. For example, ids [b,
                    // a] with param [a, b] give [b, a]. If param holds two sources with the same
                    // id, only the first is used.
                    it.id == aiSourceId
                }
            }
        )
    }

}
