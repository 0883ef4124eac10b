/*
 * Copies a stored tag row field by field into the domain Tag, passing the color through unchanged
 * in the form the entity keeps it.
 */
package com.zenlalin.android.core.mapper.tag

import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.TagEntity
import javax.inject.Inject

class TagEntityToTagMapper @Inject constructor(
) : Mapper<TagEntity, Tag> {
    override fun map(input: TagEntity): Tag {
        return Tag(
            input.id,
            input.color,
            input.description,
            input.key,
            input.name
        )
    }

}
