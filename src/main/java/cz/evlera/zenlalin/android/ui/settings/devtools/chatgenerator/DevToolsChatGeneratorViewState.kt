/*
 * Immutable state for the dev-tools chat generator: both counts stay raw strings defaulting to
 * empty, plus a required history range.
 */
package cz.evlera.zenlalin.android.ui.settings.devtools.chatgenerator

import cz.evlera.zenlalin.android.data.devtools.ChatGenerateHistoryRange

data class DevToolsChatGeneratorViewState(
        val numberOfChats: String = "",
        val numberOfVisitors: String = "",
        val historyRange: ChatGenerateHistoryRange
)
