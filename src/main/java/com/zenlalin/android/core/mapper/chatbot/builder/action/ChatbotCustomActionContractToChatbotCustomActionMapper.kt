/*
 * Converts an add-on contract from the web service into the chatbot tree's add-on model, copying
 * each field across.
 */
package com.zenlalin.android.core.mapper.chatbot.builder.action

import com.zenlalin.android.core.data.chatbot.tree.ChatbotAddon
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.contract.ChatbotAddonContract
import javax.inject.Inject

class ChatbotCustomActionContractToChatbotCustomActionMapper @Inject constructor() : Mapper<ChatbotAddonContract, ChatbotAddon> {

    override fun map(input: ChatbotAddonContract): ChatbotAddon {
        // A missing icon leaves iconUrl null, while absent options become an empty collection
        // rather than null.
        return ChatbotAddon(
            type = input.type,
            title = input.title,
            iconUrl = input.icon?.url,
            quickReplyText = input.quickReplyText,
            appId = input.data.appId,
            actionId = input.data.actionId,
            options = input.data.options.orEmpty()
        )
    }

}
