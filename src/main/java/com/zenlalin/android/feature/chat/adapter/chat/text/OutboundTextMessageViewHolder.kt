/*
 * Holds one outgoing text message row and adds color and click rules on top of the shared binding.
 * bind first runs bindViews. It then picks a bubble color by priority and sets the text and link
 * colors by message type. Finally it installs an item click that either resends a failed message
 * or toggles the status view's extended state and reports the new state.
 */
package com.zenlalin.android.feature.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.core.data.chatbot.ChatbotType
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.databinding.ChatMessageTextOutboundBinding

class OutboundTextMessageViewHolder(
    private val binding: ChatMessageTextOutboundBinding,
    override val wrapper: View = binding.root,
    override val context: Context = binding.root.context,
    override val message: TextView = binding.message,
    override val statusView: ChatMessageStatusView = binding.chatStatusView,
    override val avatar: SimpleAvatar = binding.avatar,
    override val channelIcon: ImageView = binding.channelIcon,
    override val card: SeparateCornersCard = binding.card,
    override val background: ConstraintLayout = binding.cardInside
) : RecyclerView.ViewHolder(binding.root), ITextMessageViewHolder {

    fun bind(
        item: TextMessage,
        onMessageLongClick: (text: String, view: View) -> Boolean,
        onResendClick: (item: TextMessage) -> Unit,
        onViewHolderExtend: (viewHolder: RecyclerView.ViewHolder, isExtended: Boolean) -> Unit
    ) {
        bindViews(item, onMessageLongClick)

        // The branches are checked top to bottom, so failure outranks AI and AI outranks note. For
        // example, a failed note is red, and an AI note is purple.
        @ColorRes
        val bubbleColor = when {
            item.deliveryState == ChatMessageDeliveryState.FAILED -> {
                R.color.red_500
            }
            item.chatbotType == ChatbotType.CHATBOT_AI -> {
                R.color.purple_500
            }
            item.type == "note" -> {
                R.color.yellow_300
            }
            else -> {
                R.color.colorPrimary
            }
        }
        binding.cardInside.setBackgroundColor(ContextCompat.getColor(itemView.context, bubbleColor))
        // The pair holds the text color first and the link color second. Notes get black text and
        // black links on the yellow bubble. Every other type gets white text with transparent
        // white links.
        val colors = if (item.type == "note") {
            R.color.black to R.color.black
        } else {
            R.color.white_constant to R.color.transparent_white
        }
        binding.message.setTextColor(ContextCompat.getColor(itemView.context, colors.first))
        binding.message.setLinkTextColor(ContextCompat.getColor(itemView.context, colors.second))

        // A click listener is set in both branches on every bind, so a recycled holder always
        // drops the previous message's click behavior.
        when (item.deliveryState) {
            ChatMessageDeliveryState.FAILED -> {
                itemView.setOnClickListener {
                    // Messages sent via email are not resent
                    if (item.channel !is Channel.Email) {
                        onResendClick(item)
                    }
                }
            }
            else -> {
                itemView.setOnClickListener {
                    // Toggling first means the callback gets the new state. For example, clicking
                    // a collapsed row extends it and passes true.
                    binding.chatStatusView.toggleExtend()
                    onViewHolderExtend.invoke(this, binding.chatStatusView.isExtended)
                }
            }
        }
    }
}
