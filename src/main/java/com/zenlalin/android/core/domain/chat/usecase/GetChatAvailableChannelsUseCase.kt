/*
 * Builds the ordered list of channels a reply can go through: one primary channel, chosen from the
 * conversation's own channel and type, plus an optional plain email channel to the contact. Each
 * getter in a fixed priority chain returns null when it doesn't apply, and the chain falls back to
 * Channel.Standard. The email channel goes first when a forced email is given, or when the contact
 * is offline and no messaging channel is usable; otherwise it goes last. The caller's disable flag
 * can downgrade WhatsApp availability before these checks run.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.LiveContact
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.emailintegration.EmailIntegrationData
import com.zenlalin.android.core.data.conversation.Conversation
import com.zenlalin.android.core.data.conversation.ConversationType
import javax.inject.Inject

class GetChatAvailableChannelsUseCase @Inject constructor() {
    operator fun invoke(
            liveContact: LiveContact,
            conversation: Conversation,
            conversationType: ConversationType,
            emailIntegrationData: EmailIntegrationData,
            shouldDisableWhatsAppChannel: Boolean,
            forceEmailChannel: String?
    ): List<Channel> {
        // The primary channel is resolved first because its type and availability feed the email
        // decision below.
        val primaryChannel = getPrimaryChannel(conversation, conversationType, emailIntegrationData, shouldDisableWhatsAppChannel)
        val emailChannel = getEmailChannel(conversation, conversationType, liveContact.email)
        // Only an AVAILABLE WhatsApp or Messenger counts as usable, while any EmailIntegration
        // primary counts whatever its isChannelAvailable flag says.
        val shouldSelectEmail = shouldSelectEmailChannel(emailChannel, forceEmailChannel, liveContact,
                primaryChannel is Channel.EmailIntegration,
                primaryChannel is Channel.WhatsApp && primaryChannel.availability == Channel.Availability.AVAILABLE,
                primaryChannel is Channel.Messenger && primaryChannel.availability == Channel.Availability.AVAILABLE,
                shouldDisableWhatsAppChannel
        )

        // listOfNotNull drops a missing email channel, so the result holds one or two channels,
        // with email in exactly one slot. Example: an offline contact with an email, on an AGENT
        // conversation whose Messenger channel is not available, gives [Email, Messenger].
        return listOfNotNull(
                if (shouldSelectEmail) emailChannel else null,
                primaryChannel,
                if (shouldSelectEmail) {
                    null
                } else {
                    emailChannel
                }
        )
    }

    private fun shouldSelectEmailChannel(
            emailChannel: Channel.Email?,
            forceEmailChannel: String?,
            liveContact: LiveContact,
            isIntegrationChannelAvailable: Boolean,
            isWhatsAppChannelAvailable: Boolean,
            isMessengerChannelAvailable: Boolean,
            shouldDisableWhatsAppChannel: Boolean,
    ): Boolean {
        // Any non-empty forceEmailChannel selects email whatever the other channels' state, but
        // only when an email channel exists.
        return emailChannel != null && (!forceEmailChannel.isNullOrEmpty() || areAllChannelsNotAvailable(
                liveContact = liveContact,
                isMessengerChannelAvailable = isMessengerChannelAvailable,
                isWhatsAppChannelAvailable = isWhatsAppChannelAvailable,
                shouldDisableWhatsAppChannel = shouldDisableWhatsAppChannel,
                isIntegrationChannelAvailable = isIntegrationChannelAvailable
        ))
    }

    /**
     * A disabled WhatsApp counts as unavailable even when its state is AVAILABLE, and an online
     * contact keeps email out of first place unless it is forced.
     */
    private fun areAllChannelsNotAvailable(
            liveContact: LiveContact,
            isMessengerChannelAvailable: Boolean,
            isWhatsAppChannelAvailable: Boolean,
            shouldDisableWhatsAppChannel: Boolean,
            isIntegrationChannelAvailable: Boolean,
    ) = !liveContact.isOnline() && !isMessengerChannelAvailable && !isIntegrationChannelAvailable && (!isWhatsAppChannelAvailable || shouldDisableWhatsAppChannel)

    private fun getPrimaryChannel(
            conversation: Conversation,
            conversationType: ConversationType,
            emailIntegrationData: EmailIntegrationData,
            shouldDisableWhatsAppChannel: Boolean
    ): Channel {
        val standardChannel = getStandardChannel(conversation, conversationType)
        val emailIntegrationChannel = getEmailIntegrationChannel(conversation, emailIntegrationData)
        val messengerChannel = getMessengerChannel(conversation)
        val whatsAppChannel = getWhatsAppChannel(conversation, shouldDisableWhatsAppChannel)
        val integrationChannel = getIntegrationChannel(conversation)
        val chatbotResolvedChannel = getChatbotResolvedChannel(conversationType)


        // The order sets priority: an Integration channel in a CHATBOT_RESOLVED conversation
        // yields the Integration channel, not ChatbotResolved. Channel.Standard is used when
        // nothing matches, such as a non-AGENT conversation on a plain channel.
        return standardChannel
                ?: emailIntegrationChannel
                ?: messengerChannel
                ?: whatsAppChannel
                ?: integrationChannel
                ?: chatbotResolvedChannel
                ?: Channel.Standard
    }

    private fun getChatbotResolvedChannel(conversationType: ConversationType): Channel? {
        return if (conversationType == ConversationType.CHATBOT_RESOLVED) Channel.ChatbotResolved else null
    }

    private fun getIntegrationChannel(conversation: Conversation): Channel? {
        return (conversation.channel as? Channel.Integration)
    }

    private fun getWhatsAppChannel(conversation: Conversation, shouldDisableWhatsAppChannel: Boolean): Channel? {
        // With the disable flag set, only AVAILABLE is rewritten to CHANNEL_NOT_AVAILABLE, and
        // states such as CHANNEL_DELETED are kept as they are.
        return (conversation.channel as? Channel.WhatsApp)?.let {
            it.copy(
                    availability = if (shouldDisableWhatsAppChannel && it.availability == Channel.Availability.AVAILABLE) {
                        Channel.Availability.CHANNEL_NOT_AVAILABLE
                    } else {
                        it.availability
                    }
            )
        }
    }

    private fun getMessengerChannel(conversation: Conversation): Channel? {
        return (conversation.channel as? Channel.Messenger)
    }

    private fun getStandardChannel(conversation: Conversation, conversationType: ConversationType): Channel? {
        val channel = conversation.channel
        // Only AGENT conversations whose channel is none of the four specialised types keep their
        // own channel here, returned as is.
        return if (
            channel !is Channel.Messenger &&
            channel !is Channel.Integration &&
            channel !is Channel.WhatsApp &&
            channel !is Channel.EmailIntegration &&
            conversationType == ConversationType.AGENT
        ) {
            channel
        } else {
            null
        }
    }

    private fun getEmailChannel(
            conversation: Conversation,
            conversationType: ConversationType,
            email: String?,
    ): Channel.Email? {
        // No plain email channel is offered for email-integration conversations, for contacts
        // without an email, or for CHATBOT_RESOLVED conversations.
        return if (
            conversation.channel !is Channel.EmailIntegration &&
            email != null &&
            conversationType != ConversationType.CHATBOT_RESOLVED
        ) {
            Channel.Email(email)
        } else {
            null
        }
    }

    private fun getEmailIntegrationChannel(
            conversation: Conversation,
            emailIntegrationData: EmailIntegrationData
    ): Channel? {
        // The address and availability from emailIntegrationData override whatever the
        // conversation's EmailIntegration held.
        return (conversation.channel as? Channel.EmailIntegration)?.copy(
                integrationEmail = emailIntegrationData.email,
                isChannelAvailable = emailIntegrationData.isAvailable
        )
    }

}
