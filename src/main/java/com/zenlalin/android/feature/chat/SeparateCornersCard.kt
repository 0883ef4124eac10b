/*
 * A ConstraintLayout that clips its children to a rounded rectangle with its own radius for each
 * corner. Radii come from XML attributes during construction, or from setCorners at runtime, which
 * also asks for a redraw. dispatchDraw builds the clip path from the current radii on every draw
 * pass. Only the children are clipped: the view's own background is drawn before dispatchDraw and
 * stays square.
 */
package com.zenlalin.android.feature.chat

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlalin.android.common.ui.R

class SeparateCornersCard : ConstraintLayout {

    /**
     * With no attributes every radius stays 0, so nothing is rounded until setCorners is called.
     */
    constructor(context: Context) : super(context) {
        handleAttributes(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        handleAttributes(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        handleAttributes(context, attrs, defStyle)
    }

    /**
     * These initializers run before each secondary constructor's body, so the values that
     * handleAttributes assigns are not overwritten afterwards.
     */
    private var topLeftCornerRadius: Float = 0F
    private var topRightCornerRadius: Float = 0F
    private var bottomRightCornerRadius: Float = 0F
    private var bottomLeftCornerRadius: Float = 0F

    /**
     * A null AttributeSet skips obtainStyledAttributes and leaves every radius at 0; a corner
     * attribute missing from the XML also falls back to 0.
     */
    private fun handleAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val typedArray: TypedArray? = attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.SeparateCornersCard, defStyle, 0
            )
        }

        topLeftCornerRadius = typedArray?.getDimension(R.styleable.SeparateCornersCard_topLeftCornerRadius, 0F) ?: 0F
        topRightCornerRadius = typedArray?.getDimension(R.styleable.SeparateCornersCard_topRightCornerRadius, 0F) ?: 0F
        bottomLeftCornerRadius = typedArray?.getDimension(R.styleable.SeparateCornersCard_bottomLeftCornerRadius, 0F) ?: 0F
        bottomRightCornerRadius = typedArray?.getDimension(R.styleable.SeparateCornersCard_bottomRightCornerRadius, 0F) ?: 0F

        // The TypedArray exists only when attrs was non-null, and it is recycled right after the
        // four reads.
        typedArray?.recycle()
    }

    /**
     * An omitted argument resets that corner to 0 instead of keeping its previous radius;
     * invalidate makes the next dispatchDraw use the new values.
     */
    fun setCorners(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    ) {
        topLeftCornerRadius = topLeft
        topRightCornerRadius = topRight
        bottomLeftCornerRadius = bottomLeft
        bottomRightCornerRadius = bottomRight
        invalidate()
    }

    /**
     * The save and restoreToCount pair keeps the clip limited to the children drawn in between, so
     * it does not affect later drawing on the same canvas.
     */
    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()

        val clipPath = Path()
        // Path.addRoundRect takes x and y radius pairs clockwise from the top-left corner;
        // repeating each value gives circular corners.
        val radii = floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius,
            topRightCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomRightCornerRadius,
            bottomLeftCornerRadius, bottomLeftCornerRadius
        )

        // The rectangle covers the whole canvas, so the corners are rounded at the canvas bounds.
        clipPath.addRoundRect(
            RectF(
                0f, 0f,
                canvas.width.toFloat(), canvas.height.toFloat()
            ), radii, Path.Direction.CW
        )

        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(save)
    }
}
