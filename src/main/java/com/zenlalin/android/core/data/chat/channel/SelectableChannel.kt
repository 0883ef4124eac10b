/*
 * Wraps a Channel with flags for whether it is selected and enabled.
 */
package com.zenlalin.android.core.data.chat.channel

data class SelectableChannel(
    val channel: Channel,
    val isSelected: Boolean,
    val isEnabled: Boolean
)
