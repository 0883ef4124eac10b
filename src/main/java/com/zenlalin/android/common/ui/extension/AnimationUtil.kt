/*
 * Three factories wrap a view in a PauseAbleAnimator with a target alpha of 1 and, for two of
 * them, a translation offset. The left-slide offset of 12 dp is converted to pixels by multiplying
 * by the display density, and the bottom offset is read from a dimension resource. highlight()
 * runs two ViewPropertyAnimator steps in a chain: it fades the view to fully opaque, fades it back
 * to transparent from the first step's end listener, and reports completion from the second step's
 * end listener.
 */
package com.zenlalin.android.common.ui.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Resources
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.unit.dp
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.animation.PauseAbleAnimator

/**
 * Animation delay to slide in from 12dp on the left
 */
fun createFadeInSlideFromLeftAnimation(view: View, onAnimationEndCallback: (() -> Unit)? = null) =
    PauseAbleAnimator(
        view,
        500L,
        500L,
        alpha = 1.0f,
        translationX = 12.dp.value * view.resources.displayMetrics.density,
        onAnimationEndCallback = onAnimationEndCallback
    )

/**
 * Animation delay to slide in from the bottom with fading in
 */
fun createFadeInBottomSlideAnimation(
    view: View,
    resources: Resources,
    startDelay: Long = 2000L,
    onAnimationEndCallback: (() -> Unit)? = null
) =
    PauseAbleAnimator(
        view,
        startDelay,
        500L,
        alpha = 1.0f,
        translationY = resources.getDimension(R.dimen.report_bubble_slide_margin),
        onAnimationEndCallback = onAnimationEndCallback
    )

/**
 * Animation delay with fading in
 */
fun createFadeInAnimation(
    view: View,
    startDelay: Long = 750L,
    onAnimationEndCallback: (() -> Unit)? = null
) =
    PauseAbleAnimator(
        view,
        startDelay,
        500L,
        DecelerateInterpolator(),
        alpha = 1.0f,
        onAnimationEndCallback = onAnimationEndCallback
    )

fun View?.highlight(animationEndCallback: (() -> Unit)? = null) {
    // A null receiver returns at once, so nothing animates and the callback is never invoked.
    val view = this ?: return

    // With a callback, the start is delayed 250 ms. The fade-in then takes 500 ms and the fade-out
    // another 500 ms, so the callback fires about 1250 ms after the call.
    view.animate().alpha(1.0f)
        .setStartDelay(if (animationEndCallback != null) 250 else 0)
        .setDuration(500)
        .setListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)

                    // The fade-out is started from the fade-in's end listener, so the two steps
                    // run one after the other rather than at the same time.
                    view.animate()?.alpha(0.0f)?.setDuration(500)
                        ?.setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)

                                // This runs only after the fade-out ends, so the callback sees the
                                // view at alpha 0.
                                animationEndCallback?.invoke()
                            }
                        })
                        ?.start()
                }
            }
        ).start()
}
