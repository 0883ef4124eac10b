/*
 * Maps a ChannelResponse to a Channel by its type string, taking the first branch that matches.
 * Unknown types become Channel.Undefined, and only the variants that take an id or deletedAt
 * receive them from the response.
 */
package com.zenlalin.android.core.mapper.conversations.channel

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.chat.ChannelResponse
import javax.inject.Inject

class ChannelResponseToChannelMapper @Inject constructor(
) : Mapper<ChannelResponse, Channel> {

    override fun map(input: ChannelResponse): Channel {
        return when {
            input.type == "zenlalin" ->
                Channel.Zenlalin
            // WhatsApp connected as an app integration is recognized by its id
            input.type == "app" && input.id == WHATS_APP_PRODUCTION_ID  ->
                Channel.WhatsApp(null, null)
            // This branch must stay after the WhatsApp app check above, because when takes the
            // first true branch. Moved higher, an app with that id would become a generic
            // Integration.
            input.type == "app" ->
                Channel.Integration(input.id)
            input.type == "email" ->
                Channel.Email(input.id)
            input.type == "email_integration" ->
                Channel.EmailIntegration(input.id)
            input.type == "facebook_messenger" ->
                Channel.Messenger(input.id, input.deletedAt)

            input.type == "default" -> Channel.Standard
            input.type == "whatsapp" ->
                Channel.WhatsApp(input.id, input.deletedAt)
            else ->
                Channel.Undefined
        }
    }

    companion object {

        /**
         * An app-type response with exactly this id maps to WhatsApp with null id and deletedAt.
         */
        private const val WHATS_APP_PRODUCTION_ID = "apI26UjkoRSx"
    }

}
