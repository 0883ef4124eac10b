/*
 * Binds a rating row: the avatar from avatarSource and fileHost, the sent time, a smiley and star
 * tint chosen from the rating value, and an optional text message. The private helper only swaps
 * the smiley image and tints the stars.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.rating

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.rating.RatingMessage
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime
import cz.evlera.zenlalin.android.util.extensions.setVisible
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar

class RatingMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: RatingMessage, fileHost: String?) {
        itemView.findViewById<SimpleAvatar>(R.id.avatar).setup(item.avatarSource, fileHost)
        itemView.findViewById<TextView>(R.id.time).text = item.sentTimestamp.parseToDisplayTime(itemView.context, false)
        // A rating of 1 or less gets the angry face, 5 or more gets the happy face, and anything
        // between, such as 3, gets the meh face with the notice color.
        when {
            item.value <= 1 -> setupStarredIcon(R.drawable.ic_smile_angry, R.color.danger_400)
            item.value >= 5 -> setupStarredIcon(R.drawable.ic_smile_happy, R.color.danger_500)
            (item.value > 1 && item.value < 5) -> setupStarredIcon(R.drawable.ic_smile_meh, R.color.notice_400)
            else -> {
                itemView.findViewById<ImageView>(R.id.stars).setVisible(false)
                itemView.findViewById<ImageView>(R.id.smiley).setVisible(false)
            }
        }
        itemView.findViewById<TextView>(R.id.message).text = item.message ?: ""
        // A null or empty message hides the view, and a null message is set as empty text.
        itemView.findViewById<TextView>(R.id.message).setVisible(!item.message.isNullOrEmpty())
    }

    /**
     * MULTIPLY keeps the stars image's shape and shading while coloring it with the resolved
     * color.
     */
    private fun setupStarredIcon(icon: Int, starColor: Int) {
        itemView.findViewById<ImageView>(R.id.smiley).setImageResource(icon)
        itemView.findViewById<ImageView>(R.id.stars).setColorFilter(
            ContextCompat.getColor(itemView.context, starColor),
            PorterDuff.Mode.MULTIPLY
        )
    }
}
