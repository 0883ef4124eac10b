/*
 * Shows a mixed list of CustomerInfo entries and picks a row layout and holder for each subtype.
 * getItemViewType maps each item to a private int, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills only the holders that need data, and the up-sell row receives the
 * click callback passed into the constructor.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder.EmptyCustomerInfoViewHolder
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder.FiledCustomerInfoViewHolder
import cz.evlera.zenlalin.android.ui.visitorprofile.profile.customerinfo.viewholder.UpSellCustomerInfoViewHolder

class CustomerInfoAdapter(private val onUpSellClicked: () -> Unit) :
    ListAdapter<CustomerInfo, RecyclerView.ViewHolder>(CustomerInfoDiffUtil()) {

    /**
     * Example: a list of FilledCustomerInfo, FilledCustomerInfo, UpSellInfo gives view types 2, 2,
     * 1, so the two filled rows can share recycled FiledCustomerInfoViewHolder instances.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item is CustomerInfo.FilledCustomerInfo -> FILLED
            item is CustomerInfo.UpSellInfo -> UP_SELL
            item is CustomerInfo.EmptyCustomerInfo -> EMPTY
            else -> throw IllegalStateException("Unknown viewType $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            EMPTY -> EmptyCustomerInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_customer_info_empty, parent, false)
            )
            FILLED -> FiledCustomerInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_customer_info, parent, false)
            )
            UP_SELL -> UpSellCustomerInfoViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_up_sell_customer_info, parent, false)
            )
            else -> throw IllegalStateException("Unknown $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Checking both the holder type and the item type stops a holder of one kind from being
        // bound to an item of another; empty rows get no bind call.
        when {
            holder is FiledCustomerInfoViewHolder && item is CustomerInfo.FilledCustomerInfo -> holder.bind(item)
            holder is UpSellCustomerInfoViewHolder -> holder.bind(onUpSellClicked)
        }
    }

    companion object {
        /**
         * These values only need to be distinct, because RecyclerView uses them as view types to
         * pick and recycle holders.
         */
        private const val EMPTY = 0
        private const val UP_SELL = 1
        private const val FILLED = 2
    }
}
