/*
 * Models help bot chat items as a sealed hierarchy, so a when over HelpBotMessage can cover both
 * subclasses without an else branch.
 */
package com.zenlalin.android.core.data.chat.message.helpbot

import com.zenlalin.android.core.data.chat.message.DisplayMessage

sealed class HelpBotMessage(
    val id: String,
    val type: HelpBotType
): DisplayMessage {
    /**
     * Adds an email address to the shared id and type.
     */
    class Email(
        id: String,
        type: HelpBotType,
        val email: String
    ): HelpBotMessage(id, type)

    /**
     * Points to a conversation by its id.
     */
    class Resolve(
        id: String,
        type: HelpBotType,
        val conversationId: String
    ): HelpBotMessage(id, type)
}
