/*
 * Shows GenericFilterAble items with one row layout, inflating a GenericSearchViewHolder for each
 * row and delegating binding to the supplied populateViewHolder function.
 * GenericFilterAbleDiffUtil decides how submitList updates the rows.
 */
package cz.evlera.zenlalin.android.util.ui.genericsearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

class GenericSearchAdapter<T : GenericFilterAble>(
    private val viewHolderLayout: Int,
    private val populateViewHolder: (GenericSearchViewHolder<T>, T) -> Unit
) : ListAdapter<T, GenericSearchViewHolder<T>>(GenericFilterAbleDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericSearchViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        return GenericSearchViewHolder(inflater.inflate(viewHolderLayout, null, false))
    }

    override fun onBindViewHolder(holder: GenericSearchViewHolder<T>, position: Int) {
        // Binding uses only the item at this position, so the same callback handles every row.
        with(getItem(position)) {
            populateViewHolder(holder, this)
        }
    }

    companion object {
        private const val ITEM = 0
        private const val TRIGGER = 1
    }
}
