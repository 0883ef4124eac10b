/*
 * Demo-request sources, each mapped to a fixed string key.
 */
package com.zenlalin.android.core.data.requestdemo

enum class RequestDemoSource(val key: String) {
    SMARTHUB("smarthub"),
    CONTACT_HUB("contacts_empty"),
    AI_REPLY_ASSISTANT("ai-reply-assist"),
}
