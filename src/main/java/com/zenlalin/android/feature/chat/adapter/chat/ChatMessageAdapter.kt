/*
 * Feeds a RecyclerView of chat messages. getItemViewType maps each DisplayMessage to one of
 * fourteen integer view types, and onCreateViewHolder inflates the matching binding and holder for
 * that integer. onBindViewHolder then pairs the message with its holder and calls bind with the
 * callbacks the constructor received. ListAdapter diffs each submitted list with
 * ChatMessageDiffUtil, and getItem reads its current list. The adapter also keeps one piece of
 * state shared across holders: extendedViewHolder, updated through onViewHolderExtend.
 */
package com.zenlalin.android.feature.chat.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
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
import com.zenlalin.android.feature.R
import com.zenlalin.android.feature.chat.adapter.chat.attachment.IncomingAttachmentMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.attachment.OutboundAttachmentMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.deleted.DeletedTextMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.helpbot.HelpBotViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.html.HtmlMessageIncomingViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.html.HtmlMessageOutboundViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.notsupported.NotSupportedViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.page.VisitorPageChangedViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.rating.RatingMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.system.SystemMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.text.IncomingTextMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.text.OutboundTextMessageViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.typing.TypingIndicatorViewHolder
import com.zenlalin.android.feature.chat.adapter.chat.visitorheader.VisitorHeaderInfoViewHolder
import com.zenlalin.android.feature.databinding.ChatMessageAttachmentIncomingBinding
import com.zenlalin.android.feature.databinding.ChatMessageAttachmentOutboundBinding
import com.zenlalin.android.feature.databinding.ChatMessageDeletedBinding
import com.zenlalin.android.feature.databinding.ChatMessageHelpBotBinding
import com.zenlalin.android.feature.databinding.ChatMessageHtmlIncomingBinding
import com.zenlalin.android.feature.databinding.ChatMessageHtmlOutboundBinding
import com.zenlalin.android.feature.databinding.ChatMessageNotSupportedBinding
import com.zenlalin.android.feature.databinding.ChatMessageRatingExtendedBinding
import com.zenlalin.android.feature.databinding.ChatMessageSystemExtendedBinding
import com.zenlalin.android.feature.databinding.ChatMessageTextIncomingBinding
import com.zenlalin.android.feature.databinding.ChatMessageTextOutboundBinding
import com.zenlalin.android.feature.databinding.ChatMessageVisitorHeaderInfoBinding
import com.zenlalin.android.feature.databinding.ChatMessageVisitorPageChangedBinding
import com.zenlalin.android.feature.databinding.ChatTypingIndicatorBinding

/**
 * The five callbacks are only stored and handed to holders at bind time: onPageClick to the
 * visitor-header and page-changed holders, onMessageLongClick to both text holders, onResendClick
 * only to outbound text, onHelpBotClick to the help bot holder, and onFileClick to both attachment
 * holders.
 */
