/*
 * Pairs the availability flags for the Messenger and WhatsApp channels.
 */
package com.zenlalin.android.core.data.chat.channel

data class ChannelAvailability(val isMessengerChannelAvailable: Boolean, val isWhatsAppChannelAvailable: Boolean)
