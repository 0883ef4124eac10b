/*
 * Lets a list diff match Tag rows by id, then check for content changes with Tag equality.
 */
package com.zenlalin.android.feature.tag.list.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zenlalin.android.core.data.tag.Tag

class TagDiffUtil : DiffUtil.ItemCallback<Tag>() {

    /**
     * Same id means the same row, so an edited tag shows as a change rather than remove plus
     * insert.
     */
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag) = oldItem.id == newItem.id

    /**
     * Runs only after ids match and relies on Tag's equals.
     */
    override fun areContentsTheSame(oldItem: Tag, newItem: Tag) = oldItem == newItem
}
