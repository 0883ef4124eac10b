/*
 * Summarises a chatbot template with non-null id, title, description and type strings; only
 * groupType may be null.
 */
package com.zenlalin.android.webservice.rest.data.response.chatbot

data class ChatbotSimpleTemplateResponse(val id: String,
                                         val title: String,
                                         val description: String,
                                         val type: String,
                                         val groupType: String?)
