/*
 * Maps attachment key strings to attachment kinds, with INVALID as the fallback.
 */
package cz.evlera.zenlalin.android.data.chat.message.attachment

enum class AttachmentType(val key: String) {
    IMAGE("image"),
    FILE("file"),
    INVALID("invalid");

    companion object {
        fun fromKey(key: String?): AttachmentType {
            // Case-sensitive exact match, so null or unknown keys such as "Image" give INVALID.
            return values().find { it.key == key } ?: INVALID
        }
    }
}
