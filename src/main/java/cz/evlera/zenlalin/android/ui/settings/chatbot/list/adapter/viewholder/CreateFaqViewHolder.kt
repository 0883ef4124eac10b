/*
 * Binds one chatbot row in a RecyclerView list. It shows the chatbot's title and tints the status
 * indicator with the success colour when the chatbot is active, or grey when it is not. A tap on
 * the title is passed to the caller's callback.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot

class CreateFaqViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        chatbot: Chatbot,
        onFaqChatbotClicked: (Chatbot) -> Unit
    ) {
        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        nameTextView.text = chatbot.title

        val activeIndicatorColorId = if (chatbot.isActive) R.color.success_600 else R.color.grey_500
        itemView.findViewById<ImageView>(R.id.activeIndicator).setColorFilter(
            ContextCompat.getColor(itemView.context, activeIndicatorColorId),
            PorterDuff.Mode.SRC_IN
        )

        // Only the title view is clickable, not the whole row; each bind replaces the listener, so
        // a recycled row reports the chatbot it now shows.
        itemView.findViewById<TextView>(R.id.nameTextView).setOnClickListener {
            onFaqChatbotClicked(chatbot)
        }
    }
}
