/*
 * Names the screens an upsell can be shown from, each carrying the string reported to analytics
 * alongside an UpSellType key.
 */
package com.zenlalin.android.core.data.upsell

enum class UpsellContext(val analyticsKey: String) {
    SMARTHUB("smarthub"),
    CONVERSATION_DETAIL("conversation-detail"),
    CONVERSATION_LIST("conversation-list"),
    CHATBOT_LIST("chatbot-list"),
    CHATBOT_LIST_ALERT("chatbot-list-alert"),
    CHATBOT_BUILDER("chatbot-builder"),
    AUTO_MESSAGE_BUILDER("auto-message-builder"),
    NOTIFICATION_SETTINGS("notifications-settings"),
    NONE("")
}
