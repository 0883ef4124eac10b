/*
 * Holds the text typed into the message input and its cursor position.
 */
package com.zenlalin.android.core.domain.chat

data class MessageInputState(
    val text: String,
    val cursorPosition: Int,
)
