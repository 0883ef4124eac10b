/*
 * Turns a help-bot message into a single side effect. An email message updates the visitor's
 * contact, and a resolve message closes its conversation locally. Either way the caller gets a
 * Completable with the result value dropped.
 */
package cz.evlera.zenlalin.android.domain.chat.usecase

import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.domain.conversation.open.OpenConversationsUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import io.reactivex.Completable
import javax.inject.Inject

class HelpBotUseCase @Inject constructor(
    private val visitorEditUseCase: VisitorEditUseCase,
    private val openConversationsUseCase: OpenConversationsUseCase
) {
    /**
     * The when has no else branch, so a new message type needs its own branch here; visitorId and
     * contactId are used only for Email.
     */
    fun processHelpBotAction(helpBotMessage: HelpBotMessage, visitorId: String?, contactId: String?): Completable = when (helpBotMessage) {
            is HelpBotMessage.Email -> visitorEditUseCase.updateContact(visitorId, contactId, email = helpBotMessage.email).ignoreElement()
            is HelpBotMessage.Resolve -> openConversationsUseCase.closeConversationLocallyFirst(helpBotMessage.conversationId).ignoreElement()
        }
}
