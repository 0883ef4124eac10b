/*
 * Shows subscription packages as RecyclerView rows, one item layout per row. Binding and click
 * forwarding go to SubscriptionPackageViewHolder, and SubscriptionPackageDiffUtil lets ListAdapter
 * work out row changes when a new list is submitted.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.freeconfirmation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage

class SubscriptionPackageAdapter(private val onClick: (SubscriptionPackage) -> Unit) :
    ListAdapter<SubscriptionPackage, SubscriptionPackageViewHolder>(
        SubscriptionPackageDiffUtil()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubscriptionPackageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_subscription_package, parent, false)
        return SubscriptionPackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SubscriptionPackageViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onClick)
    }
}
