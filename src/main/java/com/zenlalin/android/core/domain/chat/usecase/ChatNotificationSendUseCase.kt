/*
 * Sends a reply typed in a notification, gated by the conversation usage limit. When the limit is
 * reached, the text is saved as a draft and the Completable then fails with IllegalStateException.
 * Otherwise the message is sent and the conversation is marked read, ignoring that call's value.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.repository.chat.IChatRepository
import com.zenlalin.android.core.repository.conversation.IConversationRepository
import com.zenlalin.android.core.repository.usage.IUsageRepository
import io.reactivex.Completable
import javax.inject.Inject

class ChatNotificationSendUseCase @Inject constructor(
    private val conversationRepository: IConversationRepository,
    private val usageRepository: IUsageRepository,
    private val chatRepository: IChatRepository,
    private val conversationDraftUseCase: ConversationDraftUseCase
) {

    fun sendMessageFromNotification(
        conversationId: String,
        channelType: String,
        channelId: String?,
        text: String
    ): Completable {
        return usageRepository.getConversationUsage()
            .flatMapCompletable {
                // The draft is saved before the error is emitted, so the text is kept even though
                // the caller sees a failure.
                if (it.isLimitReached()) {
                    conversationDraftUseCase.saveDraft(conversationId, text)
                        .andThen(Completable.error(IllegalStateException("Conversation limit was reached")))
                } else {
                    chatRepository.sendMessage(
                        conversationId,
                        text,
                        channelType,
                        channelId
                    )
                        .flatMapCompletable {
                            // This runs only after sendMessage emits, so a failed send leaves the
                            // conversation unread.
                            conversationRepository.conversationReadById(conversationId)
                                .ignoreElement()
                        }
                }
            }
    }
}
