/*
 * Binds a chatbot row with a switch: it shows the title and a status indicator tinted by isActive,
 * and sets the switch from isActive. A user toggle is reported through onSelectionChange with this
 * row's chatbot and the new checked state. The switch listener has to be cleared, the value set,
 * then the listener reattached, in that order.
 */
package cz.evlera.zenlalin.android.ui.settings.chatbot.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chatbot.Chatbot

class TriggerChatbotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        chatbot: Chatbot,
        onSelectionChange: (Chatbot, Boolean) -> Unit
    ) {
        val label = itemView.findViewById<TextView>(R.id.label)
        label.text = chatbot.title

        // A new listener is built on each bind, so a recycled view reports the chatbot it is now
        // bound to, not an earlier one.
        val onCheckChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onSelectionChange(chatbot, isChecked)
        }

        // SRC_IN keeps the icon's shape but replaces its pixels with the resolved colour.
        val activeIndicatorId = if (chatbot.isActive) R.color.success_600 else R.color.grey_500
        itemView.findViewById<ImageView>(R.id.activeIndicator).setColorFilter(
            ContextCompat.getColor(itemView.context, activeIndicatorId),
            PorterDuff.Mode.SRC_IN
        )
        // Detach the listener while syncing the switch state so it does not fire for the bound value
        itemView.findViewById<SwitchCompat>(R.id.switchView).setOnCheckedChangeListener(null)
        itemView.findViewById<SwitchCompat>(R.id.switchView).isChecked = chatbot.isActive
        // Attached only after isChecked is set, so only later changes reach onSelectionChange.
        itemView.findViewById<SwitchCompat>(R.id.switchView).setOnCheckedChangeListener(
            onCheckChangeListener
        )
    }
}
