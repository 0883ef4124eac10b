/*
 * Decides for the list differ whether two entries are the same row and whether a rebound row would
 * look unchanged, matching shortcuts by id and comparing only the fields the row shows.
 */
package com.zenlalin.android.feature.shortcuts.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.shortcuts.PresentableShortcut
import com.zenlalin.android.core.data.shortcuts.Shortcut

class PresentableShortcutDiffUtil : DiffUtil.ItemCallback<PresentableShortcut>() {

    override fun areItemsTheSame(oldItem: PresentableShortcut, newItem: PresentableShortcut): Boolean {
        if (oldItem is Shortcut && newItem is Shortcut) {
            // Matching on id lets an edited shortcut be rebound in place instead of being removed
            // and reinserted.
            return oldItem.id == newItem.id
        }

        // Any pair that is not two shortcuts, such as two headers, is the same item only when equal.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: PresentableShortcut, newItem: PresentableShortcut): Boolean =
        if (oldItem is Shortcut && newItem is Shortcut) {
            oldItem.text == newItem.text && oldItem.name == newItem.name &&
                oldItem.type == newItem.type && oldItem.isActive == newItem.isActive &&
                oldItem.cellType == newItem.cellType
        } else {
            // The differ asks about contents only for pairs already judged the same item, so
            // non-shortcut pairs here are equal.
            true
        }
}
