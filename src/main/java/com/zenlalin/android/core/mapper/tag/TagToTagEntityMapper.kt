/*
 * Copies a domain Tag field by field into the database TagEntity for storage, keeping the already
 * parsed int color as it is.
 */
package com.zenlalin.android.core.mapper.tag

import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.database.entity.TagEntity
import javax.inject.Inject

class TagToTagEntityMapper @Inject constructor(
) : Mapper<Tag, TagEntity> {
    override fun map(input: Tag): TagEntity {
        return TagEntity(
            input.id,
            input.color,
            input.description,
            input.key,
            input.name
        )
    }

}
