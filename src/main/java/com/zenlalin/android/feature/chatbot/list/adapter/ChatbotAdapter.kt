/*
 * Shows a mixed list of section headers and chatbots with statistics in a RecyclerView, and diffs
 * updates through ChatbotDiffUtil. getItemViewType maps each item's class to a view type, and
 * onCreateViewHolder inflates the matching binding for that type. onBindViewHolder checks both the
 * item and the holder types before binding, and only chatbot rows receive the click callback.
 */
package com.zenlalin.android.feature.chatbot.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.databinding.ItemGenericListHeaderBinding
import com.zenlalin.android.common.ui.view.listheader.GenericHeaderViewHolder
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotItemWithStatistics
import com.zenlalin.android.core.data.chatbot.ui.ChatbotListHeader
import com.zenlalin.android.core.data.chatbot.ui.PresentableChatbot
import com.zenlalin.android.feature.chatbot.list.adapter.viewholder.ChatbotListItemViewHolder
import com.zenlalin.android.feature.databinding.ItemChatbotListBinding
import timber.log.Timber

internal class ChatbotAdapter(
    private val onChatbotClicked: (ChatbotItemWithStatistics) -> Unit
) : ListAdapter<PresentableChatbot, RecyclerView.ViewHolder>(ChatbotDiffUtil()) {

    /**
     * Any other PresentableChatbot subtype throws here, so a new subtype needs a branch both here
     * and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ChatbotListHeader -> HEADER
        is ChatbotItemWithStatistics -> CHATBOT
        else -> throw IllegalArgumentException("")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            ItemGenericListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::GenericHeaderViewHolder)
        } else {
            ItemChatbotListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let(::ChatbotListItemViewHolder)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A mismatched item and holder pair is only logged through Timber, and the row is left
        // unbound.
        when {
            item is ChatbotListHeader && holder is GenericHeaderViewHolder ->
                holder.bind(item)

            item is ChatbotItemWithStatistics && holder is ChatbotListItemViewHolder ->
                holder.bind(item, onChatbotClicked)

            else -> Timber.e("Unknown holder type ${holder::class.java.simpleName}")
        }
    }

    companion object {
        // Constants
        private const val CHATBOT = 0
        private const val HEADER = 2
    }

}
