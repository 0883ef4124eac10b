/*
 * Feeds a RecyclerView from a list of InstantLogin rows. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder hands the item at that position, plus the shared click callback,
 * to the holder.
 */
package com.zenlalin.android.feature.login.staginglogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlalin.android.core.data.login.InstantLogin
import com.zenlalin.android.feature.databinding.ItemStaginLoginBinding

/**
 * Rows change only through submitList; each click passes the bound InstantLogin to onClick.
 */
class StagingLoginAdapter(private val onClick : (InstantLogin) -> Unit) : ListAdapter<InstantLogin, StagingLoginViewHolder>(StagingLoginDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StagingLoginViewHolder {
        // The RecyclerView adds the row itself, so the parent is used only for layout params and
        // attachToRoot stays false.
        val binding = ItemStaginLoginBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StagingLoginViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StagingLoginViewHolder, position: Int) {
        // The same onClick goes to every holder, so a recycled row reports the item it was last
        // bound to.
        holder.bind(getItem(position),onClick)
    }
}
