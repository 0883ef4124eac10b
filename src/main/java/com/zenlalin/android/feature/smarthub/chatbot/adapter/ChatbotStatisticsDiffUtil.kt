/*
 * Tells ListAdapter how to match and compare statistic carousel items, so that list updates
 * animate only the cards that changed.
 */
package com.zenlalin.android.feature.smarthub.chatbot.adapter

import androidx.recyclerview.widget.DiffUtil

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsFake
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsSetup

class ChatbotStatisticsDiffUtil : DiffUtil.ItemCallback<ChatbotStatisticsInfo>() {

  override fun areItemsTheSame(oldItem: ChatbotStatisticsInfo, newItem: ChatbotStatisticsInfo): Boolean {
    // Because && binds tighter than ||, each line is one case. Number items match when their type
    // is equal, while fake and setup items match on their class alone.
    return oldItem is ChatbotStatisticsNumber && newItem is ChatbotStatisticsNumber && oldItem.type == newItem.type
        || oldItem is ChatbotStatisticsFake && newItem is ChatbotStatisticsFake
        || oldItem is ChatbotStatisticsSetup && newItem is ChatbotStatisticsSetup
  }

  override fun areContentsTheSame(oldItem: ChatbotStatisticsInfo, newItem: ChatbotStatisticsInfo): Boolean {
    return if (oldItem is ChatbotStatisticsNumber && newItem is ChatbotStatisticsNumber) {
      oldItem.text == newItem.text && oldItem.trend == newItem.trend
    } else {
      // Fake and setup items hold nothing shown to be compared, so a matched pair never rebinds.
      // For number items, only the text and trend are compared.
      true
    }
  }
}
