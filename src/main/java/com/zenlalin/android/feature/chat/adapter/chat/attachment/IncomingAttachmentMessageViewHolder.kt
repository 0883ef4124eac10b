/*
 * A RecyclerView view holder for incoming attachment messages. Default constructor arguments map
 * each view of the generated binding onto an IAttachmentViewHolder property, so all display logic
 * comes from the interface.
 */
package com.zenlalin.android.feature.chat.adapter.chat.attachment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.databinding.ChatMessageAttachmentIncomingBinding

/**
 * The defaults are read from the binding at construction, so callers normally pass only the
 * binding. Passing an argument replaces that one view.
 */
class IncomingAttachmentMessageViewHolder(
    binding: ChatMessageAttachmentIncomingBinding,
    override val wrapper: View = binding.root,
    override val context: Context = binding.root.context,
    override val cardInside: ConstraintLayout = binding.cardInside,
    override val remoteImage: ImageView = binding.remoteImage,
    override val message: TextView = binding.message,
    override val statusView: ChatMessageStatusView = binding.chatStatusView,
    override val channelIcon: ImageView = binding.channelIcon,
    override val avatar: SimpleAvatar = binding.avatar,
    override val card: SeparateCornersCard = binding.card,
    override val fileGroup: View = binding.fileGroup,
    override val fileName: TextView = binding.fileName,
    override val fileType: TextView = binding.fileType,
    override val fileSize: TextView = binding.fileSize,
    override val fileTypeImageView: ImageView = binding.fileTypeImageView
) : RecyclerView.ViewHolder(binding.root), IAttachmentViewHolder {

    /**
     * Forwards to bindViews unchanged; call it on each bind so the recycled views are reset for
     * the new item.
     */
    fun bind(
        item: AttachmentMessage,
        onFileClick: (AttachmentMessage) -> Unit
    ) {
        bindViews(item, onFileClick)
    }
}
