/*
 * Builds a RatingMessage from a rate form response. It returns null when the content data or its
 * value is missing, and ChatMessageFacade then drops the message.
 */
package cz.evlera.zenlalin.android.domain.chat.factory

import cz.evlera.zenlalin.android.data.agent.AvatarSource
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChatMessageResponse
import javax.inject.Inject

class RatingMessageFactory @Inject constructor() {

    fun get(displayMessageResponse: ChatMessageResponse, avatarSource: AvatarSource?): RatingMessage? {
        val data = displayMessageResponse.contentStructure.data
        val ratingValue = data?.value
        return if (data != null && ratingValue != null) {
            // avatarSource is whatever the caller passes; ChatMessageFacade passes the live
            // contact's avatar. createdAt is converted with fromApiTimeFormat.
            RatingMessage(
                id = displayMessageResponse.id,
                visitorId = displayMessageResponse.visitorId,
                value = ratingValue.toInt(),
                text = data.text,
                createdAt = displayMessageResponse.createdAt.fromApiTimeFormat(),
                avatarSource = avatarSource
            )
        } else null
    }
}
