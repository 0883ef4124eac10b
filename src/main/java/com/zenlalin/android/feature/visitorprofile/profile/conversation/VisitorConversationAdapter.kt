/*
 * Feeds a RecyclerView with conversation items. ListAdapter compares each submitted list with
 * ConversationListItemDiffUtil to find changed rows. onCreateViewHolder inflates one item binding
 * per holder, and onBindViewHolder passes the item at a position and the shared click callback to
 * VisitorConversationViewHolder.bind.
 */
package com.zenlalin.android.feature.visitorprofile.profile.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.feature.conversations.ConversationListItemDiffUtil
import com.zenlalin.android.feature.databinding.ItemVisitorConversationBinding

class VisitorConversationAdapter(private val onConversationClickCallback: (conversation: ConversationListItemWithAgents) -> Unit) :
    ListAdapter<ConversationListItemWithAgents, VisitorConversationViewHolder>(ConversationListItemDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorConversationViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // passed only for layout params.
        return VisitorConversationViewHolder(
            ItemVisitorConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: VisitorConversationViewHolder, position: Int) {
        // The callback is passed again on every bind, so a recycled holder's click listener is
        // replaced with one for its new item.
        holder.bind(getItem(position), onConversationClickCallback)
    }

}
