/*
 * Tells the chat list's RecyclerView DiffUtil whether an old and a new DisplayMessage are the same
 * entry and whether that entry must be redrawn. areItemsTheSame settles identity, matching only
 * two messages of the same kind and comparing that kind's id fields. areContentsTheSame is
 * consulted only for pairs already judged identical, and compares the fields each kind shows on
 * screen. In both methods the first pair of type checks that matches decides the result, and a
 * pair that matches no check returns false.
 */
package com.zenlalin.android.feature.chat.adapter.chat

import androidx.recyclerview.widget.DiffUtil

import com.zenlalin.android.core.data.chat.message.DeletedMessage
import com.zenlalin.android.core.data.chat.message.DisplayMessage
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.header.VisitorHeaderInfoMessage
import com.zenlalin.android.core.data.chat.message.helpbot.HelpBotMessage
import com.zenlalin.android.core.data.chat.message.page.VisitorPageChangedMessage
import com.zenlalin.android.core.data.chat.message.rating.RatingChatMessage
import com.zenlalin.android.core.data.chat.message.system.SystemMessage
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.data.chat.message.typing.TypingIndicatorMessage

/**
 * Holds no state, so one instance can serve every diff.
 */
internal class ChatMessageDiffUtil : DiffUtil.ItemCallback<DisplayMessage>() {

    /**
     * A false result makes DiffUtil treat the pair as one removal and one insertion instead of a
     * move or update; for example, a TextMessage replaced by a DeletedMessage for the same server
     * id is always reported that way, because the two kinds never match here.
     */
    override fun areItemsTheSame(
        oldItem: DisplayMessage,
        newItem: DisplayMessage
    ): Boolean {
        // Either id is enough, so old (server S1, local L7) and new (server S2, local L7) count as
        // one attachment and keep their row.
        if (oldItem is AttachmentMessage && newItem is AttachmentMessage) {
            return oldItem.serverMessageId == newItem.serverMessageId ||
                    oldItem.localMessageId == newItem.localMessageId
        }

        // Text messages follow the same either-id rule as attachments above.
        if (oldItem is TextMessage && newItem is TextMessage) {
            // match by server message id or, failing that, by local message id
            return oldItem.serverMessageId == newItem.serverMessageId ||
                    oldItem.localMessageId == newItem.localMessageId
        }

        // Header, rating, page-change, system and help bot entries are matched by their own id
        // field alone.
        if (oldItem is VisitorHeaderInfoMessage && newItem is VisitorHeaderInfoMessage) {
            return oldItem.id == newItem.id
        }

        if (oldItem is RatingChatMessage && newItem is RatingChatMessage) {
            return oldItem.id == newItem.id
        }

        if (oldItem is VisitorPageChangedMessage && newItem is VisitorPageChangedMessage) {
            return oldItem.id == newItem.id
        }

        if (oldItem is SystemMessage && newItem is SystemMessage) {
            return oldItem.id == newItem.id
        }

        // Any two typing indicators are the same entry, so the list keeps one row for it across
        // updates instead of removing and reinserting it.
        if (oldItem is TypingIndicatorMessage && newItem is TypingIndicatorMessage) {
            return true
        }

        if (oldItem is HelpBotMessage && newItem is HelpBotMessage) {
            return oldItem.id == newItem.id
        }

        // Unlike text and attachments, HTML and deleted messages have no local id fallback, so
        // they match only when their server ids are equal.
        if (oldItem is HtmlMessage && newItem is HtmlMessage) {
            // compare only by server message id
            return oldItem.serverMessageId == newItem.serverMessageId
        }

        if (oldItem is DeletedMessage && newItem is DeletedMessage) {
            // compare by server message id
            return oldItem.serverMessageId == newItem.serverMessageId
        }

        // Reached when the two messages are of different kinds or of a kind not listed above.
        return false
    }

