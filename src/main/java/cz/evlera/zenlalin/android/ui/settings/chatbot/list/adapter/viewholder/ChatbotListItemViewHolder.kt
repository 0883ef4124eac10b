/*
 * Binds a non-trigger chatbot row: its title, an indicator tinted by active state, and a click on
 * the whole row that passes the chatbot to the callback.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import kotlinx.android.synthetic.main.item_chatbot_faq.view.*

class ChatbotListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(chatbot: Chatbot, onChatbotClicked: (Chatbot) -> Unit) {
        itemView.nameTextView.text = chatbot.title

        val indicatorColor = if (chatbot.isActive) {
            R.color.success_600
        } else {
            R.color.grey_500
        }

        itemView.activeIndicator.setColorFilter(
            ContextCompat.getColor(itemView.context, indicatorColor),
            PorterDuff.Mode.SRC_IN
        )

        // The click listener is replaced on every bind, so a recycled row reports the chatbot it
        // currently shows.
        itemView.setOnClickListener { onChatbotClicked(chatbot) }
    }
}
