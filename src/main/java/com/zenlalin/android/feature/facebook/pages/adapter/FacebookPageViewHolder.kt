/*
 * Renders one page row: its name, a delete icon or a progress bar depending on isDeleting, and a
 * background chosen by the item's cellType.
 */
package com.zenlalin.android.feature.facebook.pages.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.facebook.FacebookPageDeleteAble
import com.zenlalin.android.feature.databinding.ItemFacebookPageBinding

internal class FacebookPageViewHolder(
    private val binding: ItemFacebookPageBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: FacebookPageDeleteAble,
        onDeleteClick: (FacebookPageDeleteAble) -> Unit
    ) {
        binding.pageNameTextView.text = item.name
        // INVISIBLE keeps the icon's space, so the row does not shift while the progress bar
        // replaces it.
        binding.deleteIcon.visibility = if (item.isDeleting) View.INVISIBLE else View.VISIBLE
        binding.progressBar.visibility = if (item.isDeleting) View.VISIBLE else View.GONE
        binding.container.setBackgroundResource(item.cellType.backgroundRes)
        // The listener is reset on every bind so a recycled row reports its current item, not a
        // stale one.
        binding.deleteIcon.setOnClickListener { onDeleteClick(item) }
    }
}
