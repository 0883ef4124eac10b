/*
 * Reports whether the chat repository's channel list holds a channel whose type is exactly
 * "whatsapp"; an empty list yields false, and repository errors pass through the Single.
 */
package com.zenlalin.android.feature.notifications.email

import com.zenlalin.android.core.repository.chat.ChatRepository
import io.reactivex.Single
import javax.inject.Inject

class IsWhatsAppChannelAvailableUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {

    operator fun invoke(): Single<Boolean> {
        return chatRepository.getChannelList().map {
            it.any { channel ->
                channel.type == "whatsapp"
            }
        }
    }
}
