/*
 * Wraps chat repository calls for creating, joining and leaving conversations, and for marking
 * them unread. createConversationIfNeeded resolves a conversation id, either by creating a chat or
 * by reusing the configured one, and callers then pass that id to the other methods. A successful
 * join also reports CONVERSATION_JOINED to the onboarding moderator.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.inapponboarding.InAppOnboardingStep
import com.zenlalin.android.core.domain.conversation.open.OpenConversationsUseCase
import com.zenlalin.android.core.domain.inapponboarding.InAppOnboardingModerator
import com.zenlalin.android.core.repository.chat.IChatRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ChatCrudUseCase @Inject constructor(
    private val chatRepository: IChatRepository,
    private val inAppOnboardingModerator: InAppOnboardingModerator,
    private val openConversationsUseCase: OpenConversationsUseCase
) {

    fun createConversationIfNeeded(chatStartConfig: ChatStartConfig): Single<String> {
        // Creation takes priority: when shouldCreateChat is set and a visitorId exists, a new chat
        // is created even if conversationId is also present.
        return if (chatStartConfig.shouldCreateChat && chatStartConfig.visitorId != null) {
            chatRepository
                .createChat(chatStartConfig.visitorId)
                .map { it.id }
        } else if (chatStartConfig.conversationId != null) {
            Single.just(chatStartConfig.conversationId)
        } else {
            // Reached when, for example, shouldCreateChat is true but visitorId and conversationId
            // are both null, so the Single fails instead of emitting an id.
            Single.error(java.lang.IllegalStateException("Conversation cannot be created"))
        }
    }

    fun joinChat(conversationId: String, enforce: Boolean): Single<Boolean> {
        return chatRepository
            .joinChat(conversationId, enforce)
            .doOnSuccess {
                inAppOnboardingModerator.moderate(
                    conversationId,
                    InAppOnboardingStep.CONVERSATION_JOINED
                )
            }
    }

    fun leaveChat(conversationId: String): Completable {
        return chatRepository
            .leaveChat(conversationId)
            .ignoreElement()
    }

    fun markAsUnread(
        conversationId: String,
        lastMessageId: String
    ): Completable {
        return openConversationsUseCase
            .conversationUnread(conversationId, lastMessageId)
    }
}
