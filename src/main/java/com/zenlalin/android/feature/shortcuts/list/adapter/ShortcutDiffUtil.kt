/*
 * Lets a ListAdapter diff Shortcut lists, pairing old and new rows by id.
 */
package com.zenlalin.android.feature.shortcuts.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.shortcuts.Shortcut

class ShortcutDiffUtil : DiffUtil.ItemCallback<Shortcut>() {

    /**
     * Same id means the same row, so an edited shortcut updates in place.
     */
    override fun areItemsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Shortcut, newItem: Shortcut): Boolean =
        oldItem == newItem
}
