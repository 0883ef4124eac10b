/*
 * Fills one article row: loads its photo with Glide, sets text from resources and read time, and
 * opens the article link when the row is tapped.
 */
package cz.evlera.zenlalin.android.ui.smarthub.article

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.smarthub.Article
import cz.evlera.zenlalin.android.util.extensions.openWebUrlWithLocalePrefix

class ArticleViewHolder (
   view: View
) : RecyclerView.ViewHolder(view) {

    fun bind(item: Article) {
        // Transforms run in order, so the photo is first cropped to fill the view and then gets
        // its corners rounded.
        Glide.with(itemView.context)
            .load(item.photoUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(roundedCornersRadius)
            )
            .into(itemView.findViewById<ImageView>(R.id.photoImageView))

        // titleRes and descriptionRes are string resource ids, so setText(Int) looks them up in
        // the current locale.
        itemView.findViewById<TextView>(R.id.titleTextView).setText(item.titleRes)
        itemView.findViewById<TextView>(R.id.descriptionTextView).setText(item.descriptionRes)
        // For example, a readTime of 5 shows "5 min".
        itemView.findViewById<TextView>(R.id.timeTextView).text = "${item.readTime} min"

        // The listener is set again on each bind, so a recycled row opens the link of the article
        // last bound to it.
        itemView.setOnClickListener {
            itemView.context.openWebUrlWithLocalePrefix(item.url)
        }
    }

    companion object {
        /**
         * Glide's RoundedCorners reads this radius in pixels.
         */
        private const val roundedCornersRadius = 16
    }
}
