/*
 * Binds a text message into a chat bubble, shared by the incoming and outgoing holders. Each
 * holder exposes its views as properties, and the default bindViews fills them in one pass:
 * avatar, status, text, bubble corners, then the channel icon. Long presses on the card or on the
 * text both report the message text together with the wrapper view. The setupChannel extension
 * shows a circle-cropped channel icon for five channel kinds and hides it for any other.
 */
package com.zenlalin.android.feature.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.setVisible
import com.zenlalin.android.core.data.chat.channel.Channel
import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.chat.adapter.chat.decorateBubble

interface ITextMessageViewHolder {

    val context: Context
    val wrapper: View
    val message: TextView
    val avatar: SimpleAvatar
    val statusView: ChatMessageStatusView
    val channelIcon: ImageView
    val card: SeparateCornersCard
    val background: ConstraintLayout

    fun bindViews(item: TextMessage, onMessageLongClick: (text: String, view: View) -> Boolean) {
        avatar.setup(item.avatarSource)
        statusView.bind(item, background)
        message.text = item.text
        val radius = context.resources.getDimension(R.dimen.chat_round_corner_radius)
        // This runs after avatar.setup, so the visibility check below sees the avatar state left
        // by both calls.
        decorateBubble(card, avatar, item, radius)
        channelIcon.setupChannel(item.channel)
        // Order matters: setupChannel may have just shown the icon, and this overrides it, so the
        // icon never shows while the avatar is hidden.
        if (!avatar.isVisible) channelIcon.isVisible = false
        // One listener serves both the card and the text, so either view reports the same text and
        // wrapper. The Boolean from the callback tells Android whether the long press was
        // consumed.
        val listener = View.OnLongClickListener { onMessageLongClick(item.text, wrapper) }
        card.setOnLongClickListener(listener)
        message.setOnLongClickListener(listener)
    }
}

fun ImageView.setupChannel(channel: Channel) {
    // A recycled view whose channel falls through to else has its icon hidden rather than left
    // showing the previous message's icon.
    when (channel) {
        is Channel.Email,
        is Channel.EmailIntegration,
        is Channel.Messenger,
        is Channel.Integration,
        is Channel.WhatsApp -> {
            setVisible(true)
            Glide.with(this).load(channel.iconRes).circleCrop().into(this)
        }
        else -> setVisible(false)
    }
}
