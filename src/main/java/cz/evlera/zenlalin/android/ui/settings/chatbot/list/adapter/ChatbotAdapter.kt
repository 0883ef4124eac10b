/*
 * Shows a RecyclerView list that mixes header rows with chatbot rows, and ListAdapter diffs list
 * updates through ChatbotDiffUtil. getItemViewType sorts each item into one of three view types,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder pairs the item with
 * its holder. Each holder gets one of the constructor callbacks: the click callback for
 * non-trigger chatbots, and the active-toggle callback for trigger chatbots.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import cz.evlera.zenlalin.android.data.chatbot.ChatbotType
import cz.evlera.zenlalin.android.data.chatbot.ui.ChatbotListHeader
import cz.evlera.zenlalin.android.data.chatbot.ui.PresentableChatbot
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder.AutomaticMessageViewHolder
import cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder.ChatbotListItemViewHolder
import cz.evlera.zenlalin.android.util.ui.listheader.GenericHeaderViewHolder
import timber.log.Timber

class ChatbotAdapter(
    private val onActiveChanged: (Chatbot, Boolean) -> Unit,
    private val onChatbotClicked: (Chatbot) -> Unit
) :
    ListAdapter<PresentableChatbot, RecyclerView.ViewHolder>(ChatbotDiffUtil()) {

    /**
     * These are view type ids. They must stay distinct because onCreateViewHolder tells the row
     * kinds apart only by these values.
     */
    companion object {
        private const val CHATBOT = 0
        private const val AUTOMATIC_MESSAGE = 1
        private const val HEADER = 2
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A TRIGGER chatbot becomes an AUTOMATIC_MESSAGE row, and a chatbot of any other type
        // becomes a CHATBOT row. An item that is neither a header nor a Chatbot throws
        // IllegalArgumentException with an empty message.
        return when {
            item is ChatbotListHeader -> HEADER
            item is Chatbot && item.type == ChatbotType.TRIGGER -> AUTOMATIC_MESSAGE
            item is Chatbot && item.type != ChatbotType.TRIGGER -> CHATBOT
            else -> throw IllegalArgumentException("")
        }
    }

    /**
     * An unknown view type does not throw here. The else branch falls back to the trigger layout
     * and AutomaticMessageViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            CHATBOT -> ChatbotListItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chatbot_faq, parent, false)
            )
            AUTOMATIC_MESSAGE -> AutomaticMessageViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chatbot_trigger, parent, false)
            )
            HEADER -> GenericHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_generic_list_header, parent, false)
            )
            else ->
                AutomaticMessageViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chatbot_trigger, parent, false)
                )
        }

    /**
     * Both the item and the holder are type-checked. A pair that does not match, such as a Chatbot
     * arriving at a GenericHeaderViewHolder, is only logged, and the row keeps whatever it showed
     * before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            item is ChatbotListHeader && holder is GenericHeaderViewHolder -> holder.bind(item)
            item is Chatbot && holder is ChatbotListItemViewHolder ->
                holder.bind(item, onChatbotClicked)
            item is Chatbot && holder is AutomaticMessageViewHolder ->
                holder.bind(item, onActiveChanged)
            else -> Timber.e("Unknown holder type ${holder::class.java.simpleName}")
        }
    }
}
