/*
 * Builds a ChannelRequest by passing the Channel's type and id straight through, in that order,
 * with no branching on the Channel variant.
 */
package com.zenlalin.android.core.mapper.conversations.channel

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.request.chat.ChannelRequest
import javax.inject.Inject

class ChannelToChannelRequestMapper @Inject constructor(
    ) : Mapper<Channel, ChannelRequest> {

    override fun map(input: Channel): ChannelRequest {
        return ChannelRequest(
            input.type, input.id
        )
    }

}
