/*
 * Holds one incoming text message row. The constructor maps each view that ITextMessageViewHolder
 * needs to the matching view in the incoming layout binding, using default parameters. bind only
 * forwards to the shared bindViews, so incoming rows get no styling or click handling beyond what
 * that method sets.
 */
package com.zenlalin.android.feature.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.chat.message.text.TextMessage
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.databinding.ChatMessageTextIncomingBinding

class IncomingTextMessageViewHolder(
    private val binding: ChatMessageTextIncomingBinding,
    override val wrapper: View = binding.root,
    override val context: Context = binding.root.context,
    override val message: TextView = binding.message,
    override val statusView: ChatMessageStatusView = binding.chatStatusView,
    override val avatar: SimpleAvatar = binding.avatar,
    override val channelIcon: ImageView = binding.channelIcon,
    override val card: SeparateCornersCard = binding.card,
    override val background: ConstraintLayout = binding.cardInside
) : RecyclerView.ViewHolder(binding.root), ITextMessageViewHolder {

    /**
     * Call this on every adapter bind. Each call replaces the long-press listeners, so a recycled
     * holder never reports the previous message's text.
     */
    fun bind(item: TextMessage, onMessageLongClick: (text: String, view: View) -> Boolean) {
        this.bindViews(item, onMessageLongClick)
    }
}
