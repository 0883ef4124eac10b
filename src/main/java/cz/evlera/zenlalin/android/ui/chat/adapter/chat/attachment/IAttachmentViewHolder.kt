/*
 * Binds an attachment chat message onto views that the implementing view holder supplies, picking
 * one of three layouts by attachment type. bindViews first sets the channel icon, avatar, status
 * and card corners, which every type shares, then hands off to an image, file or
 * invalid-attachment populator. Each populator sets the visibility of the image, message text,
 * file group and inner card itself, because a recycled holder may still show the previous item's
 * layout. Expiry timestamps decide whether the content still counts as available.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.attachment

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentMessage
import cz.evlera.zenlalin.android.data.chat.message.attachment.AttachmentType
import cz.evlera.zenlalin.android.ui.chat.adapter.chat.ChatMessageStatusView
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.util.extensions.px
import cz.evlera.zenlalin.android.util.extensions.setupChannel
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import java.util.Calendar

interface IAttachmentViewHolder {

    /**
     * The implementer must provide these views; the default methods below only read and change
     * them, so each implementation owns the lookup.
     */
    val context: Context
    val cardInside: ConstraintLayout
    val remoteImage: ImageView
    val message: TextView
    val statusView: ChatMessageStatusView
    val channelIcon: ImageView
    val avatar: SimpleAvatar
    val wrapper: View
    val card: SeparateCornersCard

    val fileGroup: View
    val fileName: TextView
    val fileType: TextView
    val fileSize: TextView
    val fileTypeImageView: ImageView

    fun bindViews(item: AttachmentMessage, fileHost: String?, onFileClick: (AttachmentMessage) -> Unit) {
        channelIcon.setupChannel(true, item.channel)
        avatar.setup(item.avatarSource, fileHost)
        statusView.bind(item, cardInside)

        // All four corners are reset to the same radius on every bind, so a recycled card keeps no
        // earlier shape.
        val corner = context.resources.getDimension(R.dimen.chat_round_corner_radius)
        card.setCorners(
            bottomStartCorner = corner,
            bottomEndCorner = corner,
            topStartCorner = corner,
            topEndCorner = corner
        )

        // Any type other than IMAGE, FILE and INVALID leaves the views as the previous bind left
        // them.
        when (item.type) {
            AttachmentType.IMAGE -> populateImage(item, onFileClick)
            AttachmentType.FILE -> populateFile(item, onFileClick)
            AttachmentType.INVALID -> populateAsInvalidAttachment(item)
            else -> { // ignore
            }
        }
    }

    private fun populateImage(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
        // A missing expireAt maps to Long.MAX_VALUE, so an attachment without an expiry always
        // counts as available.
        val expireTime: Long = item.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE
        val isAvailable: Boolean = expireTime > Calendar.getInstance().timeInMillis

        val thumbnailExpireTime: Long = item.thumb400?.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE
        // The thumbnail counts only when it has a URL and its own expiry, handled the same way,
        // lies in the future.
        val isThumbnailValid = item.thumb400?.url != null && thumbnailExpireTime > Calendar.getInstance().timeInMillis

        cardInside.visibility = View.GONE
        message.visibility = View.GONE
        fileGroup.visibility = View.GONE

        remoteImage.visibility = View.VISIBLE
        val lp = remoteImage.layoutParams
        val thumb = item.thumb400
        val rawWidth = thumb?.width
        val rawHeight = thumb?.height
        if (rawWidth != null && rawHeight != null) {
            // Only the width is set, from a base of 160 scaled by the thumbnail's aspect ratio and
            // passed through px. For example, 800x400 gives 320 and 300x600 gives 80. If either
            // dimension is missing, the width already in the layout params is kept.
            val imageWidth = 160 * (rawWidth.toDouble() / rawHeight)
            lp.width = imageWidth.toInt().px
        }
        remoteImage.layoutParams = lp

        // Load priority is the local uri first, then a valid thumbnail, then the bundled fallback
        // image.
        when {
            item.uri != null -> Glide.with(remoteImage).load(item.uri).into(remoteImage)
            isThumbnailValid -> Glide.with(remoteImage).load(item.thumb400?.url).into(remoteImage)
            else -> Glide.with(remoteImage).load(R.drawable.chat_fallback_image).into(remoteImage)
        }

        if (isAvailable && item.url != null) {
            remoteImage.setOnClickListener { onFileClick(item) }
        } else {
            // Clearing both listeners stops a recycled view from opening an earlier item's file
            // when this one has expired or has no url.
            remoteImage.setOnClickListener(null)
            remoteImage.setOnLongClickListener(null)
        }
    }

    private fun populateFile(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
        remoteImage.visibility = View.GONE
        message.visibility = View.GONE

        fileGroup.visibility = View.VISIBLE
        cardInside.visibility = View.VISIBLE

        fileName.text = item.fileName ?: ""
        fileType.text = item.displayFileType ?: ""
        // A null size leaves the label empty instead of formatting a value.
        fileSize.text = item.size?.let { Formatter.formatShortFileSize(context, it) } ?: ""

        val expireTime: Long = item.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE
        val isAvailable: Boolean = expireTime > Calendar.getInstance().timeInMillis
        // Only the enabled state reflects expiry; both click listeners below are attached in every
        // case, so onFileClick also receives expired items.
        fileTypeImageView.isEnabled = isAvailable
        fileTypeImageView.setImageResource(item.fileTypeImageRes)
        fileTypeImageView.setOnClickListener { onFileClick(item) }
        fileName.setOnClickListener { onFileClick(item) }
    }

    private fun populateAsInvalidAttachment(item: AttachmentMessage) {
        message.visibility = View.VISIBLE
        fileGroup.visibility = View.GONE
        remoteImage.visibility = View.GONE
        cardInside.visibility = View.VISIBLE

        // The invalid-attachment icon is placed to the left of the text, using the drawable's
        // intrinsic size.
        message.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_invalid_attachment), null, null, null
        )
        message.text = "${message.context.getString(R.string.conversation_detail_message_invalid_attachment)}: ${item.fileName}"
    }
}
