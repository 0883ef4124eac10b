/*
 * Groups a chatbot's id and title with its behaviour settings and its sources.
 */
package com.zenlalin.android.core.data.aichatbot

data class AiChatbotBuilder(
    val id: String,
    val title: String,
    val behaviour: AiChatbotBehaviour,
    val sources: List<AiSource>
)
