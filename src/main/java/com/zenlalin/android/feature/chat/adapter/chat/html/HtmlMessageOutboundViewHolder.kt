/*
 * Holds one outbound HTML chat message row and passes all drawing to
 * IHtmlMessageViewHolder.bindViews. The constructor defaults read the needed views from the
 * outbound layout's binding, so callers pass only the binding. The shared code decides colours
 * from the message's direction and AI flag, not from the holder type.
 */
package com.zenlalin.android.feature.chat.adapter.chat.html

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.chat.message.HtmlMessage
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.databinding.ChatMessageHtmlOutboundBinding

class HtmlMessageOutboundViewHolder(
    private val binding: ChatMessageHtmlOutboundBinding,
    override val context: Context = binding.root.context,
    override val avatar: SimpleAvatar = binding.avatar,
    override val statusView: ChatMessageStatusView = binding.chatStatusView,
    override val channelIcon: ImageView = binding.channelIcon,
    override val cardInside: ConstraintLayout = binding.cardInside,
    override val card: SeparateCornersCard = binding.card,
    override val touchyWebView: TouchyWebView = binding.touchyWebView,
) : RecyclerView.ViewHolder(binding.root), IHtmlMessageViewHolder {

    /**
     * Each call redraws every view of the row and reloads the web view content.
     */
    fun bind(item: HtmlMessage) {
        bindViews(item)
    }
}
