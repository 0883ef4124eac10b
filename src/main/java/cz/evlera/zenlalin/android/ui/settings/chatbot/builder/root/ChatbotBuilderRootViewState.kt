/*
 * Bundles a trigger type, welcome interaction text and that interaction's child count into one
 * immutable value.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.builder.root

import cz.evlera.zenlalin.android.data.chatbot.trigger.ChatbotTriggerType

data class ChatbotBuilderRootViewState(
    val triggerType: ChatbotTriggerType,
    val welcomeInteractionText: String,
    val welcomeInteractionChildrenCount: Int
)
