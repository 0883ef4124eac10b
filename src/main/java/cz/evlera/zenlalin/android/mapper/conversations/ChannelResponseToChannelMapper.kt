/*
 * Converts a REST channel response into the app's Channel model by copying its type and deletion
 * timestamp unchanged, with no lookups or defaults.
 */
package cz.evlera.zenlalin.android.mapper.conversations

import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.mapper.Mapper
import cz.evlera.zenlalin.android.webservice.rest.response.chat.ChannelResponse
import javax.inject.Inject

class ChannelResponseToChannelMapper @Inject constructor(): Mapper<ChannelResponse, Channel> {

    override fun map(input: ChannelResponse): Channel =
            Channel(type = input.type, deletedAt = input.deletedAt)
}
