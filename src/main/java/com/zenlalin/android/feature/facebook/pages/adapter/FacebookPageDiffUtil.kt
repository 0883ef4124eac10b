package com.zenlalin.android.feature.facebook.pages.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.facebook.FacebookPageDeleteAble

/**
 * Rows are the same page when their ids match; their contents are equal when every field is, so a
 * page that starts or stops deleting rebinds.
 */
internal class FacebookPageDiffUtil : DiffUtil.ItemCallback<FacebookPageDeleteAble>() {

    override fun areItemsTheSame(oldItem: FacebookPageDeleteAble, newItem: FacebookPageDeleteAble) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FacebookPageDeleteAble, newItem: FacebookPageDeleteAble) =
        oldItem == newItem
}
