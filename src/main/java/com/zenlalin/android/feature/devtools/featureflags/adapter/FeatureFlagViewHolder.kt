/*
 * Binds one feature flag to a selection row: the background comes from the flag's cell type, the
 * label is its name, the check mark shows only when it is enabled, and a click hands the flag
 * back.
 */
package com.zenlalin.android.feature.devtools.featureflags.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.feature.databinding.ItemSelectionCheckedBinding

class FeatureFlagViewHolder(
    private val binding: ItemSelectionCheckedBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FeatureFlagGeneric, onItemClicked: (FeatureFlagGeneric) -> Unit) {
        binding.root.setBackgroundResource(item.cellType.backgroundRes)
        binding.label.text = item.name
        binding.check.isVisible = item.enabled
        binding.root.setOnClickListener { onItemClicked(item) }
    }
}
