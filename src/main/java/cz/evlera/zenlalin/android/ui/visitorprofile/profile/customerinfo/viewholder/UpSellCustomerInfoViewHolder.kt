/*
 * A list row that offers an upgrade. Tapping its link text runs the callback passed to bind, and
 * each bind replaces the listener set by an earlier one.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R

class UpSellCustomerInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(onUpSellClicked: () -> Unit) {
        itemView.findViewById<TextView>(R.id.linkTextView).setOnClickListener {
            onUpSellClicked()
        }
    }
}
