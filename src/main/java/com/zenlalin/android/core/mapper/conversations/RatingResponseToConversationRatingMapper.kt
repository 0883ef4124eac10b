/*
 * Converts a REST rating response into a ConversationRating by copying its text and value.
 */
package com.zenlalin.android.core.mapper.conversations

import com.zenlalin.android.core.data.chat.message.rating.ConversationRating
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chat.RatingMessageResponse

import javax.inject.Inject

class RatingResponseToConversationRatingMapper @Inject constructor() :
    Mapper<RatingMessageResponse, ConversationRating> {
    /**
     * The text is passed first and the value second, the same order the database mapper uses.
     */
    override fun map(input: RatingMessageResponse) =
        ConversationRating(input.text, input.value)
}
