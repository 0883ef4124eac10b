package com.zenlalin.android.feature.chatbot.builder.addon.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.addon.AddonComponent
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode

/**
 * ## Chatbot builder - addon edit UI action
 *
 * [UiAction] parent of all possible actions performed by the addon edit.
 */
sealed class ChatbotBuilderAddonEditUiAction : UiAction {
    /**
     * Data provided from Navigation component.
     *
     * @param addon Passed Addon through [ChatbotBuilderAddonEditBottomSheetArgs]
     */
    data class ProvideData(
        val id: String?,
        val answerText: String?,
        val addon: ChatbotNode.Data.Addon
    ) : ChatbotBuilderAddonEditUiAction()

    /**
     * Name of action changed, validate form
     *
     * @param actionName Name of the action
     */
    data class ValidateForm(val actionName: String) : ChatbotBuilderAddonEditUiAction()

    /**
     * Delete the node from the chatbot
     *
     * @param actionName Name of the action
     */
    data class DeleteNode(val actionName: String) : ChatbotBuilderAddonEditUiAction()

    /**
     * Button has been clicked
     *
     * @property action Action of the clicked button
     * @property buttonType Style of the clicked button
     */
    data class ButtonClicked(
        val action: AddonComponent.Button.Action,
        val buttonType: AddonComponent.Button.ButtonAddonComponentStyle
    ) : ChatbotBuilderAddonEditUiAction()
}
