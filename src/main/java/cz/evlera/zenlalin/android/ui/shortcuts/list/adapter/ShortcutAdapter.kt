/*
 * Feeds a RecyclerView with a mixed list of ShortcutListHeader and Shortcut items, diffed by
 * PresentableShortcutDiffUtil. Each position gets a view type from its item class, and
 * onCreateViewHolder inflates a header or shortcut row for that type. onBindViewHolder binds only
 * when the item and holder classes agree. The select-mode flag and click callback are passed
 * through to every shortcut row on bind.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.PresentableShortcut
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.data.shortcuts.ShortcutListHeader
import cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.viewholder.ShortcutViewHolder
import cz.evlera.zenlalin.android.util.ui.listheader.GenericHeaderViewHolder

import timber.log.Timber

class ShortcutAdapter(
    private val isSelectMode: Boolean = false,
    private val onItemClick: ((Shortcut) -> Unit)
) : ListAdapter<PresentableShortcut, RecyclerView.ViewHolder>(
    PresentableShortcutDiffUtil()
) {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        private const val SHORTCUT = 0
        private const val HEADER = 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ShortcutListHeader -> HEADER
            is Shortcut -> SHORTCUT
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * Any type other than HEADER, in practice SHORTCUT, gets a shortcut row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generic_list_header, parent, false)
                GenericHeaderViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_shortcut, parent, false)
                ShortcutViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: PresentableShortcut = getItem(position)

        // If the item and holder classes don't match, the error is logged and the row is left
        // unbound rather than crashing.
        when {
            item is ShortcutListHeader && holder is GenericHeaderViewHolder -> {
                holder.bind(item)
            }

            item is Shortcut && holder is ShortcutViewHolder -> {
                holder.bind(item, isSelectMode, onItemClick)
            }

            else -> {
                Timber.e("Unknown holder type ${holder.javaClass.simpleName}")
            }
        }
    }

    /**
     * Returns null for header positions, so callers can tell a shortcut row from a section header.
     */
    fun getShortcutFromPosition(position: Int): Shortcut? {
        val item: PresentableShortcut = getItem(position)
        return if (item is Shortcut) item else null
    }
}
