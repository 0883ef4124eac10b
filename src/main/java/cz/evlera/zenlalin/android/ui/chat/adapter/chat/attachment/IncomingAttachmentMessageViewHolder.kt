/*
 * Connects the incoming-message attachment layout to IAttachmentViewHolder for a RecyclerView.
 * Constructor default arguments look up each view once, when the holder is created, so every later
 * bind reuses the same references for whichever item the holder is recycled onto. bind does
 * nothing but forward to the interface's bindViews.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.attachment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

/**
 * wrapper and context come from the item's root view. fileGroup is a ConstraintLayout Group typed
 * as View, so a visibility set on it by the populators applies to every view the group references.
 */
class IncomingAttachmentMessageViewHolder(
    view: View,

    override val wrapper: View = view,
    override val context: Context = view.context,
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
) : RecyclerView.ViewHolder(
    view
), IAttachmentViewHolder {
    /**
     * The arguments pass straight through; fileHost is used only for the avatar setup.
     */
    fun bind(item: AttachmentMessage, fileHost: String?, onFileClick: (AttachmentMessage) -> Unit) {
        bindViews(
            item = item,
            fileHost = fileHost,
            onFileClick = onFileClick
        )
    }
}
