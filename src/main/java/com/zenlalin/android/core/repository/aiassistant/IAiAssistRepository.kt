/*
 * Declares two AI assist calls: one lists reply options for a language, and one gets reply text
 * rewritten with a chosen option.
 */
package com.zenlalin.android.core.repository.aiassistant

import com.zenlalin.android.core.data.aireplyassistant.AiReplyAssistantOption

import io.reactivex.Single

interface IAiAssistRepository {
    fun getAiReplyAssistantOptions(lang: String): Single<List<AiReplyAssistantOption>>
    fun getAiEnhancedReply(conversationId: String, text: String, option: AiReplyAssistantOption): Single<String>
}
