/*
 * A bound function reference to ChatViewModel.fetchChatAndReadConversation: it stores a receiver
 * and, on each invoke, casts the receiver to ChatViewModel and passes all five arguments through
 * in the same order. A receiver of another type fails with ClassCastException on invoke, not when
 * the reference is built.
 */
package com.zenlalin.android.feature.chat

import com.zenlalin.android.core.data.avatar.AvatarSource
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

internal class FetchChatAndReadConversationRef(receiver: Any?) : FunctionReferenceImpl(
    5,
    receiver,
    ChatViewModel::class.java,
    "fetchChatAndReadConversation",
    "fetchChatAndReadConversation(Ljava/lang/String;Ljava/lang/String;Lcom/zenlalin/android/core/data/avatar/AvatarSource;Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function5<String, String, AvatarSource, String?, String?, Any?> {
    override fun invoke(agentId: String, agentDisplayName: String, agentAvatar: AvatarSource, agentTitle: String?, initMessage: String?) {
        (receiver as ChatViewModel).fetchChatAndReadConversation(agentId, agentDisplayName, agentAvatar, agentTitle, initMessage)
    }
}
