/*
 * Fills one shortcut list row with the shortcut's name, prefixed with a dot, and its text, and
 * passes that shortcut to the caller's callback when the row is tapped.
 */
package cz.evlera.zenlalin.android.ui.chat.shortcut.adapter.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.shortcuts.Shortcut

class ShortcutWhispererViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    // Bind Shortcut into UI
    fun bind(shortcut: Shortcut, clickCallback: (Shortcut) -> Unit) {
        itemView.findViewById<TextView>(R.id.shortcutNameTextView).text = ".${shortcut.name}"
        itemView.findViewById<TextView>(R.id.shortcutTextTextView).text = shortcut.text

        // The listener is replaced on every bind, so a recycled row reports only the shortcut it
        // was last bound to.
        itemView.setOnClickListener {
            clickCallback(shortcut)
        }
    }

}
