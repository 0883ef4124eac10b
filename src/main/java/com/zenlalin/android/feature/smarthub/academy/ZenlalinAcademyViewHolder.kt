/*
 * Fills one academy article card in a RecyclerView list. It shows a numbered position, the text
 * resources and a cropped photo, and it passes taps on the card to the statistics callback
 * contract.
 */
package com.zenlalin.android.feature.smarthub.academy

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.feature.databinding.ItemZenlalinAcademyBinding
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract

class ZenlalinAcademyViewHolder(private val binding: ItemZenlalinAcademyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ZenlalinAcademyArticle, contract: StatisticsCallbackContract) {
        // The ordinal starts at zero, so for ordinal 0 the label is "1.".
        binding.orderNumberTextView.text = "${item.ordinal + 1}."
        binding.lengthTextView.setText(item.lengthRes)
        binding.titleTextView.setText(item.titleRes)
        binding.descriptionTextView.setText(item.descriptionRes)
        // The transforms run in the order given. The photo is cropped to the view's bounds first,
        // so the 12dp rounding is applied to the visible edges of the cropped image.
        Glide.with(binding.imageView)
            .load(item.photoRes)
            .transform(
                CenterCrop(),
                // Only the top corners are rounded
                GranularRoundedCorners(
                    12.dp.toFloat(),
                    12.dp.toFloat(),
                    0f,
                    0f
                )
            )
            .into(binding.imageView)

        // Binding again replaces the listener, so a recycled card always reports the article it
        // was last bound to.
        binding.root.setOnClickListener {
            contract.onAcademyArticleClicked(item)
        }
    }
}
