/*
 * Backs a RecyclerView list of chatbot templates grouped under title and subtitle headers.
 * getItemViewType maps each item's class to one of three view types, onCreateViewHolder turns that
 * type into a header or template holder, and onBindViewHolder checks the holder against the item
 * before binding it. The adapter holds the item list itself, and submitList replaces it in place
 * and redraws the whole list.
 */
package com.zenlalin.android.feature.chatbot.template.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.skydoves.balloon.Balloon
import com.zenlalin.android.common.ui.view.listheader.GenericHeader
import com.zenlalin.android.common.ui.view.listheader.GenericHeaderViewHolder
import com.zenlalin.android.common.ui.view.tooltip.TooltipFactory
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItem
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItemSubtitle
import com.zenlalin.android.core.data.chatbot.template.ChatbotTemplateListItemTitle
import com.zenlalin.android.core.data.chatbot.template.IChatbotTemplateListItem
import com.zenlalin.android.common.ui.databinding.ItemGenericListHeaderBinding
import com.zenlalin.android.feature.databinding.ItemGenericListHeaderMediumBinding
import com.zenlalin.android.feature.databinding.ViewIconRowWithTooltipBinding

/**
 * Clicks on a template row go to onItemClick. Tapping a row's hint icon passes a newly built
 * tooltip balloon and the tapped view to onHintClick. submitList mutates the items list in place,
 * so a list passed in here is cleared and refilled.
 */
internal class ChatbotTemplateAdapter(
    private val onItemClick: (ChatbotTemplateListItem) -> Unit,
    private val onHintClick: (Balloon, View) -> Unit,
    private val items: MutableList<IChatbotTemplateListItem> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType and onCreateViewHolder both use these view type ids, so each id must map to
     * the same kind of item and layout in both methods.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_SUBTITLE = 1
        private const val TYPE_TEMPLATE = 2
    }

    /**
     * Every bound row shares this one tooltip factory instead of creating its own.
     */
    private val tooltipFactory = TooltipFactory()

    /**
     * An item that is not a title, subtitle or template throws here, before any holder is created
     * for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is ChatbotTemplateListItemTitle -> TYPE_TITLE
            is ChatbotTemplateListItemSubtitle -> TYPE_SUBTITLE
            is ChatbotTemplateListItem -> TYPE_TEMPLATE
            else -> throw IllegalArgumentException("unknown item: ${item::class.java.simpleName}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_TEMPLATE -> {
                val binding = ViewIconRowWithTooltipBinding.inflate(inflater, parent, false)
                ChatbotTemplateViewHolder(binding)
            }

            TYPE_TITLE -> {
                val binding = ItemGenericListHeaderMediumBinding.inflate(inflater, parent, false)
                // Titles inflate the medium header layout but reuse the plain header binding. bind
                // only succeeds while that layout keeps the views this binding looks up, and both
                // header kinds then share GenericHeaderViewHolder.
                GenericHeaderViewHolder(ItemGenericListHeaderBinding.bind(binding.root))
            }

            TYPE_SUBTITLE -> {
                val binding = ItemGenericListHeaderBinding.inflate(inflater, parent, false)
                GenericHeaderViewHolder(binding)
            }

            else -> throw IllegalArgumentException("unknown viewType: $viewType")
        }
    }

    /**
     * Dispatches by item class and then checks the holder class. A mismatch, for example a
     * template item landing on a header holder, throws instead of binding the wrong view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (val item = items[position]) {
            is GenericHeader -> {
                if (holder is GenericHeaderViewHolder) {
                    holder.bind(item)
                } else {
                    throw IllegalArgumentException(
                        "unknown holder: ${holder::class.java.simpleName} item: ${item::class.java.simpleName}"
                    )
                }
            }

            is ChatbotTemplateListItem -> {
                if (holder is ChatbotTemplateViewHolder) {
                    holder.bind(item, tooltipFactory, onItemClick, onHintClick)
                } else {
                    throw IllegalArgumentException(
                        "unknown holder: ${holder::class.java.simpleName} item: ${item::class.java.simpleName}"
                    )
                }
            }

            else -> {
                throw IllegalArgumentException(
                    "unknown holder: ${holder::class.java.simpleName} item: ${item::class.java.simpleName}"
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Update list of items and notify RecyclerView
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(items: List<IChatbotTemplateListItem>) {
        // Clearing and refilling keeps the same list instance. No per-item diff is computed, so
        // notifyDataSetChanged rebinds every row.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
