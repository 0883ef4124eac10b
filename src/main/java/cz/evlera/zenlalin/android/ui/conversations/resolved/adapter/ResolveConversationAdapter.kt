/*
 * Lists paged resolved conversations in a RecyclerView and can append one loading row after the
 * last paged item. loadingInProgress decides both the extra count and which position is the
 * loader. notifyLoadingInProgress flips that flag and reports the insert or removal at that spot.
 * Item rows are bound with the file host and click callback; the loader row isn't bound.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.ui.conversations.ConversationListItemDiffUtil
import cz.evlera.zenlalin.android.ui.conversations.resolved.adapter.holder.ResolvedConversationViewHolder
import cz.evlera.zenlalin.android.util.ui.LoadingViewHolder

class ResolveConversationAdapter(
        private val filesHost: String?,
        private var loadingInProgress: Boolean = false,
        private val clickAction: (ConversationListItemWithAgents) -> Unit
) : PagedListAdapter<ConversationListItemWithAgents, RecyclerView.ViewHolder>(ConversationListItemDiffUtil()) {

    /**
     * Example: 20 loaded items while loading gives 21 rows, and position 20 is the loader.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (loadingInProgress) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (loadingInProgress && position == itemCount - 1) {
            LOADER
        } else {
            ITEM
        }
    }

    /**
     * Stable ids come from the conversation id's hash; loader rows and not-yet-loaded null items
     * fall back to the base id.
     */
    override fun getItemId(position: Int): Long {
        val item = if (getItemViewType(position) == ITEM) getItem(position) else null
        return if (getItemViewType(position) == ITEM && item != null) {
            item.id.hashCode().toLong()
        } else {
            super.getItemId(position)
        }
    }

    /**
     * Only ITEM and LOADER are valid; any other type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM -> ResolvedConversationViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_resolved_conversations, parent, false)
        )
        LOADER -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(LoadingViewHolder.getLayout(), parent, false)
        )
        else -> throw IllegalArgumentException("Unknown viewholder type $viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ResolvedConversationViewHolder) {
            // getItem can be null for a position not loaded yet, and it is passed to bind as is.
            holder.bind(getItem(position), filesHost, clickAction)
        }
    }

    fun notifyLoadingInProgress(inProgress: Boolean) {
        val oldLoading = loadingInProgress
        loadingInProgress = inProgress

        // Notifies only on a real change, so the loader row is never inserted or removed twice.
        if (oldLoading != inProgress) {
            if (oldLoading) {
                // The loader sits one past the last paged item.
                notifyItemRemoved(super.getItemCount())
            } else {
                // Index super.getItemCount() is the slot right after the last paged item.
                notifyItemInserted(super.getItemCount())
            }
        }
    }

    companion object {
        private const val ITEM = 0
        private const val LOADER = 1
    }
}
