/*
 * Decides whether a conversation's Messenger channel can still be used. It looks the channel up in
 * the repository and checks that it has no deletion timestamp. The input data is always returned
 * paired with the flag.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.ChatInitData
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.repository.chat.IChatRepository
import io.reactivex.Single
import javax.inject.Inject

class FacebookChannelUseCase @Inject constructor(
    private val chatRepository: IChatRepository
) {

    fun isMessengerChannelAvailable(chatInitData: ChatInitData) : Single<Pair<ChatInitData, Boolean>> {
        return if (isMessengerChat(chatInitData)) {
            // isMessengerChat has already confirmed this type and a non-null id, so this check and
            // the id!! below hold here.
            check(chatInitData.conversation.channel is Channel.Messenger)
            chatRepository.getChannelById(
                type = (chatInitData.conversation.channel as Channel.Messenger).type,
                id = (chatInitData.conversation.channel as Channel.Messenger).id!!,
            )
            .map { it as Channel.Messenger }
            .map {
                // Available when deletedAt is null or empty. The repository result is cast to
                // Messenger first, so any other channel type fails the Single with a
                // ClassCastException.
                chatInitData to it.deletedAt.isNullOrEmpty()
            }
        } else {
            // Non-Messenger conversations, and Messenger ones with a null id, report unavailable
            // without calling the repository.
            Single.just(chatInitData to false)
        }

    }




    private fun isMessengerChat(data: ChatInitData): Boolean {
        return data.conversation.channel is Channel.Messenger &&
            (data.conversation.channel as Channel.Messenger).id != null
    }
}
