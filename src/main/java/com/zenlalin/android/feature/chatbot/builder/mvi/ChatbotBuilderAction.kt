/*
 * Defines the closed set of intents that the chatbot builder screen can send as UiAction values,
 * each carrying only the ids, texts, nodes or flags its handler needs. Because the interface is
 * sealed, a `when` over these variants can be checked as exhaustive, so adding a variant makes
 * every exhaustive `when` fail to compile until it handles it.
 */
package com.zenlalin.android.feature.chatbot.builder.mvi

import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag

sealed interface ChatbotBuilderAction : UiAction {
    /**
     * Parameterless intents are data objects, giving each a single instance with a readable
     * toString and equality.
     */
    data object RefreshAppConfig : ChatbotBuilderAction
    data class ProvideData(val chatbotId: String, val forceOpenStatistics: Boolean) :
        ChatbotBuilderAction

    /**
     * Unlike AddReplyInteraction, buttonText here may be null, and the id names the interaction
     * being changed.
     */
    data class EditReplyInteraction(
        val id: String,
        val buttonText: String?,
        val message: String,
        val data: ChatbotNode.Data
    ) : ChatbotBuilderAction

    data object OpenPreview : ChatbotBuilderAction
    data object TraversToRoot : ChatbotBuilderAction
    /**
     * Count defaults to 1 when the caller gives no value.
     */
    data class TraversUp(val count: Int = 1) : ChatbotBuilderAction
    data class TraversDown(val node: ChatbotNode) : ChatbotBuilderAction
    data class OnChatbotActionClicked(val action: ChatbotNode.Action) : ChatbotBuilderAction
    data class UpdateHandoverType(val handover: ChatbotNode.Data.Handover) : ChatbotBuilderAction
    data class DeleteNode(val nodeToDeleteId: String) : ChatbotBuilderAction
    data class UpdatedChildren(val children: List<ChatbotNode>) : ChatbotBuilderAction
    data class RenameChatbot(val updatedName: String) : ChatbotBuilderAction
    data object PublishChatbot : ChatbotBuilderAction
    data object UnPublishChatbot : ChatbotBuilderAction
    data object DeleteChatbot : ChatbotBuilderAction
    data object DeleteCurrentNode : ChatbotBuilderAction
    data object OpenAddOptions : ChatbotBuilderAction
    data object OpenAddAction : ChatbotBuilderAction

    /**
     * The id is nullable here, unlike the other id fields in this interface, so a property can be
     * sent without one.
     */
    data class AddOrUpdateLeadgenProperty(
        val id: String?,
        val text: String,
        val type: ChatbotNode.Action.LeadgenProperty.Type
    ) : ChatbotBuilderAction

    /**
     * Carries the whole reordered list rather than a single moved item.
     */
    data class ChangeLeadgenOrder(val items: List<ChatbotNode.Action.LeadgenProperty>) :
        ChatbotBuilderAction

    data class EditHandoverEmail(val isForOnline: Boolean) : ChatbotBuilderAction
    data class EditHandover(val isForOnline: Boolean) : ChatbotBuilderAction
    /**
     * Only the enabled flag is required; the url and message may each be null.
     */
    data class UpdateGdpr(val enabled: Boolean, val url: String?, val gdprMessage: String?) :
        ChatbotBuilderAction

    data class DeleteAction(val action: ChatbotNode.Action) : ChatbotBuilderAction
    data object OpenLeadgenGdrpEdit : ChatbotBuilderAction
    data class AddReplyInteraction(
        val buttonText: String,
        val message: String,
        val data: ChatbotNode.Data
    ) : ChatbotBuilderAction

    /**
     * Both targets default to null, so a caller passes only the node or the action it means.
     */
    data class OpenDeleteNodeOrActionDialog(
        val nodeToDelete: ChatbotNode? = null,
        val actionToDelete: ChatbotNode.Action? = null
    ) : ChatbotBuilderAction

    /**
     * Both parentId and messageText are nullable, while id and buttonText are always given.
     */
    data class OpenEditInteraction(
        val id: String,
        val parentId: String?,
        val buttonText: String,
        val messageText: String?,
        val data: ChatbotNode.Data
    ) : ChatbotBuilderAction

    data class OpenAddInteraction(val data: ChatbotNode.Data) : ChatbotBuilderAction
    data object OpenAddLeadgenPropertyOptions : ChatbotBuilderAction
    data class OpenAddLeadgenProperty(
        val type: ChatbotNode.Action.LeadgenProperty.Type,
        val text: String
    ) : ChatbotBuilderAction

    data object OpenLeadgenUpsell : ChatbotBuilderAction
    data class UpdateTagAction(val tags: List<Tag>, val key: String) : ChatbotBuilderAction
    data object OpenGroupSelect : ChatbotBuilderAction
    /**
     * The group is nullable, so this action can be sent without any group.
     */
    data class HandoverGroupSelected(val group: AgentGroup?) : ChatbotBuilderAction
}
