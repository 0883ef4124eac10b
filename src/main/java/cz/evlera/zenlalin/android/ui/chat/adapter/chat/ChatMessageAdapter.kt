/*
 * Renders DisplayMessage items in a RecyclerView, using one of eleven layouts per item.
 * getItemViewType maps each item's runtime type to an integer, and for text and attachments also
 * its direction. onCreateViewHolder turns that integer into a holder with its inflated layout.
 * onBindViewHolder then matches item and holder types again and passes on the constructor's
 * callbacks and filesHost. Lists are diffed by ChatMessageDiffUtil through ListAdapter. Outbound
 * holders share one piece of state, the currently extended holder, through onViewHolderExtend.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.DisplayMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.header.VisitorHeaderInfoMessage
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage
import cz.evlera.zenlalin.android.data.chat.message.page.VisitorPageChangedMessage
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.data.chat.message.system.SystemMessage
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.data.chat.message.typing.TypingIndicatorMessage
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.attachment.IncomingAttachmentMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.attachment.OutboundAttachmentMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.helpbot.HelpBotViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.notsupported.NotSupportedViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.page.VisitorPageChangedViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.rating.RatingMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.system.SystemMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.text.IncomingTextMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.text.OutboundTextMessageViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.typing.TypingIndicatorViewHolder
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.visitorheader.VisitorHeaderInfoViewHolder

/**
 * Callbacks are only stored here; each is handed to the matching holder in onBindViewHolder.
 * filesHost may be null and reaches the holders unchanged.
 */
