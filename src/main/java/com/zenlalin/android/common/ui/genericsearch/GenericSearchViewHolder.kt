/*
 * Row holder that wraps the selection item binding and exposes it, so the population callback can
 * reach the row's views directly.
 */
package com.zenlalin.android.common.ui.genericsearch

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.databinding.ItemSelectionBinding

open class GenericSearchViewHolder<T>(val binding: ItemSelectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    open fun bind(item: T, clickCallback: (item: T) -> Unit) {

    }
}
