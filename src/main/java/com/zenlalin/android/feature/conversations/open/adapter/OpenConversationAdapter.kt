/*
 * Shows open conversations in a RecyclerView whose rows have a swipe-reveal layout. ListAdapter
 * diffs each submitted list with ConversationListItemDiffUtil, and every row is bound through
 * OpenConversationViewHolder as ConversationType.AGENT with the one callback given at
 * construction. The ViewBinder keeps each row's swipe state keyed by conversation id. Through
 * unSwipe the host can close a row, and through saveStates and restoreStates it keeps open rows
 * across recreation by passing its state Bundle along.
 */
package com.zenlalin.android.feature.conversations.open.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.apachat.swipereveallayout.core.ViewBinder
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.feature.conversations.ConversationListItemDiffUtil
import com.zenlalin.android.feature.databinding.ItemConversationOpenBinding

class OpenConversationAdapter(
    private val callback: OpenConversationCallback
) : ListAdapter<ConversationListItemWithAgents, RecyclerView.ViewHolder>(
    ConversationListItemDiffUtil()
) {

    private val viewBinderHelper: ViewBinder = ViewBinder()

    var currentAgentGroups: List<String> = listOf()

    init {
        // Opening one row's swipe layout closes any other row that is open.
        viewBinderHelper.setOpenOnlyOne(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemConversationOpenBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OpenConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates OpenConversationViewHolder.
        holder as OpenConversationViewHolder
        val item = getItem(position)
        // Binding by item.id rather than position makes the open or closed state follow the
        // conversation when a view is recycled for another row.
        viewBinderHelper.bind(holder.binding.swipeRevealLayout, item.id)
        holder.bind(item, ConversationType.AGENT, callback)
    }

    fun unSwipe(conversation: ConversationListItemWithAgents) {
        // Closes whichever layout is bound under this conversation's id.
        viewBinderHelper.closeLayout(conversation.id)
    }

    fun saveStates(outState: Bundle) {
        viewBinderHelper.saveStates(outState)
    }

    /**
     * A null Bundle, as on a first start, is handed on unchanged.
     */
    fun restoreStates(inState: Bundle?) {
        viewBinderHelper.restoreStates(inState)
    }
}
