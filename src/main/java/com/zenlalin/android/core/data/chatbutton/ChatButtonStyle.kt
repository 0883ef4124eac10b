/*
 * Maps a widget style key to a button style, and fromKey falls back to BUBBLE for unmatched keys.
 */
package com.zenlalin.android.core.data.chatbutton

/**
 * Chat widget button style
 */
enum class ChatButtonStyle(val key: String) {
    BUBBLE("bubble"),
    /**
     * Its key is "greeting", so fromKey("button") yields BUBBLE, not BUTTON.
     */
    BUTTON("greeting"),
    ;

    companion object {
        fun fromKey(key: String): ChatButtonStyle {
            return values().find { it.key == key } ?: BUBBLE
        }
    }
}
