/*
 * Holds a RecyclerView row for the conversation loader layout, which the companion exposes so
 * adapters can inflate it.
 */
package com.zenlalin.android.common.ui.view

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.common.ui.R

class LoadingViewHolder(binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        val layout
            get() = R.layout.item_conversation_loader
    }
}
