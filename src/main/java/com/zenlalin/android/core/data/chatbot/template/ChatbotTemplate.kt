/*
 * Describes one chatbot template; only groupType may be null.
 */
package com.zenlalin.android.core.data.chatbot.template

data class ChatbotTemplate(
    val id: String,
    val title: String,
    val description: String,
    val templateType: ChatbotTemplateType,
    val type: String,
    val groupType: String?
)
