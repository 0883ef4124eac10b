/*
 * Chooses which warning box the chatbot builder shows for one node, from the node's data, the
 * edited chatbot's id and the app config's leadgen flag.
 */
package com.zenlalin.android.core.domain.chatbot

import com.zenlalin.android.core.data.chatbot.builder.ChatbotBuilderAlertBoxType
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.user.AppConfig

import javax.inject.Inject

class ChatbotBuilderAlertBoxUseCase @Inject constructor() {

    fun getAlertBox(
        chatbotId: String,
        data: ChatbotNode.Data,
        appConfig: AppConfig
    ): ChatbotBuilderAlertBoxType {
        // Branches are checked in order and the first match wins; a leadgen node while leadgen is
        // disabled gives LEADGEN_UPSELL, and any other data gives NONE.
        return when {
            data is ChatbotNode.Data.Leadgen
                    && !appConfig.feature.isChatbotLeadgenEnabled -> {
                ChatbotBuilderAlertBoxType.LEADGEN_UPSELL
            }
            data is ChatbotNode.Data.ChatbotTransfer && !data.isValid() -> {
                ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_NOT_VALID
            }
            // Reached only for a valid transfer, so a transfer that is both invalid and aimed at
            // the same chatbot reports the invalid case.
            data is ChatbotNode.Data.ChatbotTransfer && data.chatbotId == chatbotId -> {
                ChatbotBuilderAlertBoxType.CHATBOT_TRANSFER_TO_SAME_CHATBOT
            }
            else -> ChatbotBuilderAlertBoxType.NONE
        }
    }
}
