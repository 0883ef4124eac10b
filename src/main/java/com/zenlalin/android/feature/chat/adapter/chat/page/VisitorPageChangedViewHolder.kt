/*
 * Shows the title of a page the visitor moved to and makes the whole row clickable, handing that
 * page's URL to a callback supplied by the caller.
 */
package com.zenlalin.android.feature.chat.adapter.chat.page

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.chat.message.page.VisitorPageChangedMessage
import com.zenlalin.android.feature.databinding.ChatMessageVisitorPageChangedBinding

class VisitorPageChangedViewHolder(
    private val binding: ChatMessageVisitorPageChangedBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: VisitorPageChangedMessage, onPageClick: (String) -> Unit) {
        binding.pageTitleTextView.text = item.pageTitle
        itemView.setOnClickListener {
            // The URL is read when the click happens, and a null URL makes the click do nothing.
            val pageUrl = item.pageUrl ?: return@setOnClickListener
            onPageClick(pageUrl)
        }
    }
}
