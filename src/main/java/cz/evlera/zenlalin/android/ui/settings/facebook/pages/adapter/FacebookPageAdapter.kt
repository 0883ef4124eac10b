/*
 * Feeds FacebookPageDeleteAble items into a RecyclerView. ListAdapter compares each submitted list
 * using FacebookPageDiffUtil. Each row is inflated from item_facebook_page and filled by
 * FacebookPageViewHolder, which gets the delete callback shared by all rows.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.FacebookPageDeleteAble

class FacebookPageAdapter(
    private val onDeleteClick: ((FacebookPageDeleteAble) -> Unit)
) : ListAdapter<FacebookPageDeleteAble, FacebookPageViewHolder>(FacebookPageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookPageViewHolder {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params,
        // while leaving the RecyclerView to attach the view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_facebook_page, parent, false)

        return FacebookPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: FacebookPageViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item, onDeleteClick)
    }
}
