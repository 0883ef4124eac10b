/*
 * A list row shown when no customer information exists. Tapping its link text opens a fixed help
 * page in the browser through the openWebUrl context extension.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.openWebUrl

class EmptyCustomerInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The listener is set once, at creation, because its target never changes, so this holder
     * needs no bind step.
     */
    init {
        itemView.findViewById<TextView>(R.id.linkTextView).setOnClickListener {
            itemView.context.openWebUrl(DOCS_URL)
        }
    }

    companion object {
        private const val DOCS_URL = "https://help.vendor.example/chat-box/visitor-identification/"
    }
}
