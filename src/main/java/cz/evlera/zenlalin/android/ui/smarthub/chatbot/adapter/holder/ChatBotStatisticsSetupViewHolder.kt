/*
 * Binds the setup card, whose only behavior is to forward a tap on its setup button to the shared
 * statistics callbacks.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.smarthub.chatbot.StatisticsCallbackContract

class ChatBotStatisticsSetupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(callbacks: StatisticsCallbackContract) {
        // Reassigned on each bind so the tap goes to the callbacks passed most recently.
        itemView.findViewById<Button>(R.id.setupButton).setOnClickListener {
            callbacks.onSetupBotClick()
        }
    }
}
