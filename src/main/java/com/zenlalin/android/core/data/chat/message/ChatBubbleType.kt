/*
 * Lists four bubble kinds, SINGLE, TOP, MIDDLE and BOTTOM, with no extra data.
 */
package com.zenlalin.android.core.data.chat.message

enum class ChatBubbleType {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
