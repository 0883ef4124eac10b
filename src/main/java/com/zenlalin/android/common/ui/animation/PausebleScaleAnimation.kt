package com.zenlalin.android.common.ui.animation

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

/**
 * ScaleAnimation that can be paused and resumed: while paused its start time moves along with the
 * clock, so the progress stays where it was.
 */
class PausebleScaleAnimation(
    fromX: Float,
    toX: Float,
    fromY: Float,
    toY: Float,
    pivotXType: Int,
    pivotXValue: Float,
    pivotYType: Int,
    pivotYValue: Float,
) : ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {

    private var isPaused = false
    private var elapsedAtPause: Long? = null

    override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
        if (isPaused) {
            val elapsed = elapsedAtPause ?: (currentTime - startTime).also { elapsedAtPause = it }
            startTime = currentTime - elapsed
        }
        return super.getTransformation(currentTime, outTransformation, scale)
    }

    fun pause() {
        elapsedAtPause = null
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    companion object {
        /**
         * Grows the width from 0 to full, anchored at the start edge; the end state is kept.
         */
        fun create() = PausebleScaleAnimation(
            0f, 1f, 1f, 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
        ).apply { fillAfter = true }
    }
}
