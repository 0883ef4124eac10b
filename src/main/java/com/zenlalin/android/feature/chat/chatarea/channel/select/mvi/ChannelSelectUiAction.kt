/*
 * Defines the actions the channel-select view model accepts: opening the email dialog, picking a
 * channel, and supplying data, which starts channel observation on its first arrival.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chat.channel.Channel

sealed interface ChannelSelectUiAction : UiAction {
    data object OpenEmailDialog : ChannelSelectUiAction
    data class ChannelSelected(
        val channel: Channel
    ) : ChannelSelectUiAction

    data class ProvideData(
        val isMessengerAvailable: Boolean,
        val availableChannels: List<Channel>,
        val selectedChannel: Channel
    ) : ChannelSelectUiAction
}
