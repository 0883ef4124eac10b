/*
 * Maps each conversation status to a string key, which fromKey matches exactly and
 * case-sensitively.
 */
package com.zenlalin.android.core.data.conversation

enum class ConversationStatus(val key: String) {
    OPEN("open"),
    CLOSED("closed"),
    PENDING("pending");

    companion object {
        // Unknown keys fall back to OPEN
        fun fromKey(key: String) =
            ConversationStatus.values().find { it.key == key } ?: OPEN
    }
}
