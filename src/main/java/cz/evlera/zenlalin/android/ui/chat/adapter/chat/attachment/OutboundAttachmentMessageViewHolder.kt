/*
 * Binds an outgoing attachment message in the chat list. The constructor defaults look up each
 * child view in the row by id, so callers normally pass only the view. bind first runs the shared
 * attachment binding from the interface. It then applies the outbound-only card colour and the tap
 * handler that expands the status view.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.attachment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.ChatMessageDeliveryState
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentType
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class OutboundAttachmentMessageViewHolder(
    view: View,
    override val context: Context = view.context,
    override val wrapper: View = view,
    override val cardInside: ConstraintLayout = view.findViewById(R.id.cardInside),
    override val remoteImage: ImageView = view.findViewById(R.id.remoteImage),
    override val message: TextView = view.findViewById(R.id.message),
    override val statusView: ChatMessageStatusView = view.findViewById(R.id.chatStatusView),
    override val channelIcon: ImageView = view.findViewById(R.id.channelIcon),
    override val avatar: SimpleAvatar = view.findViewById(R.id.avatar),
    override val card: SeparateCornersCard = view.findViewById(R.id.card),
    override val fileGroup: View = view.findViewById<Group>(R.id.fileGroup),
    override val fileName: TextView = view.findViewById(R.id.fileName),
    override val fileType: TextView = view.findViewById(R.id.fileType),
    override val fileSize: TextView = view.findViewById(R.id.fileSize),
    override val fileTypeImageView: ImageView = view.findViewById(R.id.fileTypeImageView)
) : RecyclerView.ViewHolder(view), IAttachmentViewHolder {

    /**
     * Called on every rebind. onViewHolderExtend receives this holder and the status view's
     * extended state after a tap.
     */
    fun bind(
        item: AttachmentMessage,
        fileHost: String?,
        onFileClick: (AttachmentMessage) -> Unit,
        onViewHolderExtend: (RecyclerView.ViewHolder, Boolean) -> Unit
    ) {
        // bindStatusInfo runs after this call, so its background colour and click listener are the
        // ones left on cardInside.
        super.bindViews(item, fileHost, onFileClick)
        bindStatusInfo(item, onViewHolderExtend)
    }

    private fun bindStatusInfo(
        item: AttachmentMessage,
        onViewHolderExtend: (RecyclerView.ViewHolder, Boolean) -> Unit
    ) {
        // Both branches set a colour, so a recycled holder that last showed a failed message does
        // not keep the danger colour. For example, FAILED gives danger_500 and any other delivery
        // state gives colorPrimary.
        cardInside.setBackgroundColor(
            ContextCompat.getColor(
                itemView.context,
                if (item.deliveryState == ChatMessageDeliveryState.FAILED) {
                    R.color.danger_500
                } else {
                    R.color.colorPrimary
                }
            )
        )
        if (item.type != AttachmentType.IMAGE) {
            // The toggle happens before the callback, so the flag passed on reflects the new
            // state. A collapsed status view becomes extended and true is reported.
            cardInside.setOnClickListener {
                itemView.findViewById<ChatMessageStatusView>(R.id.chatStatusView).toggleExtend()
                onViewHolderExtend(this, itemView.findViewById<ChatMessageStatusView>(R.id.chatStatusView).isExtended)
            }
        } else {
            // Clears any listener left from an earlier non-image binding of this recycled holder,
            // so a tap on an image card does not toggle the status view.
            cardInside.setOnClickListener(null)
        }
    }
}
