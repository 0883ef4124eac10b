/*
 * Shows a carousel of chatbot statistic cards in three layouts: number, setup and fake.
 * getItemViewType maps each item to a view type constant, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder passes the item, lastUpdate and the shared callbacks to the
 * holder. Item diffing runs through ChatbotStatisticsDiffUtil, so callers supply whole lists with
 * submitList.
 */
package com.zenlalin.android.feature.smarthub.chatbot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsFake
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsInfo
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsNumber
import com.zenlalin.android.core.data.chatbot.statistics.ChatbotStatisticsSetup
import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsFakeBinding
import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsNumberBinding
import com.zenlalin.android.feature.databinding.ViewChatbotStatisticsSetupBinding
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract
import com.zenlalin.android.feature.smarthub.chatbot.adapter.holder.ChatBotStatisticsFakeViewHolder
import com.zenlalin.android.feature.smarthub.chatbot.adapter.holder.ChatBotStatisticsNumberViewHolder
import com.zenlalin.android.feature.smarthub.chatbot.adapter.holder.ChatBotStatisticsSetupViewHolder

/**
 * The callbacks object is shared by every holder this adapter binds.
 */
class StatisticCarouselAdapter(
  private val callbacks: StatisticsCallbackContract,
) : ListAdapter<ChatbotStatisticsInfo, RecyclerView.ViewHolder>(ChatbotStatisticsDiffUtil()) {

  companion object {
    private const val TYPE_NUMBER = 1
    private const val TYPE_SETUP = 2
    private const val TYPE_FAKE = 3
  }

  /**
   * This value is read only during binding, so setting it updates the cards bound after the change
   * and not the ones already on screen.
   */
  var lastUpdate: String? = null

  /**
   * Any item that is not one of the three known kinds throws here, before a holder is created.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is ChatbotStatisticsNumber -> TYPE_NUMBER
      // Setup and fake have no is check, so they are matched by equality with the value of that
      // name.
      ChatbotStatisticsSetup -> TYPE_SETUP
      ChatbotStatisticsFake -> TYPE_FAKE
      else -> throw IllegalArgumentException("Unknown chatbot statistic type")
    }
  }

  /**
   * The viewType comes from getItemViewType, so each constant creates exactly one holder class.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_NUMBER -> ViewChatbotStatisticsNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { ChatBotStatisticsNumberViewHolder(it) }
      TYPE_SETUP -> ViewChatbotStatisticsSetupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { ChatBotStatisticsSetupViewHolder(it) }
      TYPE_FAKE -> ViewChatbotStatisticsFakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { ChatBotStatisticsFakeViewHolder(it) }
      else -> throw IllegalArgumentException("Unknown chatbot statistic view type")
    }
  }

  /**
   * The holder type checks keep a wrong pairing from calling bind with mismatched arguments; such
   * a pairing is skipped silently.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (val item = getItem(position)) {
      is ChatbotStatisticsNumber -> {
        if (holder is ChatBotStatisticsNumberViewHolder) {
          holder.bind(item, lastUpdate, callbacks)
        }
      }
      is ChatbotStatisticsSetup -> {
        if (holder is ChatBotStatisticsSetupViewHolder) {
          holder.bind(callbacks)
        }
      }
      is ChatbotStatisticsFake -> {
        // The fake card has no bind method, so nothing is set on it.
        if (holder is ChatBotStatisticsFakeViewHolder) {
          // Nothing to do
        }
      }
      else -> {}
    }
  }
}
