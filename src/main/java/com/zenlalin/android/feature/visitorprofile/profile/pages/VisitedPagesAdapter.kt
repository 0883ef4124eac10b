/*
 * Binds a list of visited pages to rows that each show a label and a value, plus marker images
 * chosen by the row's place in the list. onBindViewHolder derives that place from the index and
 * the item count. It passes it, with the isVisitorOnline flag and the click callback, to the
 * holder's bind. Because isVisitorOnline is a plain mutable field read during binding, changing it
 * only affects rows bound afterwards. Tapping a row forwards its value to onPageClick.
 */
package com.zenlalin.android.feature.visitorprofile.profile.pages

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.common.LabelValueInterface
import com.zenlalin.android.core.data.visitor.VisitedPage
import com.zenlalin.android.feature.databinding.ItemVisitedPagesBinding

class VisitedPagesAdapter(
    var isVisitorOnline: Boolean = false,
    private val onPageClick: (url: String) -> Unit,
) : ListAdapter<VisitedPage, VisitedPagesAdapter.VisitedPagesViewHolder>(VisitedPagesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitedPagesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemVisitedPagesBinding.inflate(inflater, parent, false)
        return VisitedPagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VisitedPagesViewHolder, position: Int) {
        val item = getItem(position)
        val positionType = when {
            // The single-item check must come first, or a lone row would match position == 0 as
            // START; e.g. with three items, positions 0, 1 and 2 become START, MIDDLE and END.
            position == 0 && itemCount == 1 -> PositionType.START_SINGLE
            position == 0 -> PositionType.START
            position == itemCount - 1 -> PositionType.END
            else -> PositionType.MIDDLE
        }
        holder.bind(item, positionType, isVisitorOnline, onPageClick)
    }

    class VisitedPagesViewHolder(private val binding: ItemVisitedPagesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: LabelValueInterface,
            positionType: PositionType,
            isVisitorOnline: Boolean,
            onPageClick: (url: String) -> Unit
        ) {
            // A null or empty label or value renders as a dash.
            binding.label.text = if (item.label.isNullOrEmpty()) "-" else item.label
            binding.value.text = if (item.value.isNullOrEmpty()) "-" else item.value

            binding.endPositionViewGroup.visibility =
                if (positionType == PositionType.END) View.VISIBLE else View.GONE
            binding.middlePositionImageView.visibility =
                if (positionType == PositionType.MIDDLE) View.VISIBLE else View.GONE

            // START shows the start marker with its dashes, START_SINGLE shows the marker alone,
            // and MIDDLE and END hide both, relying on the views toggled just above.
            when (positionType) {
                PositionType.START_SINGLE -> {
                    binding.startPositionImageView.visibility = View.VISIBLE
                    binding.startDashesImageView.visibility = View.GONE
                }
                PositionType.START -> {
                    binding.startPositionImageView.visibility = View.VISIBLE
                    binding.startDashesImageView.visibility = View.VISIBLE
                }
                else -> {
                    binding.startPositionImageView.visibility = View.GONE
                    binding.startDashesImageView.visibility = View.GONE
                }
            }

            // tint the start position image green if the visitor is online, grey otherwise
            if (binding.startPositionImageView.visibility == View.VISIBLE) {
                val color = if (isVisitorOnline) R.color.green_400 else R.color.grey_500
                binding.startPositionImageView.imageTintList = ContextCompat
                    .getColorStateList(itemView.context, color)
            }

            // turn web URLs in the value into clickable links
            Linkify.addLinks(binding.value, Linkify.WEB_URLS)
            binding.value.linksClickable = true

            // The listener is replaced on every bind so it captures the current item; a null value
            // makes the tap do nothing, while an empty one is still passed on.
            binding.container.setOnClickListener {
                val url = item.value ?: return@setOnClickListener
                onPageClick(url)
            }
        }
    }

    enum class PositionType {
        START, START_SINGLE, MIDDLE, END
    }
}