class ChatMessageAdapter(
  private val onFileClick: (AttachmentMessage) -> Unit,
  private val onMessageLongClick: (String, View) -> Boolean,
  private val onHelpBotClick: (HelpBotMessage) -> Unit,
  private val onResendClick: (TextMessage) -> Unit,
  private val onPageClick: (String) -> Unit,
) : ListAdapter<DisplayMessage, RecyclerView.ViewHolder>(ChatMessageDiffUtil()) {
  /**
   * Holds the holder last reported as extended, or null; only onViewHolderExtend reads or writes
   * it.
   */
  private var extendedViewHolder: RecyclerView.ViewHolder? = null

  companion object {
    /**
     * These integers are the contract between getItemViewType and onCreateViewHolder. They must
     * stay distinct, and a new value needs a branch in both methods, or onCreateViewHolder throws.
     */
    private const val VIEW_TYPE_SYSTEM = 0
    private const val VIEW_TYPE_ATTACHMENT_INCOMING = 1
    private const val VIEW_TYPE_ATTACHMENT_OUTBOUND = 2
    private const val VIEW_TYPE_TEXT_INCOMING = 3
    private const val VIEW_TYPE_TEXT_OUTBOUND = 4
    private const val VIEW_TYPE_RATING = 5
    private const val VIEW_TYPE_TYPING = 6
    private const val VIEW_TYPE_VISITOR_INFO = 7
    private const val VIEW_TYPE_HELPBOT = 8
    private const val VIEW_TYPE_PAGE_CHANGED = 9
    private const val VIEW_TYPE_HTML_INCOMING = 10
    private const val VIEW_TYPE_HTML_OUTBOUND = 11
    private const val VIEW_TYPE_DELETED = 12
    private const val VIEW_TYPE_NOT_SUPPORTED = 13
  }

  /**
   * Handed to the outbound text and outbound attachment holders at bind, with a holder and whether
   * it is in extended mode. On true, the previously stored holder's chatStatusView is toggled once
   * before the new holder replaces it. On false, the stored holder is cleared without toggling
   * anything.
   */
  private val onViewHolderExtend: (
    RecyclerView.ViewHolder,
    Boolean,
  ) -> Unit = { viewHolder, isExtensionMode ->
    val oldViewHolder = extendedViewHolder

    val newViewHolder = if (isExtensionMode) viewHolder else null
    if (newViewHolder != null) {
      // The ?. chain does nothing when no holder was stored yet or the stored view has no child
      // with id chatStatusView.
      oldViewHolder?.itemView?.findViewById<ChatMessageStatusView>(R.id.chatStatusView)?.toggleExtend()
    }

    extendedViewHolder = newViewHolder
  }

  /**
   * The checks run top to bottom and the first match wins, so a message matching more than one
   * branch gets the earlier one; reordering lines can change which holder a message uses.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Any DisplayMessage subtype not listed below falls through to VIEW_TYPE_NOT_SUPPORTED instead
    // of failing.
    return when {
      item is VisitorHeaderInfoMessage -> VIEW_TYPE_VISITOR_INFO
      item is RatingChatMessage -> VIEW_TYPE_RATING
      item is TypingIndicatorMessage -> VIEW_TYPE_TYPING
      item is HelpBotMessage -> VIEW_TYPE_HELPBOT
      item is SystemMessage -> VIEW_TYPE_SYSTEM
      item is VisitorPageChangedMessage -> VIEW_TYPE_PAGE_CHANGED
      item is DeletedMessage -> VIEW_TYPE_DELETED
      // HTML and text messages split on direction: only INCOMING picks the incoming type, and
      // every other direction value picks the outbound one.
      item is HtmlMessage -> { if (item.direction == ChatMessageDirectionType.INCOMING) { VIEW_TYPE_HTML_INCOMING } else { VIEW_TYPE_HTML_OUTBOUND } }
      item is TextMessage -> { if (item.direction == ChatMessageDirectionType.INCOMING) { VIEW_TYPE_TEXT_INCOMING } else { VIEW_TYPE_TEXT_OUTBOUND } }
      item is AttachmentMessage -> {
        // Support is checked before direction. For example, an incoming AttachmentMessage with
        // isSupported false gets 13 and is shown by NotSupportedViewHolder, which onBindViewHolder
        // leaves unbound.
        when {
          // not supported attachments
          !item.isSupported -> VIEW_TYPE_NOT_SUPPORTED
          // incoming attachments
          item.direction == ChatMessageDirectionType.INCOMING -> VIEW_TYPE_ATTACHMENT_INCOMING
          // outbound attachments
          else -> VIEW_TYPE_ATTACHMENT_OUTBOUND
        }
      }
      else -> VIEW_TYPE_NOT_SUPPORTED
    }
  }

  /**
   * Each holder gets its own binding, inflated with parent for layout params but not attached to
   * it (false), since RecyclerView adds the view itself. Every value getItemViewType can return
   * has a branch, so the throw is reached only by a viewType produced some other way.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      VIEW_TYPE_DELETED -> DeletedTextMessageViewHolder(ChatMessageDeletedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_RATING -> RatingMessageViewHolder(ChatMessageRatingExtendedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_SYSTEM -> SystemMessageViewHolder(ChatMessageSystemExtendedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_VISITOR_INFO -> VisitorHeaderInfoViewHolder(ChatMessageVisitorHeaderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_TYPING -> TypingIndicatorViewHolder(ChatTypingIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_ATTACHMENT_INCOMING -> IncomingAttachmentMessageViewHolder(ChatMessageAttachmentIncomingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_ATTACHMENT_OUTBOUND -> OutboundAttachmentMessageViewHolder(ChatMessageAttachmentOutboundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_HTML_INCOMING -> HtmlMessageIncomingViewHolder(ChatMessageHtmlIncomingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_HTML_OUTBOUND -> HtmlMessageOutboundViewHolder(ChatMessageHtmlOutboundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_TEXT_INCOMING -> IncomingTextMessageViewHolder(ChatMessageTextIncomingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_TEXT_OUTBOUND -> OutboundTextMessageViewHolder(ChatMessageTextOutboundBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_HELPBOT -> HelpBotViewHolder(ChatMessageHelpBotBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_PAGE_CHANGED -> VisitorPageChangedViewHolder(ChatMessageVisitorPageChangedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      VIEW_TYPE_NOT_SUPPORTED -> NotSupportedViewHolder(ChatMessageNotSupportedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
      else -> throw RuntimeException("Unknown view type $viewType")
    }
  }

  /**
   * The when has no else, so a message whose holder matches none of the pairs is left unbound and
   * keeps whatever the recycled holder showed before.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The item is read at the position argument passed for this bind.
    val item = getItem(position)
    // each message type is bound only by its matching holder; otherwise the next pair is tried
    when {
      item is VisitorHeaderInfoMessage && holder is VisitorHeaderInfoViewHolder -> holder.bind(item, onPageClick)
      item is RatingChatMessage && holder is RatingMessageViewHolder -> holder.bind(item)
      item is SystemMessage && holder is SystemMessageViewHolder -> holder.bind(item)
      item is VisitorPageChangedMessage && holder is VisitorPageChangedViewHolder -> holder.bind(item, onPageClick)
      item is HelpBotMessage && holder is HelpBotViewHolder -> holder.bind(item, onHelpBotClick)
      item is TextMessage && holder is IncomingTextMessageViewHolder -> holder.bind(item, onMessageLongClick)
      // Only the outbound text and outbound attachment holders receive onViewHolderExtend, so only
      // they can change extendedViewHolder.
      item is TextMessage && holder is OutboundTextMessageViewHolder -> holder.bind(item, onMessageLongClick, onResendClick, onViewHolderExtend)
      item is AttachmentMessage && holder is IncomingAttachmentMessageViewHolder -> holder.bind(item, onFileClick)
      item is AttachmentMessage && holder is OutboundAttachmentMessageViewHolder -> holder.bind(item, onFileClick, onViewHolderExtend)
      item is HtmlMessage && holder is HtmlMessageIncomingViewHolder -> holder.bind(item)
      item is HtmlMessage && holder is HtmlMessageOutboundViewHolder -> holder.bind(item)
      item is DeletedMessage && holder is DeletedTextMessageViewHolder -> holder.bind(item)
      // A typing indicator and any not-supported holder need no data, so these branches bind
      // nothing.
      item is TypingIndicatorMessage && holder is TypingIndicatorViewHolder -> {}
      holder is NotSupportedViewHolder -> {}
    }
  }

  /**
   * Returns the item at position 0, treating it as the newest. On an empty list getItem throws,
   * and the catch turns that into null.
   */
  fun getLastAddedItem(): DisplayMessage? = try { getItem(0) } catch (e: Exception) { null }
}
