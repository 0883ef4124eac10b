/*
 * Renders one preference entry as a list row by applying the item's cell background and labelling
 * its key and value with fixed prefixes.
 */
package com.zenlalin.android.feature.devtools.preferences.adapter

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.feature.databinding.ItemSharedPrefencesBinding
import com.zenlalin.android.feature.devtools.preferences.SharedPreferencesKeyValue

class AppSharedPreferencesViewHolder(
    private val binding: ItemSharedPrefencesBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SharedPreferencesKeyValue) {
        binding.container.setBackgroundResource(item.cellType.backgroundRes)

        // Both texts are set on every bind, so a recycled holder never shows the previous row's
        // key or value.
        binding.keyTextView.text = "KEY: ${item.key}"
        binding.valueTextView.text = "VALUE: ${item.value}"
    }
}
