/*
 * RecyclerView row that shows a GenericHeader's title from its string resource.
 */
package com.zenlalin.android.common.ui.view.listheader

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.databinding.ItemGenericListHeaderBinding

class GenericHeaderViewHolder(
    private val binding: ItemGenericListHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: GenericHeader
    ) = with(binding) {
        // Only the row at adapter position 0 hides its spacer, so the top header has no gap above
        // it.
        spacer.isVisible = adapterPosition != 0
        titleTextView.setText(item.titleRes)
    }
}
