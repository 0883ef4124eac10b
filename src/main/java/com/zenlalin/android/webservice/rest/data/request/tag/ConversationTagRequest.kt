package com.zenlalin.android.webservice.rest.data.request.tag

/**
 * Model for saving tags to conversation
 */
data class ConversationTagRequest(val tags: List<String>)
