/*
 * Shows a help-bot message row. The text and button label come from the message's type, and a
 * button tap hands the same message back to the caller.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.helpbot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.helpbot.HelpBotMessage

class HelpBotViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: HelpBotMessage, callback: (HelpBotMessage) -> Unit) = with(item) {

        // This when is used as a value, so it must cover every subtype. Only Email fills its email
        // address into the format string.
        itemView.findViewById<TextView>(R.id.messageTextView).text = when (this) {
            is HelpBotMessage.Email -> itemView.context.getString(type.messageStringRes, email)
            is HelpBotMessage.Resolve -> itemView.context.getString(type.messageStringRes)
        }

        itemView.findViewById<MaterialButton>(R.id.actionButton).setText(item.type.buttonStringRes)
        // Inside with(item), this refers to the bound message, so the callback receives the
        // message rather than the holder.
        itemView.findViewById<MaterialButton>(R.id.actionButton).setOnClickListener { callback.invoke(this) }
    }
}
