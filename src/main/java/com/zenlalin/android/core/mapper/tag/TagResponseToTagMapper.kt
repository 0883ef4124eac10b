/*
 * Builds a domain Tag from a REST tag response.
 */
package com.zenlalin.android.core.mapper.tag

import android.graphics.Color
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.mapper.Mapper
import com.zenlalin.android.webservice.rest.data.response.tag.TagResponse
import javax.inject.Inject

class TagResponseToTagMapper @Inject constructor(
) : Mapper<TagResponse, Tag> {

    override fun map(input: TagResponse): Tag {
        // Color.parseColor turns the response's color string into an int color and throws
        // IllegalArgumentException for a string it cannot parse, so one bad tag fails the whole
        // map call.
        return Tag(
            input.id,
            Color.parseColor(input.color),
            input.description,
            input.key,
            input.name
        )
    }
}
