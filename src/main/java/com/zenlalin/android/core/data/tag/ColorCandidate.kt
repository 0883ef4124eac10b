/*
 * A value that pairs a color int with its position and a selection flag.
 */
package com.zenlalin.android.core.data.tag

data class ColorCandidate(
    val position: Int,
    val color: Int,
    val selected: Boolean
)