class ChatMessageAdapter(
    private val onFileClick: (message: AttachmentMessage) -> Unit,
    private val onMessageLongClick: (message: String, view: View) -> Boolean,
    private val onHelpBotClick: (message: HelpBotMessage) -> Unit,
    private val onResendClick: (message: TextMessage) -> Unit,
    private val filesHost: String?,
) : ListAdapter<DisplayMessage, RecyclerView.ViewHolder>(ChatMessageDiffUtil()) {

    /**
     * View type ids are produced by getItemViewType and switched on in onCreateViewHolder. Each
     * value must stay unique because RecyclerView pools holders by this number.
     */
    companion object {
        private const val TYPE_SYSTEM = 0
        private const val TYPE_ATTACHMENT_INCOMING = 1
        private const val TYPE_ATTACHMENT_OUTBOUND = 2
        private const val TYPE_TEXT_INCOMING = 3
        private const val TYPE_TEXT_OUTBOUND = 4
        private const val TYPE_RATING = 5
        private const val TYPE_TYPING_INDICATOR = 6
        private const val TYPE_VISITOR_HEADER_INFO = 7
        private const val TYPE_HELP_BOT = 8
        private const val TYPE_VISITOR_PAGE_CHANGED = 9
        private const val TYPE_NOT_SUPPORTED = 10
    }

    /**
     * The value chosen here is the viewType RecyclerView later passes to onCreateViewHolder, and
     * it decides which pooled holders may be reused for this position.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).run {
            // The first matching branch wins, so for an item matching several of these types, the
            // earlier check decides its view type.
            when (this) {
                is VisitorHeaderInfoMessage -> TYPE_VISITOR_HEADER_INFO
                is RatingMessage -> TYPE_RATING
                is TypingIndicatorMessage -> TYPE_TYPING_INDICATOR
                is HelpBotMessage -> TYPE_HELP_BOT
                is SystemMessage -> TYPE_SYSTEM
                is VisitorPageChangedMessage -> TYPE_VISITOR_PAGE_CHANGED
                is TextMessage -> if (direction == ChatMessageDirectionType.INCOMING) TYPE_TEXT_INCOMING else TYPE_TEXT_OUTBOUND
                is AttachmentMessage -> if (isSupported()) {
                    // Any direction other than INCOMING counts as outbound. Example: a supported
                    // attachment with outbound direction yields 2 and gets
                    // OutboundAttachmentMessageViewHolder.
                    if (direction == ChatMessageDirectionType.INCOMING) TYPE_ATTACHMENT_INCOMING else TYPE_ATTACHMENT_OUTBOUND
                } else {
                    // Attachments whose isSupported() is false share the placeholder layout used
                    // for unknown message types.
                    TYPE_NOT_SUPPORTED
                }
                else -> TYPE_NOT_SUPPORTED
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layouts are inflated with attachToRoot false because RecyclerView attaches the item view
        // itself. The throwing branch is reached only if a view type outside 0 to 10 arrives.
        return when (viewType) {
            TYPE_VISITOR_HEADER_INFO -> VisitorHeaderInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_visitor_header_info, parent, false)
            )
            TYPE_ATTACHMENT_INCOMING -> IncomingAttachmentMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_attachment_incoming, parent, false)
            )
            TYPE_ATTACHMENT_OUTBOUND -> OutboundAttachmentMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_attachment_outbound, parent, false)
            )
            TYPE_TEXT_INCOMING -> IncomingTextMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_text_incoming, parent, false)
            )
            TYPE_TEXT_OUTBOUND -> OutboundTextMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_text_outbound, parent, false)
            )
            TYPE_SYSTEM -> SystemMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_system_extended, parent, false)
            )
            TYPE_HELP_BOT -> HelpBotViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_help_bot, parent, false)
            )
            TYPE_VISITOR_PAGE_CHANGED -> VisitorPageChangedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_visitor_page_changed, parent, false)
            )
            TYPE_RATING -> RatingMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_rating_extended, parent, false)
            )
            TYPE_TYPING_INDICATOR -> TypingIndicatorViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_typing_indicator, parent, false)
            )
            TYPE_NOT_SUPPORTED -> NotSupportedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_message_not_supported, parent, false)
            )
            else -> throw RuntimeException("Unknown view type $viewType")
        }
    }

    /**
     * Binding needs the expected item and holder pair. A mismatched pair falls into the empty
     * else, so the holder keeps showing what it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Text and attachment items are split here by holder class, not by direction, because
        // getItemViewType already chose the holder by direction.
        when {
            item is VisitorHeaderInfoMessage && holder is VisitorHeaderInfoViewHolder -> {
                holder.bind(item, filesHost)
            }
            item is RatingMessage && holder is RatingMessageViewHolder -> {
                holder.bind(item, filesHost)
            }
            item is SystemMessage && holder is SystemMessageViewHolder -> {
                holder.bind(item, filesHost)
            }
            item is VisitorPageChangedMessage && holder is VisitorPageChangedViewHolder -> {
                holder.bind(item)
            }
            item is HelpBotMessage && holder is HelpBotViewHolder -> {
                holder.bind(item, onHelpBotClick)
            }
            item is TextMessage && holder is IncomingTextMessageViewHolder -> {
                holder.bind(item, filesHost, onMessageLongClick)
            }
            item is TextMessage && holder is OutboundTextMessageViewHolder -> {
                // Only outbound holders receive onViewHolderExtend, so only they take part in
                // tracking the single extended holder.
                holder.bind(item, filesHost, onMessageLongClick, onResendClick, onViewHolderExtend)
            }
            item is AttachmentMessage && holder is IncomingAttachmentMessageViewHolder -> {
                holder.bind(item, filesHost, onFileClick)
            }
            item is AttachmentMessage && holder is OutboundAttachmentMessageViewHolder -> {
                holder.bind(item, filesHost, onFileClick, onViewHolderExtend)
            }
            // Typing indicator and not-supported holders get no data and show their layouts as
            // inflated.
            item is TypingIndicatorMessage && holder is TypingIndicatorViewHolder -> {
            }
            holder is NotSupportedViewHolder -> {
            }
            else -> {
            }
        }
    }


    /**
     * Holder whose message status is currently extended, or null; only onViewHolderExtend writes
     * it. The lambda below is a property set during construction, so it exists before the first
     * bind even though it is declared after onBindViewHolder.
     */
    private var extendedViewHolder: RecyclerView.ViewHolder? = null

    // Remembers the currently extended holder; extending a new one toggles the status view of the previous one.
    private val onViewHolderExtend = { holder: RecyclerView.ViewHolder, extend: Boolean ->
        extendedViewHolder = if (!extend) {
            // Collapsing any holder clears the reference, even when a different holder was stored.
            null
        } else {
            // Safe calls skip the toggle when nothing is stored or the stored view lacks
            // messageStatus. Example: extend A, then extend B; A's status view is toggled, then B
            // is stored.
            extendedViewHolder?.itemView?.findViewById<ChatMessageStatusView?>(R.id.messageStatus)?.toggleExtend()
            holder
        }
    }

    /**
     * Returns the item at position 0 of the current list. When the list is empty, getItem throws,
     * the exception is caught, and the result is null.
     */
    fun getLastAddedItem(): DisplayMessage? {
        return try {
            getItem(0)
        } catch (e: Exception) {
            null
        }
    }
}
