/*
 * Carries out the action a help bot message asks for. An Email message updates the visitor's
 * contact with that address, and a Resolve message closes the conversation through the
 * open-conversations use case. Both results are reduced to a Completable, so callers learn only of
 * completion or failure.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.visitor.VisitorEditUseCase
import io.reactivex.Completable
import javax.inject.Inject

class HelpBotUseCase @Inject constructor(
        private val visitorEditUseCase: VisitorEditUseCase,
        private val openConversationsUseCase: OpenConversationsUseCase
) {
    fun processHelpBotAction(helpBotMessage: HelpBotMessage, visitorId: String?, contactId: String?): Completable {
        // This when has no else branch, so it must cover every HelpBotMessage subtype, and a new
        // subtype will not compile until it is handled here.
        return when (helpBotMessage) {
            is HelpBotMessage.Email -> visitorEditUseCase.updateContact(visitorId, contactId, email = helpBotMessage.email).ignoreElement()
            is HelpBotMessage.Resolve -> openConversationsUseCase.closeConversationLocallyFirst(helpBotMessage.conversationId).ignoreElement()
        }
    }
}
