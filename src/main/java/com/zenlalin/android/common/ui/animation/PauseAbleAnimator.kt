/*
 * Wraps a View's ViewPropertyAnimator so the animation can be stopped and started again, toward
 * fixed alpha and translation targets after a delay. Pausing cancels the underlying animation.
 * Resuming builds a fresh one from the view's current property values toward the same targets,
 * with the full duration. `ended` becomes true only from the end action.
 */
package com.zenlalin.android.common.ui.animation

import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator

class PauseAbleAnimator(
    private val view: View,
    val startDelay: Long,
    private val duration: Long,
    private val interpolator: TimeInterpolator = OvershootInterpolator(),
    private val alpha: Float? = null,
    private val translationX: Float? = null,
    private val translationY: Float? = null,
    private val onAnimationEndCallback: (() -> Unit)? = null,
) {
    private var animator: ViewPropertyAnimator? = null
    /**
     * Only set here and never read inside this class; callers read it.
     */
    var isPlaying = false
    /**
     * Stays false after pause or cancel, because ViewPropertyAnimator skips end actions on
     * cancelled animations.
     */
    var ended = false

    /**
     * view.animate() returns the view's own ViewPropertyAnimator, so each call reconfigures that
     * shared instance.
     */
    private fun createAnimator(delay: Long) = view.animate()
        .setStartDelay(delay)
        .setDuration(duration)
        .setInterpolator(interpolator)
        .apply {
            // Any given alpha animates the view to fully opaque
            alpha?.let { alpha(1f) }
            // These are absolute targets, not offsets, so a resumed run heads for the same end
            // position.
            translationX?.let { translationX(it) }
            translationY?.let { translationY(it) }
        }
        .withEndAction {
            ended = true
            onAnimationEndCallback?.invoke()
        }

    fun start() {
        isPlaying = true
        startAnimator(startDelay)
    }

    fun resume(elapsedTime: Long) {
        isPlaying = true
        // The passed value is used as the start delay of the rebuilt animation.
        startAnimator(elapsedTime)
    }

    private fun startAnimator(startDelay: Long) {
        animator = createAnimator(startDelay).also { it.start() }
    }

    fun pause() {
        isPlaying = false
        animator?.cancel()
    }

    /**
     * Unlike pause, this drops the reference, so a later pause or cancel has nothing to cancel.
     */
    fun cancel() {
        isPlaying = false
        animator?.cancel()
        animator = null
    }
}
