package cz.evlera.zenlalin.android.util.ui.listheader

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R

/**
 * Works for any layout that has a TextView with id titleTextView.
 */
class GenericHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looks the view up on every bind, so the layout must contain titleTextView.
     */
    fun bind(item: GenericHeader) {
        itemView.findViewById<TextView>(R.id.titleTextView).setText(item.titleRes)
    }
}
