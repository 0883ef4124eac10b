/*
 * Three anchor positions for dragging, with ordinals 0 to 2 in declaration order.
 */
package com.zenlalin.android.common.ui.comopose.ui.swipetoreveal

enum class DragAnchors {
    Start,
    Center,
    End,
}
