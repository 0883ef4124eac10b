package com.zenlalin.android.webservice.rest.data.request.user

/**
 * Model for saving new chatbot title.
 */
data class ChatbotTitleRequest(val title: String, val isActive: Boolean)
