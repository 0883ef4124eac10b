/*
 * Models help-bot chat items as a closed hierarchy: each carries an id and a kind, and subclasses
 * add an email address or a conversation id.
 */
package cz.evlera.zenlalin.android.data.chat.message.helpbot

import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage

sealed class HelpBotMessage(
    val id: String,
    val type: HelpBotType
) : DisplayMessage {
    class Email(
        id: String,
        type: HelpBotType,
        val email: String
    ) : HelpBotMessage(id, type)

    class Resolve(
        id: String,
        type: HelpBotType,
        val conversationId: String
    ) : HelpBotMessage(id, type)
}
