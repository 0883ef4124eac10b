/*
 * Classifies a horizontal swipe offset by sign: positive dX gives RIGHT, negative LEFT, zero NONE.
 */
package com.zenlalin.android.common.ui.view

enum class SwipeDirection {
    LEFT,
    RIGHT,
    NONE;

    companion object {
        fun getDirectionFromX(dX: Float): SwipeDirection {
            return when {
                dX > 0 -> RIGHT
                dX < 0 -> LEFT
                else -> NONE
            }
        }
    }
}
