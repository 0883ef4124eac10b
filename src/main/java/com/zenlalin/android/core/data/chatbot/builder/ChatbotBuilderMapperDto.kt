/*
 * Packs the app config together with the lists of agent groups, tags, contact properties, chatbots
 * and addons into one immutable value, so they can be passed as a single argument.
 */
package com.zenlalin.android.core.data.chatbot.builder

import com.zenlalin.android.core.data.chatbot.ChatbotItem
import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.data.contact.ContactProperty
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.user.AppConfig

data class ChatbotBuilderMapperDto(
    val appConfig: AppConfig,
    val groups: List<AgentGroup>,
    val tags: List<Tag>,
    val contactProperties: List<ContactProperty>,
    val chatbots: List<ChatbotItem>,
    val addons: List<ChatbotAddon>,
)
