/*
 * Tells a RecyclerView list differ how to pair chat messages between an old and a new list, and
 * when a paired row must be rebound. areItemsTheSame decides identity by message kind, and only
 * pairs of the same kind can match. DiffUtil then calls areContentsTheSame only for matched pairs,
 * comparing the fields each kind shows. A message whose kind changes is therefore never matched
 * and is diffed as a removal plus an insertion.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.header.VisitorHeaderInfoMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.data.chat.message.page.VisitorPageChangedMessage
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessage
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.chat.message.typing.TypingIndicatorMessage

/**
 * Holds no state. Each answer depends only on the two messages passed in.
 */
class ChatMessageDiffUtil : DiffUtil.ItemCallback<DisplayMessage>() {

    override fun areItemsTheSame(oldItem: DisplayMessage, newItem: DisplayMessage): Boolean {
        return when {
            oldItem is AttachmentMessage && newItem is AttachmentMessage -> {
                // Either id agreeing is enough. For example, old (server 1, local 7) and new
                // (server 2, local 7) still match through the local id.
                oldItem.serverMessageId == newItem.serverMessageId ||
                        oldItem.localMessageId == newItem.localMessageId
            }

            // Uses the same either-id rule as attachments, so a text row and an attachment row can
            // never pair even if their ids agree.
            oldItem is TextMessage && newItem is TextMessage -> {
                oldItem.serverMessageId == newItem.serverMessageId ||
                        oldItem.localMessageId == newItem.localMessageId
            }

            oldItem is VisitorHeaderInfoMessage && newItem is VisitorHeaderInfoMessage -> {
                // Header, rating, page-change, system and help-bot messages match on their single
                // id field.
                oldItem.id == newItem.id
            }

            oldItem is RatingMessage && newItem is RatingMessage -> {
                oldItem.id == newItem.id
            }

            oldItem is VisitorPageChangedMessage && newItem is VisitorPageChangedMessage -> {
                oldItem.id == newItem.id
            }

            oldItem is SystemMessage && newItem is SystemMessage -> {
                oldItem.id == newItem.id
            }

            oldItem is TypingIndicatorMessage && newItem is TypingIndicatorMessage -> {
                // Any two typing indicators count as the same row. areContentsTheSame has no
                // typing branch and returns false for them, so the row is rebound on every diff.
                true
            }

            oldItem is HelpBotMessage && newItem is HelpBotMessage -> {
                // The id alone decides identity here, whatever HelpBotMessage subtypes the two
                // items are.
                oldItem.id == newItem.id
            }

            else -> false
        }
    }

    /**
     * Any kind without a branch below falls to false, which makes DiffUtil report the row as
     * changed even when nothing differs.
     */
    override fun areContentsTheSame(oldItem: DisplayMessage, newItem: DisplayMessage): Boolean {
        return when {
            oldItem is VisitorHeaderInfoMessage && newItem is VisitorHeaderInfoMessage -> {
                // Each branch returns from the function directly. Ids are not rechecked because
                // areItemsTheSame has already matched them.
                return oldItem.name == newItem.name &&
                        oldItem.phone == newItem.phone &&
                        oldItem.email == newItem.email &&
                        oldItem.visitedPage == newItem.visitedPage
            }

            oldItem is RatingMessage && newItem is RatingMessage -> {
                // sentTimestamp is compared too, so a rating with the same message and value but a
                // new timestamp is still rebound.
                return oldItem.message == newItem.message &&
                        oldItem.value == newItem.value &&
                        oldItem.sentTimestamp == newItem.sentTimestamp
            }

            oldItem is SystemMessage && newItem is SystemMessage -> {
                return oldItem.type == newItem.type &&
                        oldItem.message == newItem.message
            }

            oldItem is VisitorPageChangedMessage && newItem is VisitorPageChangedMessage -> {
                return oldItem.pageTitle == newItem.pageTitle &&
                        oldItem.pageUrl == newItem.pageUrl
            }

            // Only Email help-bot pairs are compared. Every other HelpBotMessage pair reaches the
            // else branch and is rebound each time.
            oldItem is HelpBotMessage.Email && newItem is HelpBotMessage.Email -> {
                return oldItem.type == newItem.type && oldItem.email == newItem.email
            }

            oldItem is AttachmentMessage && newItem is AttachmentMessage -> {
                // A change in any listed field, such as deliveryState or readAt, rebinds the row.
                // The ids are left to areItemsTheSame.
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
                        oldItem.deliveryFailReason == newItem.deliveryFailReason
            }

            oldItem is TextMessage && newItem is TextMessage -> {
                // Compares the same delivery and read fields as attachments, plus text, sender and
                // bubbleType.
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

            else -> false
        }
    }
}
