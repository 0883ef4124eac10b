/*
 * Shows a deleted chat message and mirrors its horizontal layout by sender. VISITOR messages sit
 * at the start with the avatar before the card, and every other sender, including null, sits at
 * the end with the avatar after the card. bind first rewires the constraints and root margins,
 * then fills the avatar and status view, applies the deleted-message background and grey text, and
 * finally decorates the bubble. The layout is rebuilt on every bind because one holder can be
 * reused for messages from either side.
 */
package com.zenlalin.android.feature.chat.adapter.chat.deleted

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.dp
import com.zenlalin.android.core.data.chat.message.ChatTextMessageSender
import com.zenlalin.android.core.data.chat.message.DeletedMessage
import com.zenlalin.android.feature.chat.adapter.chat.decorateBubble
import com.zenlalin.android.feature.databinding.ChatMessageDeletedBinding

internal class DeletedTextMessageViewHolder(
	private val binding: ChatMessageDeletedBinding
) : RecyclerView.ViewHolder(binding.root) {
	
	fun bind(item: DeletedMessage) {
		updateDirection(item.sender)
		
		binding.avatar.setup(item.avatarSource)
		binding.chatStatusView.bind(item, binding.cardInside)
		binding.cardInside.setBackgroundResource(R.drawable.bg_chat_deleted_message)
		binding.message.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_600))
		
		// getDimension returns the radius in pixels as a float, and that value is passed to
		// decorateBubble together with the item.
		val cornerRadium = itemView.context.resources.getDimension(R.dimen.chat_round_corner_radius)
		decorateBubble(binding.card, binding.avatar, item, cornerRadium)
	}
	
	private fun updateDirection(sender: ChatTextMessageSender?) {
		// Cloning the root's current constraints keeps every vertical constraint, and only the
		// horizontal anchors cleared below are replaced.
		val constrains = ConstraintSet()
		constrains.clone(binding.root)
		
		updateRootMargins(sender)
		
		// Both horizontal sides of all three views are cleared first. Without this, a holder
		// flipped from the other sender would keep stale anchors pointing the opposite way.
		constrains.clear(binding.avatar.id, ConstraintSet.START)
		constrains.clear(binding.avatar.id, ConstraintSet.END)
		constrains.clear(binding.card.id, ConstraintSet.START)
		constrains.clear(binding.card.id, ConstraintSet.END)
		constrains.clear(binding.chatStatusView.id, ConstraintSet.START)
		constrains.clear(binding.chatStatusView.id, ConstraintSet.END)
		
		// Builds the visitor chain from parent start: avatar 16dp in, then a 12dp gap, then the
		// card. With a packed chain and bias 0, the group hugs the start, and the status view
		// lines up under the card's start edge.
		if (sender == ChatTextMessageSender.VISITOR) {
			constrains.connect(
				binding.avatar.id,
				ConstraintSet.START,
				ConstraintSet.PARENT_ID,
				ConstraintSet.START,
				16.dp
			)
			constrains.connect(binding.avatar.id, ConstraintSet.END, binding.card.id, ConstraintSet.START, 12.dp)
			constrains.setHorizontalBias(binding.avatar.id, 0.0f)
			// The chain style is read from the chain's head, which is the avatar here and the card
			// in the other branch.
			constrains.setHorizontalChainStyle(binding.avatar.id, ConstraintSet.CHAIN_PACKED)
			constrains.connect(binding.card.id, ConstraintSet.START, binding.avatar.id, ConstraintSet.END)
			constrains.connect(binding.card.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
			constrains.setHorizontalBias(binding.card.id, 0.0f)
			constrains.connect(binding.chatStatusView.id, ConstraintSet.START, binding.card.id, ConstraintSet.START)
			constrains.connect(binding.chatStatusView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
			constrains.setHorizontalBias(binding.chatStatusView.id, 0.0f)
		} else {
			// This is the mirror image: card, then a 12dp gap, then the avatar 16dp from parent
			// end. Bias 1 pushes the group to the end, and the status view lines up with the
			// card's end edge.
			constrains.connect(binding.card.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
			constrains.connect(binding.card.id, ConstraintSet.END, binding.avatar.id, ConstraintSet.START, 12.dp)
			constrains.setHorizontalBias(binding.card.id, 1.0f)
			constrains.setHorizontalChainStyle(binding.card.id, ConstraintSet.CHAIN_PACKED)
			constrains.connect(binding.avatar.id, ConstraintSet.START, binding.card.id, ConstraintSet.END)
			constrains.connect(
				binding.avatar.id,
				ConstraintSet.END,
				ConstraintSet.PARENT_ID,
				ConstraintSet.END,
				16.dp
			)
			constrains.setHorizontalBias(binding.avatar.id, 1.0f)
			constrains.connect(
				binding.chatStatusView.id,
				ConstraintSet.START,
				ConstraintSet.PARENT_ID,
				ConstraintSet.START
			)
			constrains.connect(binding.chatStatusView.id, ConstraintSet.END, binding.card.id, ConstraintSet.END)
			constrains.setHorizontalBias(binding.chatStatusView.id, 1.0f)
		}
		// Nothing takes effect until the set is applied to the root.
		constrains.applyTo(binding.root)
	}
	
	/**
	 * The off-side padding goes on the side opposite the bubble. A VISITOR message gets
	 * marginStart 0 and marginEnd sideMargin, and any other sender gets the reverse. If the root's
	 * layout params are not margin params, the safe cast skips this step.
	 */
	private fun updateRootMargins(sender: ChatTextMessageSender?) {
		val sideMargin = itemView.context.resources.getDimensionPixelSize(R.dimen.chat_message_off_side_padding)
		(binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
			params.marginStart = if (sender == ChatTextMessageSender.VISITOR) 0 else sideMargin
			params.marginEnd = if (sender == ChatTextMessageSender.VISITOR) sideMargin else 0
			// The params are assigned back and a layout is requested so the new margins take
			// effect on the recycled row.
			binding.root.layoutParams = params
			binding.root.requestLayout()
		}
	}
}
