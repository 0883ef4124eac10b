/*
 * Fills one shortcut row with its name and text, a green or grey dot for active or inactive, a
 * background from the shortcut's cell type, and a click listener.
 */
package com.zenlalin.android.feature.shortcuts.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.shortcuts.Shortcut
import com.zenlalin.android.feature.databinding.ItemShortcutBinding

class ShortcutViewHolder(private val binding: ItemShortcutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(shortcut: Shortcut, isSelectMode: Boolean, onItemClick: (shortcut: Shortcut) -> Unit) {
        binding.nameTextView.text = shortcut.name
        binding.textTextView.text = shortcut.text
        val colorRes = if (shortcut.isActive) {
            R.color.green_600
        } else {
            R.color.grey_500
        }
        binding.activeIndicator.setColorFilter(getColor(itemView.context, colorRes), PorterDuff.Mode.SRC_IN)

        // In select mode the status dot is hidden and the trailing icon becomes a share icon in
        // place of the settings arrow.
        binding.activeIndicator.visibility = if (isSelectMode) GONE else VISIBLE

        val arrowDrawable = if (isSelectMode) R.drawable.ic_share else R.drawable.ic_arrow_settings
        binding.arrow.setImageResource(arrowDrawable)

        binding.root.setBackgroundResource(shortcut.cellType.backgroundRes)

        // The listener is set again on every bind, so a recycled row reports the shortcut it now
        // shows and not an earlier one.
        binding.root.setOnClickListener { onItemClick(shortcut) }
    }
}
