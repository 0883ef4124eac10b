/*
 * Turns a rating chat payload into a RatingChatMessage that carries the visitor's avatar, or
 * returns null when the payload holds no rating value.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.rating.RatingChatMessage
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import javax.inject.Inject

class RatingMessageFactory @Inject constructor() {

    fun create(
        displayMessageResponse: ChatMessagePayload,
        visitorAvatar: AvatarSource
    ): RatingChatMessage? {

        val data = displayMessageResponse.content.data
        val ratingValue = data?.value
        // When content.data is null or its value is null, no message is built. A non-null value
        // also proves that data is non-null, which lets data.text be read directly below.
        return if (ratingValue != null) {
            RatingChatMessage(
                id = displayMessageResponse.id,
                visitorId = displayMessageResponse.visitorId,
                value = ratingValue,
                message = data.text,
                sentTimestamp = displayMessageResponse.createdAt.fromApiTimeFormat(),
                avatarSource = visitorAvatar
            )

        } else null
    }
}
