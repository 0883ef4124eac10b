/*
 * Fills the status row under a chat message with the send time, a delivery icon, a
 * sending-in-progress or sending-failed marker, and an extended info line that starts hidden.
 * bind() takes the message and the bubble's background layout. It handles incoming messages in one
 * step. For outgoing ones it branches on delivery state, and for states other than pending and
 * failed it picks an icon and a channel-specific text. toggleExtend() then shows or hides that
 * text and recolors the stored background, so it only changes a color after bind() has supplied
 * one.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.chat.message.ChatBubbleType
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDirectionType
import cz.evlera.zenlalin.android.data.chat.message.CommunicationMessage
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.extensions.px
import kotlinx.android.synthetic.main.view_chat_message_status.view.*

class ChatMessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The JVM getter is renamed so this property does not clash with View's own getBackground().
    // It stays null until the first bind(), and until then toggleExtend() changes no color.
    @get:JvmName("getBackground_2")
    var background: ConstraintLayout? = null
    // bind() resets this flag, because every bind path hides extendedInfoView.
    var isExtended: Boolean = false

    init {
        // The synthetic view references used below, such as time and wrapper, resolve only inside
        // the layout inflated here.
        View.inflate(context, R.layout.view_chat_message_status, this)
    }

    fun bind(item: CommunicationMessage, background: ConstraintLayout) {
        this.background = background
        isExtended = false
        // Time and status are shown only on the last bubble of a group
        val isLast = if (item is TextMessage) {
            // Email text messages count as last whatever their bubble type, so every email bubble
            // shows its time.
            item.bubbleType == ChatBubbleType.BOTTOM || item.bubbleType == ChatBubbleType.SINGLE || item.channel is Channel.Email
        } else {
            // Messages that are not TextMessage always show the time and status.
            true
        }

        val lastVisibility = if (isLast) View.VISIBLE else View.GONE
        time.visibility = lastVisibility
        statusImageView.visibility = lastVisibility
        bottomSpace.visibility = lastVisibility
        topSpace.visibility = lastVisibility
        time.text = item.createdAt.parseToDisplayTime(context, false)
        // The color is set on every bind because setFailed() turns it red, and otherwise an
        // earlier failed state would carry over.
        time.setTextColor(ContextCompat.getColor(context, R.color.grey_600))

        // The wrapper is padded 4 units on the side its content is aligned to: start for incoming,
        // end for outgoing.
        if (item.direction == ChatMessageDirectionType.INCOMING) {
            setIncoming()
            wrapper.setPadding(4.px, 0, 0, 0)
        } else {
            wrapper.gravity = Gravity.END
            wrapper.setPadding(0, 0, 4.px, 0)

            // SENT, DELIVERED and SEEN fall through to setDependingOnDelivery(), which keeps the
            // time and status visibility chosen from isLast.
            when (item.deliveryState) {
                ChatMessageDeliveryState.PENDING -> setPending()
                ChatMessageDeliveryState.FAILED -> setFailed()
                else -> setDependingOnDelivery(item)
            }
        }
    }

    private fun setIncoming() {
        wrapper.gravity = Gravity.START
        sendingFailed.visibility = View.GONE
        sendingInProgress.visibility = View.GONE
        extendedInfoView.visibility = View.GONE
        statusImageView.visibility = View.GONE
    }

    private fun setPending() {
        statusImageView.visibility = View.GONE
        extendedInfoView.visibility = View.GONE
        sendingFailed.visibility = View.GONE
        statusImageView.visibility = View.GONE
        // A pending message hides its time even on the last bubble, and shows the spacers even on
        // non-last bubbles.
        time.visibility = View.GONE
        bottomSpace.visibility = View.VISIBLE
        topSpace.visibility = View.VISIBLE
        sendingInProgress.visibility = View.VISIBLE
    }

    private fun setFailed() {
        statusImageView.visibility = View.GONE
        extendedInfoView.visibility = View.GONE
        sendingInProgress.visibility = View.GONE
        // Unlike the pending state, the time keeps the visibility chosen from isLast here; only
        // its color changes.
        topSpace.visibility = View.VISIBLE
        bottomSpace.visibility = View.VISIBLE
        sendingFailed.visibility = View.VISIBLE
        time.setTextColor(ContextCompat.getColor(context, R.color.danger_600))
    }

    private fun setDependingOnDelivery(item: CommunicationMessage) {

        sendingFailed.visibility = View.GONE
        sendingInProgress.visibility = View.GONE
        extendedInfoView.visibility = View.GONE

        // The text is filled in now but stays hidden until toggleExtend() shows it.
        extendedInfoView.text = getExtendedInfo(item)

        val statusIcon = getDeliveryStatusIcon(item)

        if (statusIcon != null) {
            statusImageView.setImageResource(statusIcon)
        }

        // Clearing the image matters for SENT, which has no icon, so an icon from an earlier bind
        // is not left in place.
        if (statusIcon == null) {
            statusImageView.setImageDrawable(null)
        }
    }

    @DrawableRes
    private fun getDeliveryStatusIcon(item: CommunicationMessage): Int? {
        return when (item.deliveryState) {
            ChatMessageDeliveryState.FAILED -> R.drawable.alert_circle_outline
            ChatMessageDeliveryState.PENDING -> null
            ChatMessageDeliveryState.SENT -> null
            ChatMessageDeliveryState.DELIVERED -> R.drawable.ic_status_sent
            ChatMessageDeliveryState.SEEN -> R.drawable.ic_status_delivered
        }
    }

    // Channels other than Messenger, Standard and Email get an empty extended text.
    private fun getExtendedInfo(item: CommunicationMessage): String {
        return when (item.channel) {
            is Channel.Messenger -> getMessengerExtendedText(item)
            is Channel.Standard -> getStandardExtendedText(item)
            is Channel.Email -> getEmailExtendedText(item)
            else -> ""
        }
    }

    private fun getStandardExtendedText(item: CommunicationMessage): String {
        // readAt is optional. If it is null, the SEEN text is the label followed by a trailing
        // space.
        val readAt = item.readAt?.fromApiTimeFormat()?.parseToDisplayTime(context, false)
        val createdAt = item.createdAt.fromApiTimeFormat()?.parseToDisplayTime(context, false)

        return when (item.deliveryState) {
            ChatMessageDeliveryState.SEEN -> "${context.getString(R.string.conversation_detail_message_status_seen)} ${readAt ?: ""}"
            else -> "${context.getString(R.string.conversation_detail_message_status_delivered_chat)} ${createdAt ?: ""}"
        }
    }

    private fun getEmailExtendedText(item: CommunicationMessage): String {
        val text = when (item.deliveryState) {
            ChatMessageDeliveryState.FAILED -> R.string.conversation_detail_message_info_message_delivery_failed_to
            ChatMessageDeliveryState.PENDING -> R.string.conversation_detail_message_info_message_sent_to
            ChatMessageDeliveryState.SENT -> R.string.conversation_detail_message_info_message_sent_to
            ChatMessageDeliveryState.DELIVERED -> R.string.conversation_detail_message_status_delivered_email
            ChatMessageDeliveryState.SEEN -> R.string.conversation_detail_message_seen_chat
        }.let {
            context.getString(it)
        }

        // A null deliveryTo returns "" from the whole function, so the label is dropped as well,
        // not shown alone.
        return "$text ${item.deliveryTo ?: return ""}"
    }

    private fun getMessengerExtendedText(item: CommunicationMessage): String {
        val text = when {
            item.deliveryState == ChatMessageDeliveryState.SEEN -> R.string.conversation_detail_message_info_message_status_seen_messenger
            item.deliveryState == ChatMessageDeliveryState.PENDING || item.deliveryState == ChatMessageDeliveryState.SENT -> R.string.conversation_detail_message_info_message_status_sent_messenger
            // The specific fail reason must be checked before the generic FAILED branch, otherwise
            // its message could never be chosen.
            item.deliveryState == ChatMessageDeliveryState.FAILED && item.deliveryFailReason == "facebook.outside_allowed_window" -> R.string.conversation_detail_message_info_messenger_failed_closed_window
            item.deliveryState == ChatMessageDeliveryState.FAILED -> R.string.conversation_detail_message_info_message_status_failed_messenger
            item.deliveryState == ChatMessageDeliveryState.DELIVERED -> R.string.conversation_detail_message_status_delivered_messenger
            else -> null
        }

        // A null resource, reached only through the else branch, turns into an empty string.
        return text?.let { context.getString(it) } ?: ""
    }

    // For example, after bind() isExtended is false, so the first call shows the info and sets
    // primary_700, and a second call hides it and restores colorPrimary.
    fun toggleExtend() {
        isExtended = !isExtended
        extendedInfoView.visibility = if (isExtended) View.VISIBLE else View.GONE
        val color = if (isExtended) R.color.primary_700 else R.color.colorPrimary
        background?.setBackgroundColor(ContextCompat.getColor(context, color))
    }
}
