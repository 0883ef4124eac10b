/*
 * Runs a group of PauseAbleAnimator instances as one unit, so they start, pause and resume
 * together. It also tracks how long the group has played in `elapsedTime`, whose meaning changes
 * with each call. After start it holds the start timestamp. After pause it holds the played
 * duration. After resume it holds a shifted start timestamp, so the next pause again yields the
 * total played time.
 */
package com.zenlalin.android.common.ui.animation

import java.util.concurrent.atomic.AtomicBoolean

class CompositePauseAbleAnimator {

    private val animators = mutableListOf<PauseAbleAnimator>()
    private var elapsedTime: Long = 0L
    private val isPlaying = AtomicBoolean(false)
    /**
     * True for an empty list as well, so every control method below does nothing until non-ended
     * animators are set.
     */
    private val animatorsEnded: Boolean get() = animators.isEmpty() || animators.all { it.ended }

    fun initAnimators(vararg animator: PauseAbleAnimator?) {
        // Old animators are cancelled before they are dropped, so they don't keep moving views
        // after being replaced.
        animators.forEach { it.cancel() }
        animators.clear()
        animators.addAll(animator.filterNotNull())
    }

    fun startAnimators() {
        if (!animatorsEnded && animators.isNotEmpty()) {
            isPlaying.set(true)
            elapsedTime = System.currentTimeMillis()
            animators.forEach(PauseAbleAnimator::start)
        }
    }

    fun resumeAnimators() {
        if (!animatorsEnded && animators.isNotEmpty() && !isPlaying.get()) {
            animators.forEach { if (!it.ended) it.resume(elapsedTime) }
            isPlaying.set(true)
            // Example: a start at 1000 and a pause at 1400 leave 400. A resume at 2000 passes 400
            // to each animator and stores 1600, so a pause at 2100 stores 500.
            elapsedTime = System.currentTimeMillis() - elapsedTime
        }
    }

    fun pauseAnimators() {
        if (!animatorsEnded && animators.isNotEmpty() && isPlaying.get()) {
            isPlaying.set(false)
            elapsedTime = System.currentTimeMillis() - elapsedTime
            animators.forEach(PauseAbleAnimator::pause)
        }
    }
}
