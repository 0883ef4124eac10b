/*
 * Builds the quoted-message preview for a message that replies to another one. It finds the quoted
 * message in the displayed list by id and resolves two names: the replying sender, from
 * messageAgentId, and the quoted message's author. Each name comes from the agent list, falls back
 * to the visitor's name, and is blank when the id equals userId. The quoted message's type then
 * picks an Attachment or Text preview. The result is null when there is no id, the list is empty,
 * nothing matches, or the type has no branch.
 */
package com.zenlalin.android.core.domain.chat.factory

import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.avatar.AvatarSource
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.data.chat.message.ReplyToMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.text.TextMessage

import javax.inject.Inject

/**
 * Has no constructor dependencies and holds no state, so one instance can serve any number of
 * calls.
 */
class ReplyToMessageFactory @Inject constructor(
) {

    fun create(
        replyToMessageId: String?,
        userId: String,
        messagesToSearchIn: List<DisplayMessage>,
        messageAgentId: String?,
        agents: List<Agent>,
        visitorAvatar: AvatarSource,
    ): ReplyToMessage? {
        // Returns before any search when there is no quoted id or nothing to search.
        if(replyToMessageId == null || messagesToSearchIn.isEmpty()) return null
        // ChatMessagePayload entries match on id and CommunicationMessage entries on
        // serverMessageId. The first match wins, and entries of any other type never match.
        val replyToMessageInList = messagesToSearchIn.firstOrNull {
            (it is ChatMessagePayload && replyToMessageId == it.id) ||
                    (it is CommunicationMessage && replyToMessageId == it.serverMessageId)
        }
            ?: return null

        // A null messageAgentId also differs from userId. Example: userId "u1", messageAgentId
        // "a7", agent a7 named "Ann" gives ("Ann", false). An unknown id gives the visitor's
        // nameFallback, or "" if that is null.
        val (agentFrom, meFrom) = if (userId != messageAgentId) {
            val agent = agents.find { it.id == messageAgentId }
            (agent?.fullName ?: visitorAvatar.nameFallback ?: "") to false
        } else {
            "" to true
        }


        // For a CommunicationMessage, an author id exists only when its avatarSource is an Agent.
        val agentId: String? = when(replyToMessageInList){
            is ChatMessagePayload -> replyToMessageInList.agentId
            is CommunicationMessage -> {
                (replyToMessageInList.avatarSource as? Agent)?.id
            }
            else -> null
        }


        // A null agentId never equals the non-null userId, so it takes the fallback name with the
        // flag false.
        val (agentTo, meTo) = if (agentId != userId) {
            val agent = agents.find { it.id == agentId }
            (agent?.fullName ?: visitorAvatar.nameFallback ?: "") to false
        } else {
            "" to true
        }

        // True when both ids are equal, including when both are null.
        val isReplyOnMyselfMessage = messageAgentId == agentId
        // The branches are checked in order, so a message that is also a ChatMessagePayload takes
        // the earlier matching branch. Translated text is preferred only when agentId is null, and
        // the original is used when no translation exists.
        return when (replyToMessageInList) {
            is AttachmentMessage -> ReplyToMessage.Attachment(
                from = agentFrom,
                isFromYou = meFrom,
                to = agentTo,
                isToYou = meTo,
                isToSelf = isReplyOnMyselfMessage
            )

            is HtmlMessage -> ReplyToMessage.Text(
                from = agentFrom,
                isFromYou = meFrom,
                to = agentTo,
                isToYou = meTo,
                isToSelf = isReplyOnMyselfMessage,
                text = if (agentId == null) replyToMessageInList.translatedHtml ?: replyToMessageInList.html else replyToMessageInList.html
            )

            is TextMessage -> ReplyToMessage.Text(
                from = agentFrom,
                isFromYou = meFrom,
                to = agentTo,
                isToYou = meTo,
                isToSelf = isReplyOnMyselfMessage,
                text = if (agentId == null) replyToMessageInList.translatedText ?: replyToMessageInList.text else replyToMessageInList.text
            )

            is ChatMessagePayload -> {
                when {
                    // A payload with at least one attachment becomes an Attachment preview.
                    // Otherwise its content text is used, with "" when that text is null.
                    !replyToMessageInList.attachments.isNullOrEmpty() -> ReplyToMessage.Attachment(
                        from = agentFrom,
                        isFromYou = meFrom,
                        to = agentTo,
                        isToYou = meTo,
                        isToSelf = isReplyOnMyselfMessage
                    )

                    else -> ReplyToMessage.Text(
                        from = agentFrom,
                        isFromYou = meFrom,
                        to = agentTo,
                        isToYou = meTo,
                        isToSelf = isReplyOnMyselfMessage,
                        text = if (agentId == null) replyToMessageInList.translatedContent?.text ?: replyToMessageInList.content.text ?: "" else replyToMessageInList.content.text ?: ""
                    )
                }
            }

            else -> null
        }
    }

}
