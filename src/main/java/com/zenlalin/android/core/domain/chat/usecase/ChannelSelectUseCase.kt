/*
 * Builds the list of channels a user can pick from, marking each entry enabled and selected
 * against the channel held in the shared ChatDataContainer. Non-email channels are mapped first,
 * in their given order, and then one email entry is always appended last, whether or not an email
 * channel was offered. The returned Boolean reports whether an email channel was available.
 */
package com.zenlalin.android.core.domain.chat.usecase

import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.channel.SelectableChannel
import com.zenlalin.android.core.domain.chat.ChatDataContainer
import javax.inject.Inject

class ChannelSelectUseCase @Inject constructor(
    private val chatDataContainer: ChatDataContainer
) {
    fun getSelectableChannels(availableChannels: List<Channel>): Pair<List<SelectableChannel>, Boolean> {
        val selectableChannels =
            availableChannels.filter { channel -> channel !is Channel.Email }.map { channel ->
                val isClickable = when (channel) {
                    is Channel.Messenger -> channel.availability == Channel.Availability.AVAILABLE
                    is Channel.WhatsApp -> channel.availability == Channel.Availability.AVAILABLE
                    else -> true
                }
                // Selection compares the entry's type with the container's selected channel; an
                // unavailable Messenger or WhatsApp is never shown selected, even when its type
                // matches.
                val isSelected = when (channel) {
                    is Channel.Messenger -> chatDataContainer.selectedChannel.type == channel.type && channel.availability == Channel.Availability.AVAILABLE
                    is Channel.WhatsApp -> chatDataContainer.selectedChannel.type == channel.type && channel.availability == Channel.Availability.AVAILABLE
                    else -> chatDataContainer.selectedChannel.type == channel.type
                }

                SelectableChannel(
                    channel = channel,
                    isSelected = isSelected,
                    isEnabled = isClickable
                )
            }
        val availableEmailChannel =
            availableChannels.firstOrNull { channel -> channel is Channel.Email }
        // With no email channel offered, a disabled placeholder Channel.Email(null) is used;
        // selection here checks whether the selected channel is an Email instance rather than
        // comparing types.
        val emailChannel = SelectableChannel(
            availableEmailChannel ?: Channel.Email(null),
            isSelected = chatDataContainer.selectedChannel is Channel.Email,
            isEnabled = availableEmailChannel != null
        )
        // Example: [Messenger(AVAILABLE), Email] yields [Messenger, Email] paired with true, while
        // [WhatsApp] yields [WhatsApp, placeholder Email] paired with false.
        return selectableChannels.plus(emailChannel) to (availableEmailChannel != null)
    }
}
