/*
 * Binds one swiped resolved-conversation row. The shared layout views are passed to
 * BaseConversationViewHolder through constructor defaults. bind first lets the base bindViews fill
 * the common fields. It then hides the online and unread markers, attaches click and delete
 * callbacks for the current conversation, and shows or hides the rating icon.
 */
package com.zenlalin.android.feature.conversations.resolved.adapter.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.feature.avatar.ComplexAvatarSmaller
import com.zenlalin.android.feature.conversations.BaseConversationViewHolder
import com.zenlalin.android.feature.databinding.ItemConversationResolvedBinding

/**
 * Every view parameter defaults to a view inside binding, so callers pass only the binding.
 */
internal class ResolvedConversationViewViewHolder(
    val binding: ItemConversationResolvedBinding,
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
        onConversationClicked: (ConversationListItemWithAgents) -> Unit,
        onDeleteClickCallback: (ConversationListItemWithAgents) -> Unit
    ) {
        // The visibility lines below run after bindViews, so whatever it set for these markers is
        // overridden on resolved rows.
        bindViews(conversation, conversationType)
        binding.layoutItemConversation.onlineIndicator.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the space these views take, so row layout stays the
        // same.
        binding.layoutItemConversation.missedCount.visibility = View.INVISIBLE
        binding.layoutItemConversation.lastMessageUnread.visibility = View.INVISIBLE
        // The listeners are replaced on every bind, so a recycled holder reports the conversation
        // it shows now, not the one it showed before.
        binding.layoutItemConversation.conversationContainer.setOnClickListener {
            onConversationClicked(conversation)
        }
        binding.deleteButton.setOnClickListener {
            onDeleteClickCallback(conversation)
        }

        // Both branches set visibility, because a recycled row may still show the icon of an
        // earlier rated conversation.
        if (conversation.rating != null) {
            binding.layoutItemConversation.ratingView.setImageResource(conversation.rating!!.icon)
            binding.layoutItemConversation.ratingView.visibility = View.VISIBLE
        } else {
            binding.layoutItemConversation.ratingView.visibility = View.GONE
        }
    }
}
