/*
 * Binds a list of ProductNews items to RecyclerView rows: ListAdapter diffs submitted lists with
 * ProductNewsDiffUtil, each row is inflated from item_product_news without attaching it to the
 * parent, and the click callback given at construction is passed to every holder.
 */
package cz.evlera.zenlalin.android.ui.productnews.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.productnews.ProductNews

class ProductNewsAdapter(
    private val onClickCallback: (ProductNews, View) -> Unit
) : ListAdapter<ProductNews, ProductNewsViewHolder>(ProductNewsDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductNewsViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_news, parent, false)
        return ProductNewsViewHolder(v)
    }

    override fun onBindViewHolder(holder: ProductNewsViewHolder, position: Int) {
        holder.bind(getItem(position), onClickCallback)
    }
}
