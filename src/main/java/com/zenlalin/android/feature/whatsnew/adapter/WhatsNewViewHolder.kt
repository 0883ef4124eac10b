/*
 * Fills one what's-new row from the image, title and description resource ids carried by a
 * WhatsNew item.
 */
package com.zenlalin.android.feature.whatsnew.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.core.data.onboarding.WhatsNew
import com.zenlalin.android.feature.databinding.ItemWhatsNewBinding

internal class WhatsNewViewHolder(private val binding: ItemWhatsNewBinding)
    : RecyclerView.ViewHolder(binding.root) {


    fun bind(item: WhatsNew) {
        binding.imageView.setImageResource(item.imageRes)
        binding.titleTextView.setText(item.titleRes)
        // Unlike the title, which is set from its resource id, the description is first read as a
        // string and then passed through asHtml before display.
        binding.descriptionTextView.text =
            itemView.context.getString(item.descriptionRes).asHtml()
    }
}
