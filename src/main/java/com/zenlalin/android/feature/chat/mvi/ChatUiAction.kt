/*
 * Defines every action the chat screen can emit as one sealed family that implements UiAction, so
 * any case can be passed wherever a UiAction is expected. Cases with no input are data objects,
 * and cases that need input are data classes carrying it. Because the family is sealed, all its
 * cases live here, and a when over ChatUiAction can be exhaustive without an else branch.
 */
package com.zenlalin.android.feature.chat.mvi

import android.content.Intent
import android.net.Uri
import com.zenlalin.android.common.ui.viewmodel.UiAction
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.chat.ChatUpsellConfig
import com.zenlalin.android.core.data.chat.FileDefinition
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.user.User

sealed interface ChatUiAction : UiAction {
    /**
     * A data object has a single instance and prints its own name through toString, so every
     * payload-free case here compares by identity and logs readably.
     */
    data object ChatFinished : ChatUiAction
    data object TryDeleteConversation : ChatUiAction
    data object DeleteConversation : ChatUiAction
    data object ResolveTooltipShown : ChatUiAction
    data object RegisterConversationId : ChatUiAction
    data object OpenShortcuts : ChatUiAction
    data object BlockVisitor : ChatUiAction
    data object EmojiWhispererDismissed : ChatUiAction
    data class EnhancedText(val text: String) : ChatUiAction
    data class ShortcutWhispererDismissed(val shortcut: Shortcut) : ChatUiAction
    /**
     * Both values are nullable, so code reading this action must cope with either one, or both,
     * being absent.
     */
    data class AddAttachments(
        val data: Intent?,
        val cameraFileUri: Uri?,
    ) : ChatUiAction

    data class RemoveAttachment(val file: FileDefinition) : ChatUiAction


    data object Resolve : ChatUiAction
    data object Leave : ChatUiAction
    data object OpenLeaveDialog : ChatUiAction
    data object OpenTranscriptDialog : ChatUiAction
    data object OpenVisitorDetail : ChatUiAction
    /**
     * newAppliedTag defaults to null, so OpenTags() and OpenTags(null) are equal data class
     * instances.
     */
    data class OpenTags(val newAppliedTag: Tag? = null) : ChatUiAction
    data object FetchMoreChats : ChatUiAction

    data object OpenChatTransfer : ChatUiAction
    data object AgentAlreadyInChat : ChatUiAction

    data class InitConversation(
        val chatStartConfig: ChatStartConfig,
        val user: User,
    ) : ChatUiAction

    data class FetchTagsForConversation(val tagKeys: List<String>) : ChatUiAction

    data class OpenAiReplyAssistantOptions(val text: String) : ChatUiAction
    data class ProcessHelpBot(val helpBotMessage: HelpBotMessage) : ChatUiAction
    data class HandleUpsell(val chatUpsellConfig: ChatUpsellConfig) : ChatUiAction
    data class OpenUpSell(val config: ChatUpsellConfig) : ChatUiAction
    data class OpenWebUrl(val url: String) : ChatUiAction
    data class OpenGallery(val item: AttachmentMessage, val name: String?) : ChatUiAction
    data object MarkAsUnread : ChatUiAction
    data class SaveMessageAsShortcut(val text: String) : ChatUiAction


    data class ProvideData(val chatStartConfig: ChatStartConfig) : ChatUiAction
    /**
     * enforce defaults to false, so Join() equals Join(false) and only Join(true) differs.
     */
    data class Join(val enforce: Boolean = false) : ChatUiAction
    /**
     * resendLocaleMessageId defaults to null, so SendMessage("hi") equals SendMessage("hi", null),
     * while SendMessage("hi", 5L) is a different action.
     */
    data class SendMessage(val text: String, val resendLocaleMessageId: Long? = null) : ChatUiAction
}
