/*
 * Stateless helpers that match conversation items and messages to agent records, choose a
 * conversation's preview text, check uploads against rules, turn visitor metadata into display
 * rows and pull an error code out of failed HTTP responses. bindWithAgents maps bindWithAgent over
 * a list, and the Throwable error-code lookup passes the response body to the String one.
 */
package com.zenlalin.android.core.util.extensions

import android.content.Context
import android.text.Spanned
import android.text.SpannedString
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.core.data.agent.Agent
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessagePayload
import com.zenlalin.android.core.data.common.FileUploadRules
import com.zenlalin.android.core.data.contact.info.VisitorAdditionalInfo
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.domain.chat.factory.resolveMessageText
import java.net.InetAddress
import java.net.UnknownHostException
import java.text.DecimalFormat
import org.json.JSONObject
import retrofit2.HttpException

fun List<ConversationListItemWithAgents>.bindWithAgents(knownAgents: List<Agent>): List<ConversationListItemWithAgents> {
    return this.map { it.bindWithAgent(knownAgents) }
}

/**
 * Closed conversations get every agent who ever served them, open ones the currently assigned agents.
 */
fun ConversationListItemWithAgents.bindWithAgent(
    knownAgents: List<Agent>,
): ConversationListItemWithAgents {
    val agentsIds = if (this.isClosed) {
        this.anyTimeServedIds
    } else {
        this.assignedAgentsIds
    }
    // Kept agents follow knownAgents order and unknown IDs drop out; a null or empty ID list
    // returns the item unchanged, keeping its current assignedAgents.
    return if (!agentsIds.isNullOrEmpty()) {
        val listedAgents = knownAgents.filter {
            agentsIds.contains(it.id)
        }
        copy(assignedAgents = listedAgents)
    } else {
        this
    }
}

fun getPreviewTextMessageText(
    context: Context,
    lastMessageText: String?,
    lastMessageTranslatedText: String?,
    lastMessageSubType: String?,
    isConversationClosedByVisitor: Boolean,
    lastMessageType: String?,
    lastMessageAttachmentType: String?,
    lastMessageDeliveryState: ChatMessageDeliveryState,
    lastMessageDeletedAt: String?,
    email: String?,
    channel: Channel,
    subject: String?
): Spanned? {
    // The first matching branch wins, so a deleted message hides everything else. An email
    // channel's non-blank subject outranks the message text: subject "Hi" with text "x" shows
    // "Hi".
    return when {
        lastMessageDeletedAt != null -> SpannedString.valueOf(context.getString(R.string.chat_message_deleted))

        // Failed delivery shows the failure string followed by the email address, or by nothing
        // when email is null.
        lastMessageDeliveryState == ChatMessageDeliveryState.FAILED -> {
            (context.getString(R.string.conversation_detail_message_info_email_failed) + " " + (email ?: "")).asHtml()
        }

        channel is Channel.EmailIntegration && !subject.isNullOrBlank() -> SpannedString(subject)
        lastMessageText != null -> SpannedString(
            resolveMessageText(lastMessageText, lastMessageTranslatedText, lastMessageSubType)
        )

        // Reached only when there is no message text, so a visitor-closed conversation that has
        // text shows the text instead.
        isConversationClosedByVisitor -> context.getString(R.string.conversations_item_last_message_visitor_ended)
            .asHtml()

        lastMessageAttachmentType == "image" ->
            context.getString(R.string.conversations_item_last_message_image).asHtml()

        lastMessageAttachmentType == "file"
                || lastMessageType == "upload" ->
            context.getString(R.string.conversations_item_last_message_file)
                .asHtml()


        else -> null
    }
}

fun List<Agent>.getAvatarForMessage(message: ChatMessagePayload, userId: String): Agent? {
    // Returns the first agent in list order whose id matches either the message's agentId or the
    // agentId in its content data.
    for (agent in this) {
        if (agent.id == message.agentId) {
            return agent
        }
        if (agent.id == message.content.data?.agentId) {
            return agent
        }
    }
    return null
}

fun isFileSupported(mimeType: String?, fileName: String?, limits: FileUploadRules): Boolean {
    val fileType = fileName.getFileType()
    // An accepted extension or an accepted MIME type is enough on its own.
    if (limits.acceptedFileExtensions.contains(fileType) || limits.acceptedFileTypes.contains(
            mimeType
        )
    ) {
        return true
    }
    return false
}

fun Map<String, Any?>?.toVisitorAdditionalInfo(): List<VisitorAdditionalInfo> {
    // Null and empty maps both give an empty list. Keys get underscores turned to spaces, and
    // doubles keep at most four decimals: first_name becomes "first name", 3.14159 becomes
    // "3.1416" and 2.0 becomes "2". Null values become "null".
    return if (this == null || this.isEmpty()) {
        listOf()
    } else {
        this.map {
            VisitorAdditionalInfo(
                key = it.key.replace("_", " "),
                value = when (val v = it.value) {
                    is Double -> DecimalFormat("###.####").format(v)
                    else -> v.toString()
                }
            )
        }
    }
}

fun Throwable.tryGetErrorCode(): String? {
    return if (this is HttpException) {
        // Only HTTP errors carry a body to parse, and the body is read into a string here.
        this.response()?.errorBody()?.string().tryGetErrorCode()
    } else null
}

fun String?.tryGetErrorCode(): String? {
    return try {
        // Prefers a top-level code field and, if that yields null, falls back to the code of the
        // first entry in an errors array. Null input, unparsable JSON or a missing errors array
        // all yield null.
        val json = this?.let { JSONObject(it) }
        json?.optNullableString("code")
            ?: json?.getJSONArray("errors")?.getJSONObject(0)?.getString("code")
    } catch (e: Exception) {
        null
    }
}

fun isInternetAvailable() :Boolean {
    try {
        // Blocks the calling thread on a name lookup and returns false when the host cannot be
        // resolved.
        val address: InetAddress = InetAddress.getByName("www.google.com")
        return !address.equals("")
    } catch (e: UnknownHostException) {
    }
    return false
}

fun isStagingFlavor() = false
