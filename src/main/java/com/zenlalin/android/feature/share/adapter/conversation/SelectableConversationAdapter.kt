/*
 * Shows SelectableConversation items in a RecyclerView, letting SelectableConversationDiffUtil
 * compute list changes and handing every bound row the caller's onClick callback.
 */
package com.zenlalin.android.feature.share.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.conversation.SelectableConversation
import com.zenlalin.android.feature.databinding.ItemSelectableConversationBinding

class SelectableConversationAdapter(
        private val onClick: (SelectableConversation) -> Unit
) : ListAdapter<SelectableConversation, SelectableConversationViewHolder>(SelectableConversationDiffUtil()) {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself; parent
     * is still passed so layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableConversationViewHolder =
            SelectableConversationViewHolder(ItemSelectableConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Rebinds recycled holders with the current item and the same onClick on every call.
     */
    override fun onBindViewHolder(holder: SelectableConversationViewHolder, position: Int) =
            holder.bind(getItem(position), onClick)
}
