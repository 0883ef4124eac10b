/*
 * Pairs a chatbot with its statistics, which may be null, as a list cell whose type defaults to
 * SINGLE and can be changed later.
 */
package com.zenlalin.android.core.data.chatbot.statistics

import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot

data class ChatbotItemWithStatistics(
    val chatbot: ChatbotItem,
    val statistics: ChatbotItemStatistics?,
    override var cellType: UiCellType = UiCellType.SINGLE,
) : PresentableChatbot, UiCell
