/*
 * Maps chatbot type strings to enum constants and falls back to TRIGGER.
 */
package cz.evlera.zenlalin.android.data.chatbot

enum class ChatbotType(val type: String) {
    FAQ("faq"),
    TRIGGER("");

    companion object {

        /**
         * Only an exact, case-sensitive "faq" gives FAQ, so "FAQ" gives TRIGGER.
         */
        fun fromType(type: String): ChatbotType = ChatbotType.values().find { type == it.type } ?: TRIGGER

    }
}
