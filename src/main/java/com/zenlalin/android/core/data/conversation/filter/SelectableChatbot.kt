/*
 * Wraps a ChatbotItem as a selectable option, defaulting id and name to its id and title.
 */
package com.zenlalin.android.core.data.conversation.filter

import com.zenlalin.android.core.data.chatbot.ChatbotItem

data class SelectableChatbot(
    val chatbot: ChatbotItem,
    override val isSelected: Boolean,
    override val id: String = chatbot.id,
    override val name: String = chatbot.title,
) : ISelectable
