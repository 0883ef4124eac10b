/*
 * A story progress segment that shows either an animated front bar or a static full bar tinted
 * with a solid or translucent color. startAnimatedProgress hides the static bar and builds a new
 * animation on the front bar that lasts DURATION_MILLIS; when it ends, the registered callback
 * runs. setProgressFilled and setProgressEmpty switch to the static bar and cancel the animation.
 * pauseProgress and resumeProgress act on the most recent animation and do nothing before the
 * first start.
 */
package com.zenlalin.android.feature.report.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.animation.PausebleScaleAnimation
import com.zenlalin.android.feature.databinding.ViewStoryProgressBarBinding

class StoryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ViewStoryProgressBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the latest animation so that pause, resume and cancel reach it. It is null until
     * startAnimatedProgress first runs.
     */
    private var animation: PausebleScaleAnimation? = null

    /**
     * The callback is read only when the animation ends, so it can be set before or after the
     * start.
     */
    private var onAnimationEndCallback: (() -> Unit)? = null

    fun startAnimatedProgress() {
        // The static bar would otherwise cover the animated one.
        binding.maxProgress.visibility = View.GONE

        animation = PausebleScaleAnimation.create().also { scaleAnimation ->
            scaleAnimation.duration = DURATION_MILLIS
            scaleAnimation.interpolator = LinearInterpolator()
            scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    // The front bar is shown only once the animation really starts, because
                    // setFilledProgress hides it.
                    binding.frontProgress.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEndCallback?.invoke()
                }
            })
            scaleAnimation.start()
        }
        binding.frontProgress.startAnimation(animation)
    }

    fun setProgressFilled() {
        setFilledProgress(com.zenlalin.android.common.ui.R.color.white_constant)
    }

    fun setProgressEmpty() {
        setFilledProgress(com.zenlalin.android.common.ui.R.color.transparent_white)
    }

    private fun setFilledProgress(@ColorRes progressColor: Int) {
        binding.frontProgress.visibility = View.GONE
        binding.maxProgress.visibility = View.VISIBLE
        binding.maxProgress.backgroundTintList = ContextCompat.getColorStateList(context, progressColor)
        // The listener is detached first because cancelling a running Animation reports its end to
        // the listener, which would run the callback as if the segment had completed.
        animation?.let { animation ->
            animation.setAnimationListener(null)
            animation.cancel()
        }
    }

    fun pauseProgress() {
        animation?.pause()
    }

    fun resumeProgress() {
        animation?.resume()
    }

    fun setOnAnimationEndCallback(onAnimationEndCallback: () -> Unit) {
        this.onAnimationEndCallback = onAnimationEndCallback
    }

    companion object {
        /**
         * Each animated segment runs for 8 seconds.
         */
        const val DURATION_MILLIS = 8000L
    }
}
