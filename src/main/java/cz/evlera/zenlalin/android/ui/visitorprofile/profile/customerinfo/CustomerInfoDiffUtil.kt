/*
 * Diffs CustomerInfo lists for the ListAdapter: two items of the same filled or empty subtype
 * share a slot, and their content decides whether it changed.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo

import androidx.recyclerview.widget.DiffUtil

class CustomerInfoDiffUtil : DiffUtil.ItemCallback<CustomerInfo>() {

    override fun areItemsTheSame(oldItem: CustomerInfo, newItem: CustomerInfo): Boolean {
        // Any two FilledCustomerInfo values count as the same item regardless of label, so a label
        // change shows as an update rather than as a removal and an insertion.
        return oldItem is CustomerInfo.EmptyCustomerInfo && newItem is CustomerInfo.EmptyCustomerInfo ||
                oldItem is CustomerInfo.FilledCustomerInfo && newItem is CustomerInfo.FilledCustomerInfo
    }

    override fun areContentsTheSame(oldItem: CustomerInfo, newItem: CustomerInfo): Boolean {
        return if (oldItem is CustomerInfo.EmptyCustomerInfo && newItem is CustomerInfo.EmptyCustomerInfo) {
            true
        } else if (oldItem is CustomerInfo.FilledCustomerInfo &&
            newItem is CustomerInfo.FilledCustomerInfo
        ) {
            oldItem.label == newItem.label && oldItem.text == newItem.text
        } else {
            false
        }
    }
}
