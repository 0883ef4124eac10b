package com.zenlalin.android.core.webservice.websocket.event.aichatbot

import com.zenlalin.android.webservice.rest.data.WSEvent

/**
 * Status of an AI chatbot source has been updated.
 */
data class AiSourceStatusUpdatedEvent(
    val id: String,
    val publishedAt: String?,
    val status: String
) : WSEvent
