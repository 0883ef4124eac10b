/*
 * Holder for the fake entry; it keeps its inflated view and binds nothing.
 */
package cz.evlera.zenlalin.android.ui.smarthub.chatbot.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChatBotStatisticsFakeViewHolder(
    view: View
) : RecyclerView.ViewHolder(view)
