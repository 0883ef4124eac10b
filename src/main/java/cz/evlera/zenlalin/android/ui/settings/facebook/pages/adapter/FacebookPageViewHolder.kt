/*
 * Draws one page row: it sets the name and the background from the item's cell type, and it shows
 * a progress bar in place of the delete icon while the item is deleting.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.data.settings.FacebookPageDeleteAble
import kotlinx.android.synthetic.main.item_facebook_page.view.*

class FacebookPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: FacebookPageDeleteAble, onDeleteClick: ((FacebookPageDeleteAble) -> Unit)) {
        itemView.pageNameTextView.text = item.name
        // INVISIBLE keeps the icon's space so the row does not shift, while the progress bar is
        // GONE when idle.
        itemView.deleteIcon.visibility = if (item.isDeleting) View.INVISIBLE else View.VISIBLE
        itemView.progressBar.visibility = if (item.isDeleting) View.VISIBLE else View.GONE
        itemView.container.setBackgroundResource(item.cellType.backgroundRes)

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        itemView.deleteIcon.setOnClickListener {
            onDeleteClick(item)
        }
    }
}
