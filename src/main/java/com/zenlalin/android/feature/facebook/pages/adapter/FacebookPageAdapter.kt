/*
 * Binds a list of deletable Facebook pages to RecyclerView rows. ListAdapter computes list changes
 * with FacebookPageDiffUtil, and each bound row gets the delete callback passed in at
 * construction.
 */
package com.zenlalin.android.feature.facebook.pages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.facebook.FacebookPageDeleteAble
import com.zenlalin.android.feature.databinding.ItemFacebookPageBinding

internal class FacebookPageAdapter(
    private val onDeleteClick: (FacebookPageDeleteAble) -> Unit
) : ListAdapter<FacebookPageDeleteAble, FacebookPageViewHolder>(FacebookPageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookPageViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val view = ItemFacebookPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FacebookPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: FacebookPageViewHolder, position: Int) {
        // Every row shares the one callback, which receives whichever item that row showed when
        // last bound.
        holder.bind(getItem(position), onDeleteClick)
    }
}
