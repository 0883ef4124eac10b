/*
 * Fills one shortcut row from a Shortcut and wires its click to the adapter's callback. Every bind
 * sets all views and the listener again, because a recycled row still holds the previous
 * shortcut's state.
 */
package cz.evlera.zenlalin.android.ui.shortcuts.list.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut

class ShortcutViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(
        shortcut: Shortcut,
        isSelectMode: Boolean,
        onItemClick: ((Shortcut) -> Unit)
    ) {
        itemView.findViewById<TextView>(R.id.nameTextView).text = shortcut.name
        itemView.findViewById<TextView>(R.id.textTextView).text = shortcut.text

        // Active shortcuts tint the indicator with success_600 and inactive ones with grey_500.
        val indicatorColor =
            if (shortcut.isActive) R.color.success_600 else R.color.grey_500
        itemView.findViewById<ImageView>(R.id.activeIndicator)
            .setColorFilter(ContextCompat.getColor(itemView.context, indicatorColor), PorterDuff.Mode.SRC_IN);

        // In select mode the indicator is hidden and the trailing icon becomes a share icon
        // instead of the settings arrow.
        itemView.findViewById<ImageView>(R.id.activeIndicator).visibility =
            if (isSelectMode) View.GONE else View.VISIBLE
        itemView.findViewById<ImageView>(R.id.arrow).setImageResource(
            if (!isSelectMode) R.drawable.ic_arrow_settings
            else R.drawable.ic_share
        )

        // The background comes from the shortcut's cellType.
        itemView.findViewById<ConstraintLayout>(R.id.container)
            .setBackgroundResource(shortcut.cellType.backgroundRes)


        itemView.setOnClickListener { onItemClick(shortcut) }
    }
}