    /**
     * Returning true lets DiffUtil skip rebinding the row; returning false triggers an item change
     * for a pair already matched by areItemsTheSame.
     */
    override fun areContentsTheSame(
        oldItem: DisplayMessage,
        newItem: DisplayMessage
    ): Boolean {
        if (oldItem is VisitorHeaderInfoMessage && newItem is VisitorHeaderInfoMessage) {
            return oldItem.name == newItem.name &&
                    oldItem.phone == newItem.phone &&
                    oldItem.email == newItem.email &&
                    oldItem.visitedPage == newItem.visitedPage
        }

        if (oldItem is RatingChatMessage && newItem is RatingChatMessage) {
            return oldItem.message == newItem.message &&
                    oldItem.value == newItem.value &&
                    oldItem.sentTimestamp == newItem.sentTimestamp
        }

        if (oldItem is SystemMessage && newItem is SystemMessage) {
            return oldItem.type == newItem.type &&
                    oldItem.sentTimestamp == newItem.sentTimestamp
        }

        if (oldItem is VisitorPageChangedMessage && newItem is VisitorPageChangedMessage) {
            return oldItem.pageTitle == newItem.pageTitle &&
                    oldItem.pageUrl == newItem.pageUrl
        }

        // Only the Email kind of help bot message has a field comparison; other help bot messages
        // fall through to the final false.
        if (oldItem is HelpBotMessage.Email && newItem is HelpBotMessage.Email) {
            return oldItem.type == newItem.type &&
                    oldItem.email == newItem.email
        }

        // Includes delivery state, failure reason and read time, so a status change on an
        // attachment already shown still redraws its row.
        if (oldItem is AttachmentMessage && newItem is AttachmentMessage) {
            return oldItem.direction == newItem.direction &&
                    oldItem.type == newItem.type &&
                    oldItem.isSupported == newItem.isSupported &&
                    oldItem.url == newItem.url &&
                    oldItem.expireAt == newItem.expireAt &&
                    oldItem.size == newItem.size &&
                    oldItem.fileName == newItem.fileName &&
                    oldItem.channel == newItem.channel &&
                    oldItem.thumb400 == newItem.thumb400 &&
                    oldItem.fileType == newItem.fileType &&
                    oldItem.readAt == newItem.readAt &&
                    oldItem.createdAt == newItem.createdAt &&
                    oldItem.deliveryState == newItem.deliveryState &&
                    oldItem.deliveryTo == newItem.deliveryTo &&
                    oldItem.deliveryFailReason == newItem.deliveryFailReason &&
                    oldItem.sender == newItem.sender &&
                    oldItem.bubbleType == newItem.bubbleType
        }

        // Same delivery and read fields as attachments, plus the text itself, so an edit or a
        // sent-to-delivered change rebinds the bubble.
        if (oldItem is TextMessage && newItem is TextMessage) {
            return oldItem.direction == newItem.direction &&
                    oldItem.text == newItem.text &&
                    oldItem.sender == newItem.sender &&
                    oldItem.bubbleType == newItem.bubbleType &&
                    oldItem.channel == newItem.channel &&
                    oldItem.readAt == newItem.readAt &&
                    oldItem.createdAt == newItem.createdAt &&
                    oldItem.deliveryState == newItem.deliveryState &&
                    oldItem.deliveryTo == newItem.deliveryTo &&
                    oldItem.deliveryFailReason == newItem.deliveryFailReason
        }

        // Mirrors the text comparison with the html body in place of the text.
        if (oldItem is HtmlMessage && newItem is HtmlMessage) {
            return oldItem.direction == newItem.direction &&
                    oldItem.html == newItem.html &&
                    oldItem.sender == newItem.sender &&
                    oldItem.bubbleType == newItem.bubbleType &&
                    oldItem.channel == newItem.channel &&
                    oldItem.readAt == newItem.readAt &&
                    oldItem.createdAt == newItem.createdAt &&
                    oldItem.deliveryState == newItem.deliveryState &&
                    oldItem.deliveryTo == newItem.deliveryTo &&
                    oldItem.deliveryFailReason == newItem.deliveryFailReason
        }

        // Typing indicators, deleted messages and non-Email help bot messages have no branch, so
        // they end here and are reported as changed whenever they are matched.
        return false
    }
}
