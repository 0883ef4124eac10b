/*
 * Describes the placeholder pieces a shimmer builder can lay out: boxes, gaps and text lines.
 */
package com.zenlalin.android.common.ui.comopose.ui.shimmer

import androidx.compose.ui.unit.Dp

sealed interface ShimmerItem {

    data class Box(val height: Dp) : ShimmerItem

    data class Space(val height: Dp) : ShimmerItem

    data class Text(val numberOfLine: Int) : ShimmerItem
}
