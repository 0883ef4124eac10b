/*
 * Draws one color swatch: it tints the wrapper with the candidate's color, shows the oval only for
 * the selected candidate in black or white depending on how light the color is, and passes clicks
 * on to the adapter's callback with the bound item.
 */
package com.zenlalin.android.feature.tag.add.adapter

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.tag.ColorCandidate
import com.zenlalin.android.core.domain.widget.WidgetColorUtil
import com.zenlalin.android.feature.databinding.ItemWidgetThemingColorBinding

class WidgetColorViewHolder(private val binding: ItemWidgetThemingColorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ColorCandidate, onColorCandidateClicked: (ColorCandidate) -> Unit) {
        binding.colorWrapper.backgroundTintList = ColorStateList.valueOf(item.color)

        // Contrasting tint for the selection mark on top of the color
        val selectedOvalTint =
            if (WidgetColorUtil.isLight(item.color)) com.zenlalin.android.common.ui.R.color.black_constant else com.zenlalin.android.common.ui.R.color.white_constant
        // Visibility is set on every bind because holders are recycled and would otherwise keep an
        // earlier item's state.
        binding.selectedOvalImageView.visibility = if (item.selected) View.VISIBLE else View.GONE
        binding.selectedOvalImageView.imageTintList = ContextCompat.getColorStateList(
            itemView.context,
            selectedOvalTint
        )

        // The listener is reset on each bind so that it captures this item rather than one from an
        // earlier binding of a recycled holder.
        binding.root.setOnClickListener {
            onColorCandidateClicked(item)
        }
    }
}
