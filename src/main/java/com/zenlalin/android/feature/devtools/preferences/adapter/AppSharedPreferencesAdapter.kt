/*
 * A RecyclerView ListAdapter: submitted lists are diffed on a background thread by
 * SharedPreferencesDiffUtil, new rows inflate ItemSharedPrefencesBinding, and each bind passes one
 * entry to AppSharedPreferencesViewHolder.
 */
package com.zenlalin.android.feature.devtools.preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.feature.databinding.ItemSharedPrefencesBinding
import com.zenlalin.android.feature.devtools.preferences.SharedPreferencesKeyValue

/**
 * Lists the stored preferences as key and value rows. Rows are the same entry when their keys match.
 */
class AppSharedPreferencesAdapter :
    ListAdapter<SharedPreferencesKeyValue, AppSharedPreferencesViewHolder>(SharedPreferencesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppSharedPreferencesViewHolder {
        // Passing parent with attachToParent false gives the row the parent's layout params and
        // leaves adding the view to RecyclerView.
        val view = ItemSharedPrefencesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return AppSharedPreferencesViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppSharedPreferencesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class SharedPreferencesDiffUtil : DiffUtil.ItemCallback<SharedPreferencesKeyValue>() {
        /**
         * With the key as identity, an entry whose value changes under the same key keeps its row
         * position.
         */
        override fun areItemsTheSame(oldItem: SharedPreferencesKeyValue, newItem: SharedPreferencesKeyValue) = oldItem.key == newItem.key

        /**
         * Uses the equals of SharedPreferencesKeyValue to decide whether a row with a matching key
         * must rebind, for example after its value changes.
         */
        override fun areContentsTheSame(oldItem: SharedPreferencesKeyValue, newItem: SharedPreferencesKeyValue) = oldItem == newItem
    }
}
