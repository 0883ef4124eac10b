/*
 * Ties each chatbot trigger's string key to the string resource used to label it.
 */
package cz.evlera.zenlalin.android.data.chatbot.trigger

import androidx.annotation.StringRes
import cz.evlera.zenlalin.android.R

enum class ChatbotTriggerType(val key: String, @StringRes val stringRes: Int) {
    AGENT_BUSY("agent_busy", R.string.chatbot_builder_trigger_type_agent_busy),
    AGENT_NOT_RESPONDING(
        "agent_not_responding",
        R.string.chatbot_builder_trigger_type_agent_not_responding
    ),
    WIDGET_OPEN("widget_open", R.string.chatbot_builder_trigger_type_widget_open),
    PAGE_LOAD("page_load", R.string.chatbot_builder_trigger_type_page_load),
    MESSAGE("message", R.string.chatbot_builder_trigger_type_message);

    companion object {
        fun fromKey(key: String): ChatbotTriggerType {
            // A key that matches no entry falls back to PAGE_LOAD instead of throwing, so for
            // example "unknown" yields PAGE_LOAD.
            return values().firstOrNull { it.key == key } ?: PAGE_LOAD
        }
    }
}
