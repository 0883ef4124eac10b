/*
 * A list row that shows one filled customer-information entry, with its label as the title and its
 * text as the description, and offers to copy the text on a long press. bind must run for every
 * item shown, because it both fills the views and replaces the long-click listener.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.CustomerInfo
import cz.evlera.zenlalin.android.util.extensions.showCopyPopupMenu

class FiledCustomerInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(info: CustomerInfo.FilledCustomerInfo) {
        itemView.findViewById<TextView>(R.id.titleTextView).text = info.label
        itemView.findViewById<TextView>(R.id.descriptionTextView).text = info.text

        copyCustomerInfo(info)
    }

    private fun copyCustomerInfo(
        info: CustomerInfo.FilledCustomerInfo
    ) {
        // Setting the listener again on each bind replaces the old one, so a recycled holder
        // copies the current item's text and not an earlier item's.
        itemView.setOnLongClickListener {
            itemView.findViewById<TextView>(R.id.descriptionTextView).showCopyPopupMenu(
                context = itemView.context,
                label = itemView.context.getString(R.string.visitor_detail_section_customer_information_copy_android),
                content = info.text
            )

            // Returning true consumes the long press, so no ordinary click follows it.
            return@setOnLongClickListener true
        }
    }
}
