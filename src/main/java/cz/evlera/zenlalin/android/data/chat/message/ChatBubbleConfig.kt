/*
 * Holds four corner values plus a flag marking the bottom section.
 */
package cz.evlera.zenlalin.android.data.chat.message

data class ChatBubbleConfig(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float,
    val isBottomSection: Boolean
)
