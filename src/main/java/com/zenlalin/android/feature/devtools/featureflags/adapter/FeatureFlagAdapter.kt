/*
 * A RecyclerView ListAdapter: each list passed to submitList is diffed by FeatureFlagDiffUtil, new
 * rows inflate ItemSelectionCheckedBinding, and each bind passes the flag at that position to
 * FeatureFlagViewHolder.
 */
package com.zenlalin.android.feature.devtools.featureflags.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.devtools.FeatureFlagGeneric
import com.zenlalin.android.feature.databinding.ItemSelectionCheckedBinding

/**
 * Lists the feature flags; a tapped row goes to onItemClicked. Rows are the same flag when their
 * names match.
 */
class FeatureFlagAdapter(
    private val onItemClicked: (FeatureFlagGeneric) -> Unit
) : ListAdapter<FeatureFlagGeneric, FeatureFlagViewHolder>(FeatureFlagDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureFlagViewHolder {
        // Passing parent with attachToParent false lets the row take the parent's layout params
        // while RecyclerView adds the view itself.
        val view = ItemSelectionCheckedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FeatureFlagViewHolder(view)
    }

    override fun onBindViewHolder(holder: FeatureFlagViewHolder, position: Int) {
        // Every bind hands the holder both the current item and the same click callback.
        holder.bind(getItem(position), onItemClicked)
    }

    private class FeatureFlagDiffUtil : DiffUtil.ItemCallback<FeatureFlagGeneric>() {
        override fun areItemsTheSame(oldItem: FeatureFlagGeneric, newItem: FeatureFlagGeneric) = oldItem.name == newItem.name

        /**
         * Uses the equals of FeatureFlagGeneric, so a flag whose name is unchanged but whose other
         * fields differ is rebound in place rather than removed and re-added.
         */
        override fun areContentsTheSame(oldItem: FeatureFlagGeneric, newItem: FeatureFlagGeneric) = oldItem == newItem
    }
}
