/*
 * Immutable screen state pairing a chatbot with its multi-level flag.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.faqdetail

import cz.evlera.zenlalin.android.data.chatbot.Chatbot

data class FaqChatbotDetailViewState(
    val isMultiLevel: Boolean,
    val chatbot: Chatbot
)
