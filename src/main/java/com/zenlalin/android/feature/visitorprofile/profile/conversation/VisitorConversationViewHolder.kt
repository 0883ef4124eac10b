/*
 * Fills one conversation row. It sets the avatar, turns the creation time from API format into
 * display text, and shows either an ongoing label or a rating icon depending on whether the
 * conversation is closed. It also links the row tap to the given callback.
 */
package com.zenlalin.android.feature.visitorprofile.profile.conversation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenlalin.android.core.data.conversation.ConversationListItemWithAgents
import com.zenlalin.android.core.util.extensions.fromApiTimeFormat
import com.zenlalin.android.core.util.extensions.parseToDisplayTime
import com.zenlalin.android.feature.databinding.ItemVisitorConversationBinding

class VisitorConversationViewHolder(private val binding: ItemVisitorConversationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        conversation: ConversationListItemWithAgents,
        onConversationClickCallback: (conversation: ConversationListItemWithAgents) -> Unit
    ) {
        binding.avatar.setup(conversation)

        binding.dateTextView.text = conversation.createdAt.fromApiTimeFormat().parseToDisplayTime(itemView.context)
        // The label and the icon are never shown together: an open conversation shows the label,
        // and a closed one shows the icon.
        binding.ongoingLabelTextView.visibility = if (conversation.isClosed) View.GONE else View.VISIBLE
        binding.ratingIconImageView.visibility = if (conversation.isClosed) View.VISIBLE else View.GONE
        // A closed conversation with no rating keeps the icon view visible but empty.
        if (conversation.rating != null && conversation.isClosed == true) {
            binding.ratingIconImageView.setImageResource(
                conversation.rating!!.icon
            )
        } else {
            // Clearing the drawable stops a recycled holder from showing the previous item's
            // rating.
            binding.ratingIconImageView.setImageDrawable(null)
        }
        // The listener captures this bind's item, so a tap reports the conversation now shown in
        // the row.
        binding.container.setOnClickListener {
            onConversationClickCallback.invoke(conversation)
        }
    }
}
