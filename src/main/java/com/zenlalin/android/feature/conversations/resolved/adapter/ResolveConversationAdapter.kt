/*
 * Shows resolved conversations in a RecyclerView, with an optional loader row after the last item.
 * ListAdapter diffs submitted lists with ConversationListItemDiffUtil, while the loadingInProgress
 * flag adds one extra position past the list. notifyLoadingInProgress flips that flag and reports
 * the insertion or removal of the loader row. Item rows are bound through
 * ResolvedConversationViewViewHolder with the current conversation type and both callbacks. One
 * shared ViewBinder tracks each row's swipe state by conversation id.
 */
package com.zenlalin.android.feature.conversations.resolved.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.apachat.swipereveallayout.core.ViewBinder
import com.zenlalin.android.common.ui.databinding.ItemConversationLoaderBinding
import com.zenlalin.android.common.ui.view.LoadingViewHolder
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.data.conversation.ConversationType
import com.zenlalin.android.feature.conversations.ConversationListItemDiffUtil
import com.zenlalin.android.feature.conversations.resolved.adapter.holder.ResolvedConversationViewViewHolder
import com.zenlalin.android.feature.databinding.ItemConversationResolvedBinding

class ResolveConversationAdapter(
    private var conversationType: ConversationType,
    private var loadingInProgress: Boolean = false,
    private val onClickCallback: (ConversationListItemWithAgents) -> Unit,
    private val onDeleteClickCallback: (ConversationListItemWithAgents) -> Unit
) : ListAdapter<ConversationListItemWithAgents, RecyclerView.ViewHolder>(
    ConversationListItemDiffUtil()
) {

    companion object {
        /**
         * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val ITEM = 0
        private const val LOADER = 1
    }

    /**
     * Shared by every bound row, so setOpenOnlyOne lets only one swipe layout stay open across the
     * list.
     */
    private val viewBinderHelper: ViewBinder = ViewBinder()

    init {
        viewBinderHelper.setOpenOnlyOne(true)
    }

    /**
     * While loading is on, an extra last position reports LOADER. onBindViewHolder binds only
     * ResolvedConversationViewViewHolder, so that row shows the loader after the items.
     */
    override fun getItemViewType(position: Int): Int =
        if (loadingInProgress && position == itemCount - 1) LOADER else ITEM

    /**
     * The loader row is not part of currentList, so it is counted here by hand.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (loadingInProgress) 1 else 0

    override fun getItemId(position: Int): Long {
        // getOrNull returns null for the loader position, which equals currentList.size, so that
        // row falls through to the default id.
        val item = currentList.getOrNull(position)
        return if (getItemViewType(position) == ITEM && item != null) {
            item.id.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM -> {
                val binding = ItemConversationResolvedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ResolvedConversationViewViewHolder(binding)
            }
            LOADER -> {
                LoadingViewHolder(
                    ItemConversationLoaderBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> throw IllegalArgumentException("Unknown ViewHolder type $parent")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResolvedConversationViewViewHolder) {
            val item = getItem(position)
            // Keyed by item id rather than position, so a recycled view picks up the open or
            // closed state of the conversation it now shows.
            viewBinderHelper.bind(holder.binding.swipeRevealLayout, item.id)
            holder.bind(
                item,
                conversationType,
                onClickCallback,
                onDeleteClickCallback
            )
        }
    }

    /**
     * No rows are notified here, so only rows bound after this call use the new type.
     */
    fun changeConversationType(conversationType: ConversationType) {
        this.conversationType = conversationType
    }

    fun notifyLoadingInProgress(inProgress: Boolean) {
        val oldLoadingInProgress = loadingInProgress
        loadingInProgress = inProgress

        // Nothing is reported when the flag is unchanged, so repeated calls with the same value
        // cause no changes.
        if (oldLoadingInProgress != inProgress) {
            if (oldLoadingInProgress) {
                // The flag is already off, so itemCount is back to the list size, which is the
                // loader's old index; with 5 items the loader at 5 is removed.
                notifyItemRemoved(itemCount)
            } else {
                // The flag is already on, so itemCount - 1 is the new last slot; with 5 items the
                // loader is inserted at 5.
                notifyItemInserted(itemCount - 1)
            }
        }
    }
}
