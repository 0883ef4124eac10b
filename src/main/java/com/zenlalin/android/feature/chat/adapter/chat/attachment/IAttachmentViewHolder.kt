/*
 * Shows one chat attachment message in views that each implementing view holder supplies as
 * properties. bindViews first sets up the avatar, status, bubble corners and channel icon. It then
 * picks one of three populate paths by attachment type. Each path sets the visibility of all four
 * content views (cardInside, message, fileGroup, remoteImage), so a recycled holder keeps none
 * from an earlier type. The image and file paths compare the API expiry time with the current
 * clock to decide what to load or enable, and a missing expiry counts as never expiring.
 */
package com.zenlalin.android.feature.chat.adapter.chat.attachment

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentType
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.chat.adapter.chat.decorateBubble
import com.zenlalin.android.feature.chat.adapter.chat.text.setupChannel
import java.util.Calendar

interface IAttachmentViewHolder {

    val wrapper: View

    val context: Context

    val cardInside: ConstraintLayout

    val remoteImage: ImageView

    val message: TextView

    val statusView: ChatMessageStatusView

    val channelIcon: ImageView

    val avatar: SimpleAvatar

    val card: SeparateCornersCard

    val fileGroup: View

    val fileName: TextView

    val fileType: TextView

    val fileSize: TextView

    val fileTypeImageView: ImageView

    /**
     * onFileClick reaches only the image and file paths. The bubble radius is read from a
     * dimension resource on every bind and passed to decorateBubble along with the avatar.
     */
    fun bindViews(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
        avatar.setup(item.avatarSource)
        statusView.bind(item, cardInside)

        val radius = context.resources.getDimension(R.dimen.chat_round_corner_radius)
        decorateBubble(card, avatar, item, radius)

        channelIcon.setupChannel(item.channel)
        // A hidden avatar also hides the channel icon, as it is after setup and decorateBubble,
        // so this line must stay after both.
        if (!avatar.isVisible) channelIcon.isVisible = false

        when (item.type) {
            AttachmentType.IMAGE -> {
                populateImage(item, onFileClick)
            }

            AttachmentType.FILE -> {
                populateFile(item, onFileClick)
            }

            AttachmentType.INVALID -> {
                populateAsInvalidAttachment(item)
            }
        }
    }

    private fun populateImage(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
        // A null expireAt becomes Long.MAX_VALUE, so an original with no expiry is always treated
        // as still available.
        val isOriginImageVisible =
            (item.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE) > Calendar.getInstance().timeInMillis
        // The thumbnail needs both a non-null thumb400 and a thumb expiry that is later than now,
        // with no expiry counting as later.
        val isThumbnailVisible = item.thumb400 != null &&
            (item.thumb400?.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE) > Calendar.getInstance().timeInMillis

        cardInside.isGone = true

        message.isGone = true

        fileGroup.isGone = true

        remoteImage.isVisible = true
        with(remoteImage.layoutParams) {
            // Height is fixed at 160dp and width follows the thumbnail's aspect ratio. For
            // example, an 800x400 thumb gives 320x160dp. The minimum checks test the thumbnail's
            // own pixel sizes, not the scaled result. So a 50x40 thumb first computes 200x160dp,
            // then both sides drop to 64dp.
            item.thumb400?.let { thumb ->
                if (thumb.width != null && thumb.height != null) {
                    height = ATTACHMENT_MAX_SIZE.dp
                    width =
                        (ATTACHMENT_MAX_SIZE * (thumb.width!!.toDouble() / thumb.height!!)).toInt().dp
                    if (thumb.height!! < ATTACHMENT_MIN_SIZE) {
                        height = ATTACHMENT_MIN_SIZE.dp
                    }
                    if (thumb.width!! < ATTACHMENT_MIN_SIZE) {
                        width = ATTACHMENT_MIN_SIZE.dp
                    }
                } else {
                    height = ATTACHMENT_MAX_SIZE.dp
                    width = 256.dp
                }
            } ?: run {
                height = ATTACHMENT_MAX_SIZE.dp
                width = 256.dp
            }

            // Assigning the params back makes the view pick up the changed width and height.
            remoteImage.layoutParams = this
        }

        when {
            // local file has first priority
            item.uri != null -> {
                // Sources are tried in this order: local uri, unexpired thumbnail, unexpired
                // original with a placeholder, and finally the bundled fallback drawable.
                Glide.with(remoteImage)
                    .load(item.uri)
                    .into(remoteImage)
            }

            isThumbnailVisible -> {
                Glide.with(remoteImage)
                    .load(item.thumb400?.url)
                    .into(remoteImage)
            }

            isOriginImageVisible -> {
                Glide.with(remoteImage)
                    .load(item.url)
                    .apply(RequestOptions.centerCropTransform())
                    .placeholder(R.drawable.ic_image)
                    .into(remoteImage)
            }

            else -> {
                Glide.with(remoteImage)
                    .load(R.drawable.chat_fallback_image)
                    .apply(RequestOptions.centerCropTransform())
                    .into(remoteImage)
            }
        }

        // A tap opens the item only when the original is unexpired and has a url. Otherwise both
        // listeners are cleared so that a recycled view drops an earlier message's handlers.
        if (isOriginImageVisible && item.url != null) {
            remoteImage.setOnClickListener {
                onFileClick.invoke(item)
            }
        } else {
            remoteImage.setOnClickListener(null)
            remoteImage.setOnLongClickListener(null)
        }
    }

    private fun populateFile(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
        remoteImage.isGone = true
        message.isGone = true
        fileGroup.isVisible = true
        cardInside.isVisible = true

        fileName.text = item.fileName ?: ""
        fileType.text = item.getDisplayFileType() ?: ""
        // A null size leaves the text empty; otherwise the byte count is formatted as a short,
        // human-readable size.
        fileSize.text = item.size?.let { Formatter.formatShortFileSize(context, it) } ?: ""

        // The icon is enabled only while the file is unexpired. The click listeners below are set
        // either way.
        fileTypeImageView.isEnabled = (item.expireAt?.fromApiTimeFormat() ?: Long.MAX_VALUE) > Calendar.getInstance().timeInMillis
        fileTypeImageView.setImageResource(item.fileTypeImageRes)
        fileTypeImageView.setOnClickListener {
            onFileClick.invoke(item)
        }

        fileName.setOnClickListener {
            onFileClick.invoke(item)
        }
    }

    /**
     * Shows the invalid-attachment label with a leading icon, 8dp apart, inside the card.
     */
    private fun populateAsInvalidAttachment(item: AttachmentMessage) {
        message.isVisible = true
        fileGroup.isGone = true
        remoteImage.isGone = true
        cardInside.isVisible = true

        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_invalid_attachment)
        message.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        message.compoundDrawablePadding = 8.dp

        message.text = "${message.context.getString(R.string.conversation_detail_message_invalid_attachment)}: ${item.fileName}"
    }

    companion object {
        /**
         * Both values are in dp before conversion: 160 is the fixed image height, and 64 is the
         * floor used for small thumbnails.
         */
        private const val ATTACHMENT_MAX_SIZE = 160
        private const val ATTACHMENT_MIN_SIZE = 64
    }
}
