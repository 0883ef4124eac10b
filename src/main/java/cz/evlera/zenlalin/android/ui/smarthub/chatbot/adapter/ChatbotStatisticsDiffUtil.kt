/*
 * Tells ListAdapter how to match old and new carousel entries when a list is submitted, checking
 * identity first and then content.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter

import androidx.recyclerview.widget.DiffUtil

import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsFake
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsInfo
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsNumber
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsSetup

class ChatbotStatisticsDiffUtil : DiffUtil.ItemCallback<ChatbotStatisticsInfo>() {

    override fun areItemsTheSame(oldItem: ChatbotStatisticsInfo, newItem: ChatbotStatisticsInfo): Boolean {
        // Numbers count as the same row only when their types are equal; each singleton matches
        // any instance of its own kind, and entries of different kinds never match.
        return oldItem is ChatbotStatisticsNumber && newItem is ChatbotStatisticsNumber && oldItem.type == newItem.type
                || oldItem is ChatbotStatisticsFake && newItem is ChatbotStatisticsFake
                || oldItem is ChatbotStatisticsSetup && newItem is ChatbotStatisticsSetup
    }

    override fun areContentsTheSame(oldItem: ChatbotStatisticsInfo, newItem: ChatbotStatisticsInfo): Boolean {
        // Only numbers carry content, compared on text and trend; a matched setup or fake pair has
        // nothing to redraw, so it reports unchanged.
        return if (oldItem is ChatbotStatisticsNumber && newItem is ChatbotStatisticsNumber) {
            oldItem.text == newItem.text && oldItem.trend == newItem.trend
        } else {
            true
        }
    }
}
