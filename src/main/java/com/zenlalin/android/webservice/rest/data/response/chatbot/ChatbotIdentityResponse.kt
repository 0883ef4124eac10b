/*
 * Describes a chatbot identity whose id, name, gender and createdAt are non-null strings; only
 * avatarUrl may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot

data class ChatbotIdentityResponse(val id: String,
                                   val name: String,
                                   val gender: String,
                                   val avatarUrl: String?,
                                   val createdAt: String)
