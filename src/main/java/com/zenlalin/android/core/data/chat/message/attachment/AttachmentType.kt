/*
 * Maps exact, case-sensitive attachment keys to enum values; fromKey returns INVALID for null or
 * unmatched keys.
 */
package com.zenlalin.android.core.data.chat.message.attachment

enum class AttachmentType(val key: String) {
    IMAGE("image"),
    FILE("file"),
    INVALID("invalid");

    companion object {
        fun fromKey(key: String?): AttachmentType {
            return enumValues<AttachmentType>()
                .find { it.key == key }
                ?: INVALID
        }
    }
}
