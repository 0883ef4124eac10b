/*
 * Maps status keys to enum values, and fromKey falls back to OPEN for unknown keys.
 */
package cz.evlera.zenlalin.android.data.conversation

enum class ConversationStatus(val key: String) {
    OPEN("open"),
    CLOSED("closed");

    companion object {
        fun fromKey(key: String): ConversationStatus =
            values().find { it.key == key } ?: OPEN
    }
}
