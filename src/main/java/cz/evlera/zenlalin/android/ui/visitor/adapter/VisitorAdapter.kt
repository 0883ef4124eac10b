/*
 * Shows a diffed list of visitors in a RecyclerView and, while loadingInProgress is true, appends
 * one extra loader row after the last visitor. getItemCount, getItemViewType and
 * onCreateViewHolder together decide whether a position is a visitor row or the loader, and
 * onBindViewHolder binds only visitor rows. Each visitor row's swipe layout is registered with one
 * shared ViewBinder, set to open only one row at a time and keyed by visitor id, so the host can
 * close a single visitor's row or save and restore swipe states through a Bundle.
 */
package cz.evlera.zenlalin.android.ui.visitor.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.apachat.swipereveallayout.core.SwipeLayout
import com.apachat.swipereveallayout.core.ViewBinder
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.ui.visitor.VisitorDiffUtil
import cz.evlera.zenlalin.android.ui.visitor.VisitorListCallback
import cz.evlera.zenlalin.android.ui.visitor.adapter.holder.VisitorViewHolder
import cz.evlera.zenlalin.android.util.ui.LoadingViewHolder

class VisitorAdapter(
    private val filesHost: String?,
    private var loadingInProgress: Boolean = false,
    private val callback: VisitorListCallback,
) : ListAdapter<Visitor, RecyclerView.ViewHolder>(VisitorDiffUtil()) {
    private val viewBinderHelper = ViewBinder().apply {
        setOpenOnlyOne(true)
    }

    /**
     * The loader takes one position after the visitors: with 10 visitors and loading on, the count
     * is 11 and position 10 is the loader.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (loadingInProgress) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (loadingInProgress && position == itemCount - 1) LOADER else ITEM
    }

    override fun getItemId(position: Int): Long {
        return try {
            val isItem = getItemViewType(position) == ITEM
            val item = getItem(position)

            // Visitor rows get an id derived from the visitor id's hash, so the id follows the
            // visitor rather than its position.
            if (isItem && item != null) getItem(position).id.hashCode().toLong() else super.getItemId(position)
        } catch (e: Exception) {
            super.getItemId(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.item_visitor, parent, false)
                VisitorViewHolder(view)
            }
            else -> {
                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(LoadingViewHolder.layout, parent, false)
                LoadingViewHolder(view)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VisitorViewHolder -> {
                val item = getItem(holder.adapterPosition)
                // Registers this row's swipe layout under the visitor id, the same key unSwipe
                // uses to close it.
                viewBinderHelper.bind(holder.itemView.findViewById<SwipeLayout>(R.id.swipeRevealLayout), item.id)

                holder.bind(item, filesHost, callback)
            }
        }
    }

    fun notifyLoadingInProgress(inProgress: Boolean) {
        val oldValue = loadingInProgress
        this.loadingInProgress = inProgress

        if (oldValue != inProgress) {
            // When loading stops, itemCount already excludes the loader, so the removed index
            // equals the new count: with 10 visitors the loader sat at 10 and itemCount is now 10.
            if (oldValue) {
                notifyItemRemoved(itemCount)
            } else {
                // When loading starts, itemCount already includes the loader, so it sits at
                // itemCount - 1.
                notifyItemInserted(itemCount - 1)
            }
        }
    }

    fun unSwipe(visitor: Visitor) {
        viewBinderHelper.closeLayout(visitor.id)
    }

    /**
     * The host passes its Bundle here and to restoreStates so open swipe rows survive recreation.
     */
    fun saveStates(outState: Bundle?) {
        viewBinderHelper.saveStates(outState)
    }

    fun restoreStates(inState: Bundle?) {
        viewBinderHelper.restoreStates(inState)
    }

    companion object {
        private const val ITEM = 0
        private const val LOADER = 1
    }
}
