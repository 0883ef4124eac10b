package com.zenlalin.android.webservice.rest.data.request.user

/**
 * Model for saving new chatbot active state.
 */
data class ChatbotActiveUpdateRequest(val isActive: Boolean)
