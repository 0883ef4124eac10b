/*
 * Constraint layout that clips its children to a rectangle with a separate radius at each corner.
 * The radii come from XML attributes, or from setCorners at run time, which triggers a redraw.
 * dispatchDraw rebuilds the clip path from the four fields on every draw.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import cz.evlera.zenlalin.android.R

class SeparateCornersCard : ConstraintLayout {

    private var topLeftCornerRadius = 0f
    private var topRightCornerRadius = 0f
    private var bottomLeftCornerRadius = 0f
    private var bottomRightCornerRadius = 0f

    constructor(context: Context) : super(context) {
        handleAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        handleAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        handleAttributes(context, attrs, defStyle)
    }

    private fun handleAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        val attributes = attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.SeparateCornersCard, 0, 0
            )
        }

        // Index 2 feeds top-left, 3 top-right, 0 bottom-left and 1 bottom-right; without attrs
        // every radius stays 0, giving square corners.
        topLeftCornerRadius = attributes?.getDimension(2, 0f) ?: 0f
        topRightCornerRadius = attributes?.getDimension(3, 0f) ?: 0f
        bottomLeftCornerRadius = attributes?.getDimension(0, 0f) ?: 0f
        bottomRightCornerRadius = attributes?.getDimension(1, 0f) ?: 0f

        attributes?.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()

        val path = Path()
        // addRoundRect wants x and y radius pairs clockwise from top-left, so each corner value
        // appears twice; top-left 16 with the rest 0 rounds only that corner.
        val radii = floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius, topRightCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomRightCornerRadius,
            bottomLeftCornerRadius, bottomLeftCornerRadius
        )
        path.addRoundRect(
            RectF(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()
            ), radii, Path.Direction.CW
        )
        // Clipping before super.dispatchDraw keeps the children inside the shape, and
        // restoreToCount removes the clip afterwards.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)

        canvas.restoreToCount(save)
    }

    fun setCorners(topLeft: Float = 0f, topRight: Float = 0f, bottomLeft: Float = 0f, bottomRight: Float = 0f) {
        topLeftCornerRadius = topLeft
        topRightCornerRadius = topRight
        bottomLeftCornerRadius = bottomLeft
        bottomRightCornerRadius = bottomRight
        // The redraw makes dispatchDraw rebuild the path with the new radii.
        invalidate()
    }
}
