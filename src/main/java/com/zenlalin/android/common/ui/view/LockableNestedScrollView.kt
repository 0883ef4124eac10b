/*
 * Lets callers switch touch scrolling on and off; while it is off, the view neither consumes nor
 * intercepts touches.
 */
package com.zenlalin.android.common.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView whose scrolling by touch can be switched off.
 */
class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isScrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        isScrollingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = isScrollingEnabled && super.onTouchEvent(ev)

    /**
     * Returning false here while locked leaves touches to the child views, so they stay clickable.
     * setScrollingEnabled takes effect on the next event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = isScrollingEnabled && super.onInterceptTouchEvent(ev)
}
