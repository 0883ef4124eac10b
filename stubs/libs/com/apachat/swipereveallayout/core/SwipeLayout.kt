// Stands in for SwipeRevealLayout's com.apachat.swipereveallayout.core.SwipeLayout (library not served):
// a FrameLayout whose top (last) child slides sideways, by drag or fling, to reveal the first child
// under it. The side is taken from where the first child sits: at the end edge, the top child slides
// towards the start, and the other way round.
package com.apachat.swipereveallayout.core

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /** Told with the new state each time the layout settles open or closed. */
    internal var onStateChanged: ((Boolean) -> Unit)? = null
    internal var isOpened = false
        private set
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var velocityTracker: VelocityTracker? = null
    private var animator: ValueAnimator? = null
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var dragging = false

    private val mainView: View? get() = if (childCount > 1) getChildAt(childCount - 1) else null

    /** Where the top child rests when open: minus the width of the revealed child when it sits at the end. */
    private fun openOffset(): Float {
        val secondary = getChildAt(0)?.takeIf { childCount > 1 } ?: return 0f
        // The edge comes only from where the first child sits, and the attributes reach only
        // FrameLayout, so the library's own swipe attributes, such as its drag edge, have no
        // effect in this stub.
        return if (secondary.left >= width - secondary.right) -secondary.width.toFloat() else secondary.width.toFloat()
    }

    internal fun open(animation: Boolean) = settle(true, animation)

    internal fun close(animation: Boolean) = settle(false, animation)

    private fun settle(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        val changed = open != isOpened
        isOpened = open
        animator?.cancel()
        val target = if (open) openOffset() else 0f
        if (animation && isLaidOut) {
            animator = ValueAnimator.ofFloat(main.translationX, target).apply {
                addUpdateListener { main.translationX = it.animatedValue as Float }
                start()
            }
        } else {
            main.translationX = target
        }
        if (changed) onStateChanged?.invoke(open)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!dragging && animator?.isRunning != true) mainView?.translationX = if (isOpened) openOffset() else 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> return startDragIfSideways(ev)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> endGesture()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val main = mainView ?: return super.onTouchEvent(ev)
        track(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startGesture(ev)
            MotionEvent.ACTION_MOVE -> if (dragging || startDragIfSideways(ev)) {
                val limit = openOffset()
                main.translationX = (startOffset + ev.x - downX).coerceIn(minOf(0f, limit), maxOf(0f, limit))
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    val limit = openOffset()
                    val velocity = velocityTracker?.run {
                        computeCurrentVelocity(1000)
                        xVelocity
                    } ?: 0f
                    val open = if (abs(velocity) >= minFlingVelocity) {
                        velocity * limit > 0
                    } else {
                        abs(main.translationX) > abs(limit) / 2f
                    }
                    dragging = false
                    settle(open, true)
                }
                endGesture()
            }
        }
        return true
    }

    private fun startGesture(ev: MotionEvent) {
        animator?.cancel()
        downX = ev.x
        downY = ev.y
        startOffset = mainView?.translationX ?: 0f
        dragging = false
    }

    private fun startDragIfSideways(ev: MotionEvent): Boolean {
        val dx = abs(ev.x - downX)
        if (!dragging && dx > touchSlop && dx > abs(ev.y - downY)) {
            dragging = true
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragging
    }

    private fun track(ev: MotionEvent) {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) velocityTracker?.clear()
        (velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }).addMovement(ev)
    }

    private fun endGesture() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
