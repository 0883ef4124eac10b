/*
 * Holds chat-generator form input: chat and visitor counts as raw text, plus a required history
 * range.
 */
package com.zenlalin.android.feature.devtools.chatgenerator

import com.zenlalin.android.core.data.devtools.ChatGenerateHistoryRange

data class DevToolsChatGeneratorViewState(
    val numberOfChats: String = "",
    val numberOfVisitors: String = "",
    val historyRange: ChatGenerateHistoryRange
)
