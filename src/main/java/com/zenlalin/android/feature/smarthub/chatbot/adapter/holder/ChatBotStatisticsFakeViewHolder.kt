/*
 * Holds the inflated placeholder statistic card. It binds no data and has no methods, so the
 * adapter only creates it.
 */
package com.zenlalin.android.feature.smarthub.chatbot.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsFakeBinding

class ChatBotStatisticsFakeViewHolder(
  binding: ViewChatbotStatisticsFakeBinding
) : RecyclerView.ViewHolder(binding.root)
