/*
 * Holds what the channel-select screen renders: the selectable channels, plus flags that are
 * derived again from the available channels on each update.
 */
package com.zenlalin.android.feature.chat.chatarea.channel.select.mvi

import com.zenlalin.android.common.ui.viewmodel.UiState
import com.zenlalin.android.core.data.chat.channel.SelectableChannel

data class ChannelSelectUiState(
    val channels: List<SelectableChannel>,
    val hasEmail: Boolean,
    val isStandardChannelChat: Boolean,
    val isWhatsappChat: Boolean
) : UiState
