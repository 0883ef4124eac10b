/*
 * Renders one news-center entry into a list row and forwards taps to the caller's callback. bind
 * fills the read marker, title, HTML content, type label and date, then loads the image through
 * Glide and sets the overlay text. Rows are recycled, so every bind must set each view again,
 * including clearing the overlay.
 */
package com.zenlalin.android.feature.newscenter.list.adapter

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.newscenter.NewsCenterData
import com.zenlalin.android.core.data.report.ReportIntervalType
import com.zenlalin.android.core.data.report.ReportListItem
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.toCalendar
import com.zenlalin.android.feature.databinding.ItemNewsCenterBinding
import java.util.Calendar

class NewsCenterViewHolder(private val binding: ItemNewsCenterBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NewsCenterData, onClickCallback: (newsCenterData: NewsCenterData) -> Unit) {
        // The indicator is shown only while the item is unread.
        binding.readIndicator.isVisible = !item.isRead
        binding.titleTextView.text = item.getTitleText(itemView.context)
        // The content is parsed as compact HTML, so tags in the string appear as styling instead
        // of as literal markup.
        binding.contentTextView.text =
            HtmlCompat.fromHtml(item.getContentText(itemView.context), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.typeTextView.setText(item.type.textRes)
        binding.dateTextView.text = item.date.fromApiTimeFormat("yyyy-MM-dd").parseToDisplayTime(itemView.context)
        // The placeholder alternates by id parity: id 4 gets the first image and id 7 the second,
        // so items with consecutive ids look different.
        val placeholderImageRes =
            if (item.id % 2 == 0) R.drawable.img_product_news_placeholder_1 else R.drawable.img_product_news_placeholder_2
        // The image falls back in order from the remote URL to the item's own resource to the
        // parity placeholder. It is center-cropped before its corners are rounded.
        Glide.with(itemView)
            .load(item.imageUrl ?: item.imageRes ?: placeholderImageRes)
            .transform(CenterCrop(), RoundedCorners(12))
            .into(binding.imageView)

        fillWeekOfYearForWeeklyReport(item)

        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener { onClickCallback(item) }
    }

    /**
     * The overlay gets a week number only for weekly report payloads and is empty in every other
     * case, so no stale number survives recycling.
     */
    private fun fillWeekOfYearForWeeklyReport(item: NewsCenterData) {
        binding.textOverImageTextView.text = when (val payload = item.payload) {
            is ReportListItem -> {
                when (payload.intervalType) {
                    ReportIntervalType.WEEKLY -> {
                        // A null at any step of the chain leaves the overlay empty.
                        val week = item.date?.fromApiTimeFormat()?.toCalendar()?.get(Calendar.WEEK_OF_YEAR)
                        week?.toString() ?: ""
                    }
                    ReportIntervalType.YEARLY -> ""
                }
            }
            else -> ""
        }
    }
}
