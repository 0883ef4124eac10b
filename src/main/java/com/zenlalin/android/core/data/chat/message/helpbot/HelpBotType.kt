/*
 * Pairs each help-bot kind with a string key and two Android string resource ids, one for a button
 * label and one for a message text.
 */
package com.zenlalin.android.core.data.chat.message.helpbot

import androidx.annotation.StringRes
import com.zenlalin.android.core.R

enum class HelpBotType(
    val key: String,
    @StringRes
    val buttonStringRes: Int,
    @StringRes
    val messageStringRes: Int
) {
    /**
     * The key is a plain string, separate from the enum constant's name.
     */
    EMAIL(
        key = "found_email",
        buttonStringRes = R.string.conversation_detail_help_bot_email_button,
        messageStringRes = R.string.conversation_detail_help_bot_email_message_android
    ),
    RESOLVE(
        key = "chat_resolve",
        buttonStringRes = R.string.conversation_detail_help_bot_resolve_button,
        messageStringRes = R.string.conversation_detail_help_bot_resolve_message
    )
}
