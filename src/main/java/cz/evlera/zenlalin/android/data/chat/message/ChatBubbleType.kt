/*
 * Four fixed bubble shapes, SINGLE, TOP, MIDDLE and BOTTOM, with no behaviour.
 */
package cz.evlera.zenlalin.android.data.chat.message

enum class ChatBubbleType {
    SINGLE,
    TOP,
    MIDDLE,
    BOTTOM
}
