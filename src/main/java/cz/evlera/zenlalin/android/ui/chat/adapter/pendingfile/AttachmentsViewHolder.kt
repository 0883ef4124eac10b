/*
 * Fills one pending-attachment row with the file name and wires its remove icon to report that
 * file through the callback.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.pendingfile

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.FileDefinition

internal class AttachmentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: FileDefinition, removeCallback: (FileDefinition) -> Unit) {
        itemView.findViewById<TextView>(R.id.title).text = item.fileName
        // The listener is replaced on each bind, so a recycled row reports only its latest item.
        itemView.findViewById<ImageView>(R.id.remove).setOnClickListener {
            removeCallback(item)
        }
    }
}
