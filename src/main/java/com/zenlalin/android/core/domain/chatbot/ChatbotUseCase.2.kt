package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.chatbot.ui.ChatbotListHeader
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot

/**
 * Distributes chatbots into sections based on their type and data and adds headers
 */
fun List<PresentableChatbot>.decorateWithHeaders(): List<PresentableChatbot> {
    // Only statistics items are kept, so headers or other entries already in the list are dropped
    // rather than duplicated.
    val chatbotItems = filterIsInstance<ChatbotItemWithStatistics>()

    val sorted = chatbotItems.sortChatbots()

    val multiLevelChatbots = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_MULTI_LEVEL }
            .decorateWithCells()

    val autoMessages = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_SINGLE_LEVEL && !it.chatbot.isBasic }
            .addSectionHeader(R.string.chatbot_list_header_auto_messages)

    val basicChatBots = sorted
            .filter { it.chatbot.type == ChatbotType.CHATBOT_SINGLE_LEVEL && it.chatbot.isBasic }
            .addSectionHeader(R.string.chatbot_list_header_basic_chatbots)

    // Sections always appear in this order, and items of any other type fall into no section.
    return multiLevelChatbots + autoMessages + basicChatBots
}

/**
 * Stable sort on a negated flag: active items come first, and within each group the incoming order
 * is kept.
 */
internal fun List<ChatbotItemWithStatistics>.sortChatbots(): List<ChatbotItemWithStatistics> {
    // Active chatbots always on top
    return sortedWith(compareBy { !it.chatbot.isActive })
}

private fun List<ChatbotItemWithStatistics>.addSectionHeader(titleRes: Int):
        List<PresentableChatbot> {

    // Header is added only to non-empty sections
    if (isNotEmpty()) {
        val header = ChatbotListHeader(titleRes)

        return listOf(header) + decorateWithCells()
    } else {
        return decorateWithCells()
    }
}
