/*
 * Binds a trigger chatbot row: its title, an indicator tinted by active state, and a switch that
 * reports each user toggle through the supplied callback.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot
import kotlinx.android.synthetic.main.item_chatbot_trigger.view.*

class AutomaticMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(chatbot: Chatbot, onSelectionChange: (Chatbot, Boolean) -> Unit) {
        itemView.label.text = chatbot.title

        // The listener captures the chatbot from this bind, so a recycled row reports toggles for
        // its current item.
        val switchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onSelectionChange(chatbot, isChecked)
        }

        val indicatorColor = if (chatbot.isActive) {
            R.color.success_600
        } else {
            R.color.grey_500
        }

        // SRC_IN keeps the indicator's shape and replaces its color. The success color shows an
        // active chatbot and grey an inactive one.
        itemView.activeIndicator.setColorFilter(
            ContextCompat.getColor(itemView.context, indicatorColor),
            PorterDuff.Mode.SRC_IN
        )

        // The listener is detached before isChecked is restored. Otherwise, syncing a recycled
        // switch would fire onSelectionChange as if the user had toggled it, and then the listener
        // is attached again.
        itemView.switchView.setOnCheckedChangeListener(null)
        itemView.switchView.isChecked = chatbot.isActive
        itemView.switchView.setOnCheckedChangeListener(switchListener)
    }
}
