/*
 * Declares the AI operations as Rx streams. Sources can be listed, created, edited, refreshed and
 * deleted, and chatbots and their statistics can be read. Reply enhancement returns the rewritten
 * text for a chosen option. Operations that return no data, such as refreshAiSource and
 * deleteAiSourceById, are Completables.
 */
package com.zenlalin.android.core.repository.aiassistant

import com.zenlalin.android.core.data.aichatbot.AiChatbotBuilder
import com.zenlalin.android.core.data.aichatbot.AiChatbotStatisticsWrapper
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption

import io.reactivex.Completable
import io.reactivex.Single

interface IAiRepository {
    fun getAiSources(): Single<List<AiSource>>

    fun getAiEnhancedReply(
        text: String,
        option: AiReplyAssistantOption
    ): Single<String>

    fun getAiReplyAssistantOptions(lang: String): Single<List<AiReplyAssistantOption>>

    /**
     * The caller supplies the list of sources, presumably so the chatbot builder can be assembled
     * from them.
     */
    fun getAiChatbotById(id: String, sources: List<AiSource>): Single<AiChatbotBuilder>

    fun getStatisticsForAllAiChatbots(interval: String): Single<AiChatbotStatisticsWrapper>

    fun refreshAiSource(aiSourceId: String): Completable

    fun createAiSource(title: String, url: String, type: String): Single<AiSource>
    fun editAiSource(id: String, title: String, url: String, type: String): Single<AiSource>

    fun deleteAiSourceById(aiSourceId: String): Completable
}
