/*
 * Holds the typing indicator row and, once at construction, rounds its card with the shared chat
 * corner radius.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.typing

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.ui.view.SeparateCornersCard

/**
 * Holds typing indicator.
 */
internal class TypingIndicatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    init {
        val cornerRadius = itemView.context.resources.getDimension(R.dimen.chat_round_corner_radius)
        // Passing the same radius for each of the four corners rounds the card evenly.
        itemView.findViewById<SeparateCornersCard>(R.id.card).setCorners(
            cornerRadius,
            cornerRadius,
            cornerRadius,
            cornerRadius
        )
    }
}
