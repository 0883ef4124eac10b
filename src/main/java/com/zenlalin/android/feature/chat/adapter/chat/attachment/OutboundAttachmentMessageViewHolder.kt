/*
 * Shows an outbound attachment message as one RecyclerView row, adding a delivery-state colour and
 * a tap-to-expand status line on top of the shared attachment binding. The constructor defaults
 * take each view from the generated binding and expose it through the IAttachmentViewHolder
 * properties, so the interface's default bindViews can fill in the content. The adapter should
 * call bind for every item. bind runs the content binding first and then bindStatusInfo.
 */
package com.zenlalin.android.feature.chat.adapter.chat.attachment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.core.data.chat.message.ChatMessageDeliveryState
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentMessage
import com.zenlalin.android.core.data.chat.message.attachment.AttachmentType
import com.zenlalin.android.feature.avatar.SimpleAvatar
import com.zenlalin.android.feature.chat.SeparateCornersCard
import com.zenlalin.android.feature.chat.adapter.chat.ChatMessageStatusView
import com.zenlalin.android.feature.databinding.ChatMessageAttachmentOutboundBinding

internal class OutboundAttachmentMessageViewHolder(
	private val binding: ChatMessageAttachmentOutboundBinding,
	override val context: Context = binding.root.context,
	override val wrapper: View = binding.root,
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
) : RecyclerView.ViewHolder(binding.root),
	IAttachmentViewHolder {
	
	override fun bindViews(item: AttachmentMessage, onFileClick: (AttachmentMessage) -> Unit) {
		// Explicitly calls the interface's default implementation, so this override changes
		// nothing about how content is bound.
		super<IAttachmentViewHolder>.bindViews(item, onFileClick)
	}
	
	fun bind(
		item: AttachmentMessage,
		onFileClick: (AttachmentMessage) -> Unit,
		onViewHolderExtend: (RecyclerView.ViewHolder, Boolean) -> Unit
	) {
		bindViews(item, onFileClick)
		bindStatusInfo(item, onViewHolderExtend)
	}
	
	private fun bindStatusInfo(
		item: AttachmentMessage,
		onViewHolderExtend: (RecyclerView.ViewHolder, Boolean) -> Unit
	) {
		// The colour is set on every bind, because the holder is recycled. Without this, a row
		// that once showed a FAILED message would stay red_500 when it is reused for a delivered
		// one.
		cardInside.setBackgroundColor(
			ContextCompat.getColor(
				itemView.context,
				if (item.deliveryState == ChatMessageDeliveryState.FAILED) R.color.red_500 else R.color.colorPrimary
			)
		)
		// Only non-image attachments toggle the status view on tap. The callback gets this holder
		// and the state after the toggle, so the caller can track which rows are expanded.
		if (item.type != AttachmentType.IMAGE) {
			cardInside.setOnClickListener { _ ->
				binding.chatStatusView.toggleExtend()
				onViewHolderExtend(this, binding.chatStatusView.isExtended)
			}
		} else {
			// Clearing the listener matters because a recycled holder may still carry the toggle
			// listener from an earlier non-image item.
			cardInside.setOnClickListener(null)
		}
	}
}
