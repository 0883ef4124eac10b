/*
 * Models a chatbot as an id and title plus a workflow, which nests tone, talkativeness, confidence
 * and emoji settings alongside its sources.
 */
package com.zenlalin.android.webservice.rest.data.response.aichatbot

data class AiChatbotResponse(
        val id: String,
        val title: String,
        val workflow: Workflow
) {
    /**
     * Sources are held as plain strings rather than nested AiSourceResponse objects.
     */
    data class Workflow(
            val behavior: Behavior,
            val sources: List<String>
    ) {
        data class Behavior(
                val tone: String,
                val talkativeness: String,
                val confidence: String,
                val emoji: String
        )
    }
}
