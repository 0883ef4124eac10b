/*
 * Binds the setup statistic card by forwarding its button tap to the shared callbacks'
 * onSetupBotClick.
 */
package com.zenlalin.android.feature.smarthub.chatbot.adapter.holder

import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsSetupBinding
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract

class ChatBotStatisticsSetupViewHolder(
  private val binding: ViewChatbotStatisticsSetupBinding,
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(callbacks: StatisticsCallbackContract) {
    // The item carries no data, so the button listener is the only thing bound.
    binding.setupButton.setOnClickListener {
      callbacks.onSetupBotClick()
    }
  }
}
