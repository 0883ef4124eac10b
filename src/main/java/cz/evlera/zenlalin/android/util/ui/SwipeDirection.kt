/*
 * Classifies a horizontal drag offset by its sign: positive dX is RIGHT, negative is LEFT and
 * exactly zero is NONE.
 */
package cz.evlera.zenlalin.android.util.ui

enum class SwipeDirection {
    LEFT,
    RIGHT,
    NONE;

    companion object {
        fun getDirectionFromX(dX: Float): SwipeDirection = when {
            dX > 0 -> RIGHT
            dX < 0 -> LEFT
            else -> NONE
        }
    }
}
