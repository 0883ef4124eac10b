/*
 * Renders the small status row under a chat bubble: the send time, a delivery icon, a pending or
 * failed marker, and a hidden line of extended delivery text. The adapter calls bind once per
 * message; it decides what is visible from the bubble position, channel and deletion, then sets
 * the layout by direction and by delivery state. The helper methods fill in the icon and the
 * extended text from the channel type and delivery state. toggleExtend later shows or hides that
 * text and recolours the bubble that was handed to bind.
 */
package com.zenlalin.android.feature.chat.adapter.chat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatBubbleType
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.ChatMessageDirectionType
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.CommunicationMessage
import com.zenlalin.android.core.data.chat.message.DeletedMessage
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.databinding.ViewChatMessageStatusBinding

class ChatMessageStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's children direct children of this view,
     * so no addView call is needed.
     */
    private val binding: ViewChatMessageStatusBinding = ViewChatMessageStatusBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Reset to false on every bind and flipped only by toggleExtend; it tracks whether
     * extendedInfoView is shown.
     */
    var isExtended: Boolean = false

    // Renamed getter so it does not clash with View.getBackground()
    @get:JvmName("getBackground_2")
    var background: ConstraintLayout? = null

    fun bind(item: CommunicationMessage, background: ConstraintLayout) {
        this.background = background
        isExtended = false
        // The row shows only under the last bubble of a group. For example, a BOTTOM or SINGLE
        // bubble shows it, and a MIDDLE-style bubble shows it only if it is an email or a deleted
        // message.
        val shouldBeVisible = item.bubbleType in arrayOf(ChatBubbleType.BOTTOM, ChatBubbleType.SINGLE) || item.channel is Channel.Email || item is DeletedMessage
        binding.time.isVisible = shouldBeVisible
        binding.statusImageView.isVisible = shouldBeVisible
        binding.bottomSpace.isVisible = shouldBeVisible
        binding.topSpace.isVisible = shouldBeVisible
        // The time is always set to the creation time first; for a failed email, setFailed
        // replaces it with the recipient text.
        binding.time.text = item.createdAt.fromApiTimeFormat().parseToDisplayTime(context)
        // Resetting the colour on every bind keeps the red set by setFailed from carrying over to
        // a later, non-failed message.
        binding.time.setTextColor(ContextCompat.getColor(context, R.color.grey_600))
        if (item.direction == ChatMessageDirectionType.INCOMING) {
            setIncoming()
            // The outgoing branch below sets END gravity, so incoming must set START again, which
            // setIncoming does.
            binding.wrapper.setPadding(4.dp, 0, 0, 0)
        } else {
            binding.wrapper.gravity = Gravity.END
            binding.wrapper.setPadding(0, 0, 4.dp, 0)
            // These three branches differ: PENDING hides the time, FAILED forces the icon visible,
            // and every other state keeps the visibility chosen above.
            when (item.deliveryState) {
                ChatMessageDeliveryState.PENDING -> setPending()
                ChatMessageDeliveryState.FAILED -> setFailed(item)
                else -> setDependingOnDelivery(item)
            }
        }
    }

    private fun setIncoming() {
        binding.wrapper.gravity = Gravity.START
        binding.sendingFailed.isVisible = false
        binding.sendingInProgress.isVisible = false
        binding.extendedInfoView.isVisible = false
        binding.statusImageView.isVisible = false
    }

    private fun setPending() {
        binding.statusImageView.isVisible = false
        binding.extendedInfoView.isVisible = false
        binding.sendingFailed.isVisible = false
        binding.statusImageView.isVisible = false
        // Pending hides the time even when shouldBeVisible was true, and it shows both spacers
        // around the progress marker.
        binding.time.isVisible = false
        binding.bottomSpace.isVisible = true
        binding.topSpace.isVisible = true
        binding.sendingInProgress.isVisible = true
    }

    private fun setFailed(item: CommunicationMessage) {
        binding.extendedInfoView.isVisible = false
        binding.sendingInProgress.isVisible = false
        binding.topSpace.isVisible = true
        binding.bottomSpace.isVisible = true
        binding.sendingFailed.isVisible = true
        if (item.channel is Channel.Email) {
            // For example, a failed email with deliveryTo "a@b" reads the prefix followed by "
            // a@b"; with null deliveryTo only the prefix remains.
            binding.time.text = context.getString(R.string.conversation_detail_message_info_message_delivery_failed_to) + (item.deliveryTo?.let { " $it" } ?: "")
        }
        binding.time.setTextColor(ContextCompat.getColor(context, R.color.red_600))
        // The icon is shown even on grouped bubbles where bind hid it, so a failure is never
        // hidden.
        binding.statusImageView.isVisible = true
        setDeliveryIcon(item)
    }

    private fun setDependingOnDelivery(item: CommunicationMessage) {
        binding.sendingFailed.isVisible = false
        binding.sendingInProgress.isVisible = false
        binding.extendedInfoView.isVisible = false
        // The text is filled now but stays hidden until toggleExtend makes it visible.
        binding.extendedInfoView.text = getExtendedInfo(item)
        setDeliveryIcon(item)
    }

    private fun setDeliveryIcon(item: CommunicationMessage) {
        val deliveryIconResId = getDeliveryStatusIcon(item)
        deliveryIconResId?.let {
            binding.statusImageView.setImageResource(it)
        } ?: run {
            // Clearing the drawable when no icon applies stops an icon from a previous bind from
            // staying on screen.
            binding.statusImageView.setImageDrawable(null)
        }
    }

    /**
     * PENDING, SENT and chatbot messages get no icon. Otherwise, for example, a SEEN agent message
     * maps to ic_status_delivered, and DELIVERED maps to ic_status_sent.
     */
    @DrawableRes
    private fun getDeliveryStatusIcon(item: CommunicationMessage): Int? =
        when {
            item.deliveryState == ChatMessageDeliveryState.PENDING -> null
            item.deliveryState == ChatMessageDeliveryState.SENT -> null
            item.sender == ChatTextMessageSender.CHATBOT -> null
            else -> {
                when (item.deliveryState) {
                    ChatMessageDeliveryState.DELIVERED -> R.drawable.ic_status_sent
                    ChatMessageDeliveryState.SEEN -> R.drawable.ic_status_delivered
                    ChatMessageDeliveryState.FAILED -> R.drawable.ic_alert_outline
                    else -> null
                }
            }
        }

    /**
     * Both email channel types share one text builder, Messenger and WhatsApp share another, and
     * any other channel yields an empty string.
     */
    private fun getExtendedInfo(item: CommunicationMessage): String =
        when (item.channel) {
            is Channel.Standard -> getStandardExtendedText(item)
            is Channel.Email -> getEmailExtendedText(item)
            is Channel.EmailIntegration -> getEmailExtendedText(item)
            is Channel.Messenger -> getMessengerExtendedText(item)
            is Channel.WhatsApp -> getMessengerExtendedText(item)
            else -> ""
        }

    private fun getStandardExtendedText(item: CommunicationMessage): String {
        // Seen text uses readAt and every other state uses createdAt; when a time is null, the
        // label is followed by a bare trailing space.
        val readTime = item.readAt?.fromApiTimeFormat()?.parseToDisplayTime(context, false)
        val createdTime = item.createdAt.fromApiTimeFormat()?.parseToDisplayTime(context, false)
        return when (item.deliveryState) {
            ChatMessageDeliveryState.SEEN ->
                context.getString(R.string.conversation_detail_message_status_seen) + " " + (readTime ?: "")
            else ->
                context.getString(R.string.conversation_detail_message_status_delivered_chat) + " " + (createdTime ?: "")
        }
    }

    private fun getEmailExtendedText(item: CommunicationMessage): String {
        // The when has no else branch, so it covers every delivery state, and PENDING reuses the
        // "sent to" wording.
        val prefix = when (item.deliveryState) {
            ChatMessageDeliveryState.SENT -> R.string.conversation_detail_message_info_message_sent_to
            ChatMessageDeliveryState.FAILED -> R.string.conversation_detail_message_info_message_delivery_failed_to
            ChatMessageDeliveryState.SEEN -> R.string.conversation_detail_message_seen_chat
            ChatMessageDeliveryState.DELIVERED -> R.string.conversation_detail_message_status_delivered_email
            ChatMessageDeliveryState.PENDING -> R.string.conversation_detail_message_info_message_sent_to
        }
        val prefixText = context.getString(prefix)
        // A null recipient returns an empty string for every state, so the looked-up prefix is
        // dropped.
        val deliveryTo = item.deliveryTo ?: return ""
        return prefixText + " " + deliveryTo
    }

    private fun getMessengerExtendedText(item: CommunicationMessage): String =
        when {
            item.deliveryState == ChatMessageDeliveryState.SEEN ->
                R.string.conversation_detail_message_info_message_status_seen_messenger
            item.deliveryState == ChatMessageDeliveryState.PENDING || item.deliveryState == ChatMessageDeliveryState.SENT ->
                R.string.conversation_detail_message_info_message_status_sent_messenger
            // This check must come before the plain FAILED branch; otherwise the closed-window
            // reason would never be reached, because the first matching branch wins.
            item.deliveryState == ChatMessageDeliveryState.FAILED && item.deliveryFailReason == "facebook.outside_allowed_window" ->
                R.string.conversation_detail_message_info_messenger_failed_closed_window
            item.deliveryState == ChatMessageDeliveryState.FAILED ->
                R.string.conversation_detail_message_info_message_status_failed_messenger
            item.deliveryState == ChatMessageDeliveryState.DELIVERED ->
                R.string.conversation_detail_message_status_delivered_messenger
            else -> null
        }?.let {
            context.getString(it)
        } ?: ""

    /**
     * Each call flips the state, so two calls restore the original look. Before any bind,
     * background is null and only the text visibility changes.
     */
    fun toggleExtend() {
        isExtended = !isExtended
        binding.extendedInfoView.isVisible = isExtended
        val backgroundColor = if (isExtended) R.color.blue_700 else R.color.colorPrimary
        background?.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
    }
}
