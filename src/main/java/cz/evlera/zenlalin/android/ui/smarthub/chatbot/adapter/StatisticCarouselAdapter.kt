/*
 * Renders a mixed list of statistics entries with one layout and view holder per entry kind.
 * getItemViewType maps each entry to a private constant, onCreateViewHolder inflates the matching
 * layout for it, and onBindViewHolder checks the entry's kind again before binding. Diffing comes
 * from ChatbotStatisticsDiffUtil, and lastUpdate is passed to every number holder at bind time.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsFake
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsInfo
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsNumber
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.ChatbotStatisticsSetup
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.StatisticsCallbackContract
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder.ChatBotStatisticsFakeViewHolder
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder.ChatBotStatisticsNumberViewHolder
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder.ChatBotStatisticsSetupViewHolder

class StatisticCarouselAdapter(
    private val callbacks: StatisticsCallbackContract
) : ListAdapter<ChatbotStatisticsInfo, RecyclerView.ViewHolder>(ChatbotStatisticsDiffUtil()) {

    /**
     * Read only while binding, so changing it does not redraw rows already on screen until they
     * are rebound.
     */
    var lastUpdate: String? = null

    override fun getItemViewType(position: Int): Int {
        // The setup and fake entries are objects, so they are matched by equality; any other
        // ChatbotStatisticsInfo implementation throws here.
        return when (val item = getItem(position)) {
            is ChatbotStatisticsNumber -> TYPE_NUMBER
            ChatbotStatisticsSetup -> TYPE_SETUP
            ChatbotStatisticsFake -> TYPE_FAKE
            else -> throw IllegalArgumentException("Unknown chatbot statistic type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types come from getItemViewType above, so the else branch is reached only if these
        // constants and that mapping diverge.
        return when (viewType) {
            TYPE_NUMBER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_chatbot_statistics_number, parent, false)
                ChatBotStatisticsNumberViewHolder(view)
            }

            TYPE_SETUP -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_chatbot_statistics_setup, parent, false)
                ChatBotStatisticsSetupViewHolder(view)
            }

            TYPE_FAKE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_chatbot_statistics_fake, parent, false)
                ChatBotStatisticsFakeViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown chatbot statistic view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts skip binding when the holder has the wrong class, and the fake holder is
        // cast but nothing is bound to it.
        when (val chatbotInfo = getItem(position)) {
            is ChatbotStatisticsNumber -> (holder as? ChatBotStatisticsNumberViewHolder)?.bind(chatbotInfo, lastUpdate, callbacks)
            is ChatbotStatisticsSetup -> (holder as? ChatBotStatisticsSetupViewHolder)?.bind(callbacks)
            is ChatbotStatisticsFake -> (holder as? ChatBotStatisticsFakeViewHolder)
        }
    }

    /**
     * Arbitrary view-type values that only need to differ from one another within this adapter.
     */
    companion object {

        private const val TYPE_NUMBER = 1

        private const val TYPE_SETUP = 2

        private const val TYPE_FAKE = 3
    }
}
