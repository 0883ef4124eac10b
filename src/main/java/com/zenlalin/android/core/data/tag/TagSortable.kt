/*
 * A contract that requires only a name; Tag and SelectableTag both implement it.
 */
package com.zenlalin.android.core.data.tag

interface TagSortable {
    val name: String
}
