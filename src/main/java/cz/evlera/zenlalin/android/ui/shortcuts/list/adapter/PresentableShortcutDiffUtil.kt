package cz.evlera.zenlalin.android.ui.shortcuts.list.adapter

import androidx.recyclerview.widget.DiffUtil

import cz.evlera.zenlalin.android.data.shortcuts.PresentableShortcut
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut

/**
 * Diffs the mixed header/shortcut list. Only Shortcut pairs are compared field by field; any pair
 * with a non-Shortcut on either side is the same item only when the two are equal.
 */
class PresentableShortcutDiffUtil : DiffUtil.ItemCallback<PresentableShortcut>() {
    override fun areItemsTheSame(
        oldItem: PresentableShortcut,
        newItem: PresentableShortcut
    ): Boolean {
        val itemA = oldItem as? Shortcut
        val itemB = newItem as? Shortcut

        if (itemA == null || itemB == null) return oldItem == newItem

        // Identity is the id alone, so a shortcut whose fields change animates as an in-place
        // change, not a remove and insert.
        return itemA.id == itemB.id
    }

    override fun areContentsTheSame(
        oldItem: PresentableShortcut,
        newItem: PresentableShortcut
    ): Boolean {
        val itemA = oldItem as? Shortcut
        val itemB = newItem as? Shortcut

        // Only these five fields decide whether a shortcut row is rebound.
        if (itemA == null || itemB == null) return true

        return (itemA.text == itemB.text &&
                itemA.name == itemB.name &&
                itemA.type == itemB.type &&
                itemA.isActive == itemB.isActive &&
                itemA.cellType == itemB.cellType)
    }
}
