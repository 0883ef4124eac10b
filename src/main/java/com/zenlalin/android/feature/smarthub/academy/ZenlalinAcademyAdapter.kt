/*
 * Backs a RecyclerView with academy articles: ListAdapter diffs each submitted list in the
 * background using the equality callback below, and binding passes the article and the shared
 * contract to its view holder.
 */
package com.zenlalin.android.feature.smarthub.academy

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenlalin.android.core.data.smarthub.academy.ZenlalinAcademyArticle
import com.zenlalin.android.feature.databinding.ItemZenlalinAcademyBinding
import com.zenlalin.android.feature.smarthub.chatbot.StatisticsCallbackContract

/**
 * Academy articles of the smart hub; a click goes to [contract].
 */
class ZenlalinAcademyAdapter(
    private val contract: StatisticsCallbackContract,
) : ListAdapter<ZenlalinAcademyArticle, ZenlalinAcademyViewHolder>(ZenlalinAcademyDiffUtil()) {

    /**
     * Inflates with attachToParent false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZenlalinAcademyViewHolder =
        ZenlalinAcademyViewHolder(ItemZenlalinAcademyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ZenlalinAcademyViewHolder, position: Int) {
        holder.bind(getItem(position), contract)
    }

    private class ZenlalinAcademyDiffUtil : DiffUtil.ItemCallback<ZenlalinAcademyArticle>() {
        /**
         * Whole-object equality means an article with any changed field counts as a different
         * item, so it is removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: ZenlalinAcademyArticle, newItem: ZenlalinAcademyArticle) = oldItem == newItem

        /**
         * This runs only after the check above found the items equal, so here it always returns
         * true.
         */
        override fun areContentsTheSame(oldItem: ZenlalinAcademyArticle, newItem: ZenlalinAcademyArticle) = oldItem == newItem
    }
}
