/*
 * Feeds a list of Shortcut items into a RecyclerView: ListAdapter diffs each submitted list with
 * ShortcutDiffUtil, a view holder is inflated per row, and each position is rebound with the click
 * callback given at construction.
 */
package com.zenlalin.android.feature.chat.shortcut.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.feature.chat.shortcut.adapter.viewholder.ShortcutWhispererViewHolder
import com.zenlalin.android.feature.databinding.ItemShortcutWhispererBinding
import com.zenlalin.android.feature.shortcuts.list.adapter.ShortcutDiffUtil

class ShortcutWhispererAdapter(private val clickCallback: (Shortcut) -> Unit) : ListAdapter<Shortcut, ShortcutWhispererViewHolder>(ShortcutDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutWhispererViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds the row to the
        // parent itself.
        val binding = ItemShortcutWhispererBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShortcutWhispererViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShortcutWhispererViewHolder, position: Int) {
        val shortcut = getItem(position) ?: return
        holder.bind(shortcut, clickCallback)
    }

}
