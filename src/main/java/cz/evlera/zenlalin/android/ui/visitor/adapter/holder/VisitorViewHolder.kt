/*
 * Fills one visitor row from a Visitor and wires its three click targets to the
 * VisitorListCallback. bind looks up each view with findViewById on every call and sets both
 * branches of each conditional field, clearing the flag, hiding the badge or label, so a recycled
 * row shows nothing from its previous visitor. The flag image is loaded with Glide from a string
 * resource formatted with the lowercase country code, and the corner badge comes from
 * getBottomRightBadge.
 */
package cz.evlera.zenlalin.android.ui.visitor.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.ui.visitor.VisitorListCallback
import cz.evlera.zenlalin.android.util.extensions.parseToMinuteAgo
import cz.evlera.zenlalin.android.util.ui.view.SimpleAvatar
import java.util.Locale

class VisitorViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(
        visitor: Visitor,
        filesHost: String?,
        callback: VisitorListCallback,
    ) {
        // Listeners are reset on every bind so that taps report the visitor currently shown, not
        // one captured by an earlier bind.
        itemView.findViewById<ConstraintLayout>(R.id.visitorWrapper).setOnClickListener {
            callback.onVisitorClick(visitor)
        }
        itemView.findViewById<LinearLayout>(R.id.moreButton).setOnClickListener {
            callback.onMoreOptionClick(visitor)
        }
        itemView.findViewById<LinearLayout>(R.id.blockButton).setOnClickListener {
            callback.onBlockClick(visitor)
        }

        // Banned visitors get an unblock label on the success colour; all others get block on the
        // danger colour.
        itemView.findViewById<TextView>(R.id.blockButtonTextView).setText(
            if (visitor.banned) R.string.general_unblock else R.string.general_block
        )
        itemView.findViewById<LinearLayout>(R.id.blockButton).setBackgroundResource(
            if (visitor.banned) R.color.success_400 else R.color.danger_500
        )

        // A null country code becomes empty and clears the flag; otherwise a code such as "CZ"
        // becomes "cz" and is formatted into flag_directory_address.
        visitor.countryCode.orEmpty().lowercase(Locale.getDefault()).let { lowerCaseCountryAbbrev ->
            if (lowerCaseCountryAbbrev.isEmpty()) {
                itemView.findViewById<ImageView>(R.id.flag).setImageDrawable(null)
            } else {
                Glide.with(itemView.findViewById<ImageView>(R.id.flag))
                    .load(itemView.context.getString(R.string.flag_directory_address, lowerCaseCountryAbbrev))
                    .into(itemView.findViewById<ImageView>(R.id.flag))
            }
        }

        itemView.findViewById<SimpleAvatar>(R.id.avatar).setup(visitor, filesHost)

        // The in-chat label shows only for status "unserved" or "served" and is hidden for any
        // other status, including null.
        itemView.findViewById<TextView>(R.id.inChatLabel).isVisible =
            visitor.status == "unserved" ||
                    visitor.status == "served"

        itemView.findViewById<ImageView>(R.id.onlineIndicator).isVisible = visitor.isOnline

        val bottomRightBadge = getBottomRightBadge(visitor)
        // The badge view is hidden when there is no badge, and its image is only set when one is
        // chosen.
        itemView.findViewById<ImageView>(R.id.bottomRightBadge).isVisible = (bottomRightBadge != null)
        if (bottomRightBadge != null) {
            itemView.findViewById<ImageView>(R.id.bottomRightBadge).setImageResource(bottomRightBadge)
        }

        itemView.findViewById<TextView>(R.id.name).text = visitor.displayName
        itemView.findViewById<TextView>(R.id.page).text = visitor.pageTitle
        itemView.findViewById<TextView>(R.id.time).text =
            visitor.connectTime.parseToMinuteAgo(itemView.context)
    }

    /**
     * Banned is checked first, so a banned visitor whose status is "triggered" gets the block
     * badge, not the chatbot one.
     */
    private fun getBottomRightBadge(visitor: Visitor): Int? {
        return when {
            visitor.banned -> {
                R.drawable.ic_block_with_border
            }
            visitor.status == "triggered" -> {
                R.drawable.ic_chatbot_round_background
            }
            else -> null
        }
    }
}
