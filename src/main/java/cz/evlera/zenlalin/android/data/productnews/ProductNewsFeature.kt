/*
 * Maps a product news feature key to its enum value, falling back to UNKNOWN.
 */
package cz.evlera.zenlalin.android.data.productnews

enum class ProductNewsFeature(val key: String) {
    FACEBOOK_MESSENGER_CONNECT("facebook-messenger-connect"),
    FAQ_CHATBOT("chatbot-faq"),
    UNKNOWN("");

    companion object {
        /**
         * A null key or a key that matches no constant yields UNKNOWN.
         */
        fun fromKey(key: String?): ProductNewsFeature {
            return values().find { it.key == key } ?: UNKNOWN
        }
    }
}
