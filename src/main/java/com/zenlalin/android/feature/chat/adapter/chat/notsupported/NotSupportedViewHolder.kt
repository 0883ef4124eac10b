/*
 * Wraps the layout for a chat message that has no dedicated rendering and offers no bind step.
 */
package com.zenlalin.android.feature.chat.adapter.chat.notsupported

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.feature.databinding.ChatMessageNotSupportedBinding

class NotSupportedViewHolder(binding: ChatMessageNotSupportedBinding) : RecyclerView.ViewHolder(binding.root)
