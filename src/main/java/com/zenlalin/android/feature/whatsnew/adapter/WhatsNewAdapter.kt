/*
 * Shows a fixed list of WhatsNew entries in a RecyclerView, one row per entry. Each row is
 * inflated from ItemWhatsNewBinding and filled by WhatsNewViewHolder.bind.
 */
package com.zenlalin.android.feature.whatsnew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.onboarding.WhatsNew
import com.zenlalin.android.feature.databinding.ItemWhatsNewBinding

internal class WhatsNewAdapter(val items: List<WhatsNew>)
    : RecyclerView.Adapter<WhatsNewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsNewViewHolder {
        // attachToParent must be false because RecyclerView adds the row itself. Attaching it here
        // as well would make that add throw.
        val binding = ItemWhatsNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatsNewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WhatsNewViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * The count comes straight from items. The list should not change size while it is shown, or
     * positions and count will disagree.
     */
    override fun getItemCount(): Int = items.size
}
