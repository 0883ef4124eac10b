/*
 * Maps a help-type payload to a help-bot prompt according to its subType, or to null, which makes
 * ChatMessageFacade drop it.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotType
import javax.inject.Inject

class HelpBotFactory @Inject constructor() {
    fun create(
        chatMessagePayload: ChatMessagePayload,
        visitorEmail: String?,
    ): HelpBotMessage? =
        when {
            // The email prompt appears only while no visitor email is known and the payload
            // carries one, so the !! below cannot fail; otherwise an email subtype yields null.
            chatMessagePayload.subType == HelpBotType.EMAIL.key && visitorEmail == null && chatMessagePayload.content.data?.email != null -> {
                HelpBotMessage.Email(
                    id = chatMessagePayload.id,
                    type = HelpBotType.EMAIL,
                    email = chatMessagePayload.content.data!!.email!!,
                )
            }

            chatMessagePayload.subType == HelpBotType.RESOLVE.key -> {
                HelpBotMessage.Resolve(
                    id = chatMessagePayload.id,
                    type = HelpBotType.RESOLVE,
                    conversationId = chatMessagePayload.chatId,
                )
            }

            else -> {
                null
            }
        }
}
