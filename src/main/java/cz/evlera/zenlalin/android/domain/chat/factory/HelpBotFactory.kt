/*
 * Maps a help-bot response to an email prompt or a resolve prompt according to its sub type, and
 * returns null for anything else, which ChatMessageFacade then drops.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.data.chat.LiveContact
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotType
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import javax.inject.Inject

class HelpBotFactory @Inject constructor() {

    fun get(chatMessageResponse: ChatMessageResponse, liveContact: LiveContact?): HelpBotMessage? {
        // The email prompt is built only when the contact has no email yet and the response
        // supplies a suggested one. Otherwise the resolve check runs next.
        return if (chatMessageResponse.subType == HelpBotType.EMAIL.key && liveContact?.email == null && chatMessageResponse.contentStructure.data?.email != null) {
            HelpBotMessage.Email(
                apiId = chatMessageResponse.id,
                subType = HelpBotType.EMAIL,
                suggestionEmail = chatMessageResponse.contentStructure.data!!.email!!
            )
        } else if (chatMessageResponse.subType == HelpBotType.RESOLVE.key) {
            // The resolve prompt keeps the chat id of the response.
            HelpBotMessage.Resolve(
                apiId = chatMessageResponse.id,
                subType = HelpBotType.RESOLVE,
                chatId = chatMessageResponse.chatId,
            )
        } else null
    }
}
