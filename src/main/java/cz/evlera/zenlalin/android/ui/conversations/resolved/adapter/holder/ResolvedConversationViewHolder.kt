/*
 * Fills one row of a resolved-conversation list from a conversation item, or blanks the row when
 * the item is null. `bind` sets the text, avatar, click callback and rating, then calls
 * `setChannelIcon`. That call adds an email or Messenger badge and moves the preview text over to
 * make room for it. Every view state is set on both branches, so a recycled row keeps nothing from
 * the item it showed before.
 */
package cz.evlera.zenlalin.android.ui.conversations.resolved.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.Channel
import cz.evlera.zenlalin.android.data.common.MockAvatarSource
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.util.extensions.getPx
import cz.evlera.zenlalin.android.util.extensions.getPreviewText
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.extensions.setNotHidden
import cz.evlera.zenlalin.android.util.ui.avatar.ComplexAvatarSmaller

class ResolvedConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
  /**
   * A null conversation yields a row with hidden content and no click action, rather than skipping
   * the bind.
   */
  fun bind(
    conversation: ConversationListItemWithAgents?,
    filesHost: String?,
    callback: (ConversationListItemWithAgents) -> Unit
  ) {
    // Hidden when conversation is null, so the stale texts and avatar below stay unseen.
    itemView.findViewById<ConstraintLayout>(R.id.contentLayout).setNotHidden(conversation != null)
    if (conversation != null) {
      itemView.findViewById<TextView>(R.id.name).text = conversation.visitorName
      itemView.findViewById<TextView>(R.id.info1).text = conversation.getPreviewText(itemView.context)
      itemView.findViewById<TextView>(R.id.time).text = conversation.createdAt.parseToDisplayTime(itemView.context)

      // Zenlalin-channel and simulated conversations use the bundled logo and get no files host.
      if (conversation.channel.parseType() is Channel.Zenlalin || conversation.isSimulated) {
        val mockAvatarSource = MockAvatarSource(R.drawable.ic_zenlalin_logo_eyes)
        itemView.findViewById<ComplexAvatarSmaller>(R.id.picture).setup(mockAvatarSource, conversation, null)
      } else {
        itemView.findViewById<ComplexAvatarSmaller>(R.id.picture).setup(conversation, filesHost)
      }

      itemView.setOnClickListener {
        callback(conversation)
      }
    } else {
      // Clears the listener a recycled row may still hold, so tapping a blank row fires nothing.
      itemView.setOnClickListener(null)
    }

    // The rating icon and the placeholder swap places. A null conversation also lands in the else
    // branch and shows the placeholder.
    if (conversation?.rating != null) {
      itemView.findViewById<View>(R.id.placeholder).visibility = View.GONE
      itemView.findViewById<ImageView>(R.id.rating).apply {
        setImageResource(conversation.rating.icon)
        visibility = View.VISIBLE
      }
    } else {
      itemView.findViewById<ImageView>(R.id.rating).visibility = View.GONE
      itemView.findViewById<View>(R.id.placeholder).visibility = View.VISIBLE
    }

    // Runs even for a null conversation so a badge left from a reused row is hidden.
    setChannelIcon(conversation?.channel)
  }

  private fun setChannelIcon(channel: Channel?) {
    val imageRes = when (channel?.parseType()) {
      is Channel.Email -> R.drawable.ic_channel_mail_alternate
      is Channel.Messenger -> R.drawable.ic_channel_messenger_alternate
      else -> null
    }

    if (imageRes == null) {
      itemView.findViewById<ImageView>(R.id.channelIconImageView).visibility = View.GONE
      // Zero left padding lets the preview text start where the hidden badge was.
      itemView.findViewById<TextView>(R.id.info1).setPadding(0, 0, 0, 0)
    } else {
      itemView.findViewById<ImageView>(R.id.channelIconImageView).apply {
        visibility = View.VISIBLE
        Glide.with(this).load(imageRes).circleCrop().into(this)
      }
      // 8 is converted through `getPx`, giving the gap between the badge and the preview text.
      itemView.findViewById<TextView>(R.id.info1).setPadding(8.getPx(), 0, 0, 0)
    }
  }
}
