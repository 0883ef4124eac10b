/*
 * The actions the handover forward-email screen sends to its view model: load a handover, go back,
 * save, and change the email text.
 */
package com.zenlalin.android.feature.chatbot.builder.handover.forward.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

sealed interface ChatbotHandoverForwardUiAction : UiAction {

    /**
     * isForOnline picks which branch's email is edited: online or offline.
     */
    data class ProvideData(
        val isForOnline: Boolean,
        val handover: ChatbotNode.Data.Handover
    ) : ChatbotHandoverForwardUiAction

    data object NavigateBack : ChatbotHandoverForwardUiAction

    data object Save : ChatbotHandoverForwardUiAction

    data class EmailTextChanged(val text: String) : ChatbotHandoverForwardUiAction
}
