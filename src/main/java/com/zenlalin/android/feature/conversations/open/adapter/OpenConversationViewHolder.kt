/*
 * Binds one row of the open conversations list. The properties required by
 * BaseConversationViewHolder default to views of the included layoutItemConversation. bindViews
 * fills the shared parts first, then bind sets the state specific to open rows and attaches the
 * callback. All listeners are set again on every bind, so a recycled holder always reports the
 * conversation it currently shows.
 */
package com.zenlalin.android.feature.conversations.open.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.feature.avatar.ComplexAvatarSmaller
import com.zenlalin.android.feature.conversations.BaseConversationViewHolder
import com.zenlalin.android.feature.databinding.ItemConversationOpenBinding

/**
 * Only binding has to be passed. Every other argument defaults to a view inside it, which keeps
 * the base interface and this row pointing at the same views.
 */
internal class OpenConversationViewHolder(
    val binding: ItemConversationOpenBinding,
    override val context: Context = binding.root.context,
    override val wrapper: View = binding.root,
    override val conversationContainer: View = binding.layoutItemConversation.conversationContainer,
    override val name: TextView = binding.layoutItemConversation.name,
    override val time: TextView = binding.layoutItemConversation.time,
    override val lastMessage: TextView = binding.layoutItemConversation.lastMessage,
    override val lastMessageUnread: TextView = binding.layoutItemConversation.lastMessageUnread,
    override val onlineIndicator: ImageView = binding.layoutItemConversation.onlineIndicator,
    override val channelIconImageView: ImageView = binding.layoutItemConversation.channelIconImageView,
    override val tagGroupContainerComposeView: ComposeView = binding.layoutItemConversation.tagGroupContainerComposeView,
    override val avatar: ComplexAvatarSmaller = binding.layoutItemConversation.avatar
) : RecyclerView.ViewHolder(binding.root), BaseConversationViewHolder {

    fun bind(
        conversation: ConversationListItemWithAgents,
        conversationType: ConversationType,
        callback: OpenConversationCallback
    ) {
        // Runs before the lines below, so the visibility set here is what the row ends up showing.
        bindViews(conversation, conversationType)
        val item = binding.layoutItemConversation
        // Shown only while the visitor is online, hidden otherwise.
        item.onlineIndicator.isVisible = conversation.isVisitorOnline
        // An unread row shows the unread message style and the count of unread messages.
        item.lastMessage.isVisible = !conversation.isUnread
        item.lastMessageUnread.isVisible = conversation.isUnread
        item.missedCount.isVisible = conversation.isUnread
        // Set even while hidden. For example, 3 unread messages put the text "3" in the badge.
        item.missedCount.text = conversation.unreadMessagesCount.toString()
        // Open rows never show a rating; setting GONE also clears the value a recycled view may
        // carry.
        item.ratingView.visibility = View.GONE

        item.conversationContainer.setOnClickListener {
            callback.onConversationClick(conversation)
        }
        item.conversationContainer.setOnLongClickListener {
            callback.onConversationLongClick(conversation)
            // Returning true marks the long press as handled, so a normal click does not fire
            // after it.
            true
        }
        binding.moreButton.setOnClickListener {
            callback.onMoreOptionClick(conversation)
        }
        // The resolve button goes to closeConversation, not to onResolveOptionClick.
        binding.resolveButton.setOnClickListener {
            callback.closeConversation(conversation)
        }
    }
}
