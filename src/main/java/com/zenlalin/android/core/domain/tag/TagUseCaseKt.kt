/*
 * List helpers for tags: a case-insensitive name sort for any TagSortable list, and a lookup of a
 * tag by key.
 */
@file:JvmName("TagUseCaseKt")

package com.zenlalin.android.core.domain.tag

import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.tag.TagSortable

fun <T : TagSortable> List<T>.sortByName(): List<T> {
    return sortedWith { left, right ->
        val leftName = left.name.lowercase()
        val rightName = right.name.lowercase()
        compareValues(leftName, rightName)
    }
}

/**
 * With repeated keys the first match wins; a missing key gives null.
 */
fun List<Tag>.mapKeyToTag(key: String): Tag? {
    return find { it.key == key }
}
