/*
 * A bound function reference to ChatViewModel.mapAndPersistChatbotConversations: each invoke casts
 * the stored receiver to ChatViewModel and passes it the chat id, the message list and the avatar
 * unchanged. A receiver of any other type fails with ClassCastException when invoked.
 */
package com.zenlalin.android.feature.chat

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapAndPersistChatbotConversationsRef(receiver: Any?) : FunctionReferenceImpl(
    3,
    receiver,
    ChatViewModel::class.java,
    "mapAndPersistChatbotConversations",
    "mapAndPersistChatbotConversations(Ljava/lang/String;Ljava/util/List;Lcom/zenlalin/android/core/data/avatar/AvatarSource;)V",
    0
), Function3<String, List<DisplayMessage>, AvatarSource, Any?> {
    override fun invoke(chatId: String, messages: List<DisplayMessage>, agentAvatar: AvatarSource) {
        (receiver as ChatViewModel).mapAndPersistChatbotConversations(chatId, messages, agentAvatar)
    }
}
