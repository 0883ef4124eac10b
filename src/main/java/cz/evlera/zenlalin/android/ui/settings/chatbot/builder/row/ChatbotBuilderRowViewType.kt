/*
 * Selects which of the two styles getStyle gives a builder row.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.row

enum class ChatbotBuilderRowViewType {
    SETTINGS,
    QUESTION
}
