/*
 * Lists product news features by string key; fromKey returns the constant whose key matches, and
 * UNKNOWN for null or any unmatched key.
 */
package com.zenlalin.android.core.data.productnews

enum class ProductNewsFeature(
    val key: String
) {
    FACEBOOK_MESSENGER_CONNECT("facebook-messenger-connect"),
    FAQ_CHATBOT("chatbot-faq"),
    UNKNOWN("");

    companion object {
        fun fromKey(key: String?) =
            ProductNewsFeature.values().find { it.key == key } ?: UNKNOWN
    }
}
