/*
 * Renders shortcuts as rows and passes a tapped shortcut to the click callback supplied by the
 * fragment. `ShortcutDiffUtil` lets `submitList` update only the rows that changed. The fragment
 * feeds it from the view model's LiveData.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut
import cz.evlera.zenlalin.android.ui.chat.shortcut.adapter.viewholder.ShortcutWhispererViewHolder
import cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.ShortcutDiffUtil

class ShortcutWhispererAdapter(
    private val clickCallback: ((Shortcut) -> Unit)
) : ListAdapter<Shortcut, ShortcutWhispererViewHolder>(ShortcutDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortcutWhispererViewHolder {
        // Each row view is inflated without being attached, since the RecyclerView attaches it
        // itself.
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shortuct_whisperer, parent, false)
            .let(::ShortcutWhispererViewHolder)
            .let { viewHolder ->
                return viewHolder
            }
    }

    override fun onBindViewHolder(holder: ShortcutWhispererViewHolder, position: Int) {
        // If the item at this position is null, binding is skipped and the holder keeps its old
        // content.
        holder.bind(getItem(position) ?: return, clickCallback)
    }
}
