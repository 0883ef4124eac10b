/*
 * The three categories a template list item can belong to.
 */
package com.zenlalin.android.core.data.chatbot.template

enum class ChatbotTemplateCategory {
    SCRATCH,
    TEMPLATE_CHATBOT,
    TEMPLATE_AUTO_MESSAGE
}
