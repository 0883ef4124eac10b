package com.zenlalin.android.common.ui.animation

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation

/**
 * Horizontal scale from nothing to full width, growing from the left edge, that can be paused and
 * resumed where it stopped.
 */
class PausebleScaleAnimation private constructor() : ScaleAnimation(
    0f, 1f, 1f, 1f,
    Animation.RELATIVE_TO_SELF, 0f,
    Animation.RELATIVE_TO_SELF, 0f,
) {

    private var elapsedAtPause = 0L
    private var isPaused = false

    fun pause() {
        if (isPaused) return
        elapsedAtPause = if (hasStarted()) AnimationUtils.currentAnimationTimeMillis() - startTime else 0L
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
        // While paused the start time moves with the clock, so the progress stays where it was.
        if (isPaused && elapsedAtPause != 0L) {
            startTime = currentTime - elapsedAtPause
        }
        return super.getTransformation(currentTime, outTransformation, scale)
    }

    companion object {
        fun create() = PausebleScaleAnimation().apply {
            fillAfter = true
        }
    }
}
