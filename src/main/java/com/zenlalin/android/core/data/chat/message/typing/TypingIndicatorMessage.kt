package com.zenlalin.android.core.data.chat.message.typing

import com.zenlalin.android.core.data.chat.message.DisplayMessage

/**
 * Marker message for the "typing…" indicator inside the chat surface.
 */
class TypingIndicatorMessage : DisplayMessage
