/*
 * Binds one conversation row: avatar, creation date, an ongoing label for open conversations and a
 * rating icon for closed ones, plus a click handler that returns the bound item.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.conversation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.conversation.ConversationListItemWithAgents
import cz.evlera.zenlalin.android.util.extensions.fromApiTimeFormat
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import java.text.SimpleDateFormat

class VisitorConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        conversation: ConversationListItemWithAgents,
        onConversationClickCallback: (ConversationListItemWithAgents) -> Unit,
        dateFormat: SimpleDateFormat
    ) {
        itemView.findViewById<SimpleAvatar>(R.id.avatar).setup(conversation, null)
        itemView.findViewById<TextView>(R.id.dateTextView).text = dateFormat.format(conversation.createdAt.fromApiTimeFormat())
        // The ongoing label and the rating icon never show together: open conversations show the
        // label and hide the icon, and closed ones do the reverse.
        itemView.findViewById<TextView>(R.id.ongoingLabelTextView).visibility = if (!conversation.isClosed) View.VISIBLE else View.GONE

        itemView.findViewById<ImageView>(R.id.ratingIconImageView).visibility = if (!conversation.isClosed) View.GONE else View.VISIBLE

        // Holders are recycled, so the image is cleared whenever there is nothing to show;
        // otherwise a closed conversation without a rating could keep the previous row's icon.
        if (conversation.rating != null && conversation.isClosed) {
            itemView.findViewById<ImageView>(R.id.ratingIconImageView).setImageResource(conversation.rating.icon)
        } else {
            itemView.findViewById<ImageView>(R.id.ratingIconImageView).setImageDrawable(null)
        }

        itemView.findViewById<ConstraintLayout>(R.id.container)
            .setOnClickListener { onConversationClickCallback.invoke(conversation) }
    }
}
