/*
 * Binds a page-change row: it shows the page title and opens the page URL through openWebUrl when
 * the row is tapped.
 */
package cz.evlera.zenlalin.android.ui.chat.adapter.chat.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.chat.message.page.VisitorPageChangedMessage
import cz.evlera.zenlalin.android.util.extensions.openWebUrl

class VisitorPageChangedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(item: VisitorPageChangedMessage) {
        itemView.findViewById<TextView>(R.id.pageTitleTextView).text = item.pageTitle
        itemView.setOnClickListener {
            val context = it.context
            // With a null pageUrl the tap does nothing, though the row is still clickable.
            item.pageUrl?.let { url ->
                context.openWebUrl(url)
            }
        }
    }
}
