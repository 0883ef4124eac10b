/*
 * Fills one product news row from a ProductNews value. Unread items get a medium-weight title and
 * a visible badge, and the image loads through Glide. A click reports the item together with its
 * title view.
 */
package cz.evlera.zenlalin.android.ui.productnews.list.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.chip.Chip
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.productnews.ProductNews
import cz.evlera.zenlalin.android.util.extensions.parseToDisplayTime

class ProductNewsViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * Runs inside with(itemView), so context here is the row's context. Every view is set one way
     * or the other on each call, because a recycled holder may still show an earlier item's state.
     */
    fun bind(productNews: ProductNews, onClickCallback: (ProductNews, View) -> Unit) = with(itemView) {
        itemView.findViewById<TextView>(R.id.titleTextView).typeface =
            Typeface.create(if (productNews.isUnread) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
        itemView.findViewById<TextView>(R.id.titleTextView).text = productNews.title
        itemView.findViewById<TextView>(R.id.dateTextView).text = productNews.publishedAt.parseToDisplayTime(context)
        itemView.findViewById<ImageView>(R.id.unReadBadgeImageView).visibility = if (productNews.isUnread) View.VISIBLE else View.GONE
        itemView.findViewById<Chip>(R.id.newVersionChip).visibility = if (!productNews.isAvailable) View.VISIBLE else View.GONE

        // TODO - harcoded placeholder images
        val placeholder =
            if (productNews.id % 2 == 0L) R.drawable.img_product_news_placeholder_1 else R.drawable.img_product_news_placeholder_2
        // The same drawable is shown while loading and on a failed load. The image is
        // center-cropped before its corners are rounded with radius 12.
        Glide.with(itemView)
            .load(productNews.imageUrl)
            .transform(CenterCrop(), RoundedCorners(12))
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(placeholder)
            .error(placeholder)
            .into(itemView.findViewById<ImageView>(R.id.pictureImageView))
        // Replaces any listener from an earlier bind, so a click always reports the item bound
        // last.
        itemView.setOnClickListener { onClickCallback(productNews, itemView.findViewById<TextView>(R.id.titleTextView)) }
    }
}
