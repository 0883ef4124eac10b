/*
 * Binds an outbound text bubble: after the shared interface fills the views, it recolors the
 * bubble and sets a tap action from the message's delivery state. A failed message gets the danger
 * color and is resent on tap through the caller's callback. Any other state keeps the primary
 * color, and a tap expands or collapses the status view, then reports the new state to the caller.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.text

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.text.TextMessage
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class OutboundTextMessageViewHolder(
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

    fun bind(
        item: TextMessage,
        filesHost: String?,
        onMessageLongClick: (String?, View) -> Boolean,
        onResendClick: (TextMessage) -> Unit,
        onViewHolderExtend: (RecyclerView.ViewHolder, Boolean) -> Unit
    ) {
        bindViews(item, filesHost, onMessageLongClick)
        // Both the color and the click listener are set on every bind, so a reused holder that
        // showed a failed message does not keep its danger background or resend action.
        val backgroundColorId = when (item.deliveryState) {
            ChatMessageDeliveryState.FAILED -> R.color.danger_500
            else -> R.color.colorPrimary
        }
        // Looks up the same cardInside view that the background property already holds.
        itemView.findViewById<ConstraintLayout>(R.id.cardInside).setBackgroundColor(
            ContextCompat.getColor(
                itemView.context, backgroundColorId
            )
        )
        // A failed message is resent on tap; otherwise a tap toggles the status details.
        when (item.deliveryState) {
            ChatMessageDeliveryState.FAILED -> {
                itemView.setOnClickListener {
                    onResendClick.invoke(item)
                }
            }

            else -> {
                itemView.setOnClickListener {
                    // Toggling first means that isExtended, read below, already holds the new
                    // state, which is passed to onViewHolderExtend along with this holder.
                    itemView.findViewById<ChatMessageStatusView>(R.id.chatStatusView).toggleExtend()
                    onViewHolderExtend(
                        this,
                        itemView.findViewById<ChatMessageStatusView>(R.id.chatStatusView).isExtended
                    )
                }
            }
        }
    }
}
