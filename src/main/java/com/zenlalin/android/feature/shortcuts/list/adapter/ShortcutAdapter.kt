/*
 * Shows a mixed list of shortcut rows and section headers, diffing each submitted list with
 * PresentableShortcutDiffUtil. getItemViewType maps each entry to a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder checks entry and holder types again before
 * binding. The select-mode flag and click callback are fixed at construction and given to every
 * shortcut row on bind.
 */
package com.zenlalin.android.feature.shortcuts.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.databinding.ItemGenericListHeaderBinding
import com.zenlalin.android.common.ui.view.listheader.GenericHeaderViewHolder
import com.zenlalin.android.core.data.shortcuts.PresentableShortcut
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.core.data.shortcuts.ShortcutListHeader
import com.zenlalin.android.feature.databinding.ItemShortcutBinding
import com.zenlalin.android.feature.shortcuts.list.adapter.viewholder.ShortcutViewHolder
import timber.log.Timber

class ShortcutAdapter(
    private val isSelectMode: Boolean = false,
    private val onItemClick: (shortcut: Shortcut) -> Unit
) : ListAdapter<PresentableShortcut, RecyclerView.ViewHolder>(PresentableShortcutDiffUtil()) {

    companion object {
        private const val SHORTCUT = 0
        private const val HEADER = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only headers and shortcuts are supported; any other PresentableShortcut subtype throws
        // here, before a holder is created.
        return when (val item = getItem(position)) {
            is ShortcutListHeader -> HEADER
            is Shortcut -> SHORTCUT
            else -> throw IllegalArgumentException("")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) {
            GenericHeaderViewHolder(
                ItemGenericListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // Every view type other than HEADER, which here means SHORTCUT, gets a shortcut row.
            ShortcutViewHolder(
                ItemShortcutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item is ShortcutListHeader && holder is GenericHeaderViewHolder) {
            holder.bind(item)
        } else if (item is Shortcut && holder is ShortcutViewHolder) {
            holder.bind(item, isSelectMode, onItemClick)
        } else {
            // When the entry and holder types disagree, the row keeps whatever it showed before
            // and the mismatch is only logged.
            Timber.e("Unknown holder type ${holder.javaClass.simpleName}")
        }
    }

    /**
     * Returns null when the position holds a header rather than a shortcut.
     */
    fun getShortcutFromPosition(position: Int): Shortcut? {
        val item = getItem(position)
        return if (item is Shortcut) return item else null
    }
}
