/*
 * Tells a RecyclerView diff which visitors are the same row, matched by id, and whether a matched
 * row needs rebinding.
 */
package cz.evlera.zenlalin.android.ui.visitor

import androidx.recyclerview.widget.DiffUtil
import cz.evlera.zenlalin.android.data.visitor.Visitor

class VisitorDiffUtil : DiffUtil.ItemCallback<Visitor>() {

    override fun areItemsTheSame(oldItem: Visitor, newItem: Visitor): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Visitor, newItem: Visitor): Boolean {
        // A null page title or URL counts as equal to an empty one, so a change from null to empty
        // causes no rebind.
        return oldItem.displayName == newItem.displayName
                && oldItem.status == newItem.status
                && (oldItem.pageTitle ?: "") == (newItem.pageTitle ?: "")
                && (oldItem.pageUrl ?: "") == (newItem.pageUrl ?: "")
                && oldItem.banned == newItem.banned
    }
}
