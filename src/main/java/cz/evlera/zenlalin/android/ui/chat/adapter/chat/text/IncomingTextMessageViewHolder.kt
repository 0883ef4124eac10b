/*
 * Holds the views of an incoming text bubble and binds a message into them only through the shared
 * interface, adding no tap handling of its own.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

/**
 * Each default looks up its view by id in the inflated item layout, so that layout must contain
 * all six ids with views of the declared types; wrapper defaults to the root view itself.
 */
class IncomingTextMessageViewHolder(
    view: View,
    override val wrapper: View = view,
    override val context: Context = view.context,
    override val message: TextView = view.findViewById(R.id.message),
    override val statusView: ChatMessageStatusView = view.findViewById(R.id.chatStatusView),
    override val avatar: SimpleAvatar = view.findViewById(R.id.avatar),
    override val channelIcon: ImageView = view.findViewById(R.id.channelIcon),
    override val card: SeparateCornersCard = view.findViewById(R.id.card),
    override val background: ConstraintLayout = view.findViewById(R.id.cardInside)
) : RecyclerView.ViewHolder(view), ITextMessageViewHolder {

    /**
     * Only forwards to bindViews, so an incoming bubble gets a long-press listener but no tap
     * listener from this holder.
     */
    fun bind(
        item: TextMessage,
        fileHost: String?,
        onMessageLongClick: (String?, View) -> Boolean
    ) {
        bindViews(item, fileHost, onMessageLongClick)
    }
}
