/*
 * A ViewPager whose swiping can be switched off. While isPagingEnabled is false, both touch
 * handling and touch interception return false without calling into ViewPager, so the pager
 * neither moves nor takes touches from its children. The flag starts true, can be set from the
 * pagingEnabled XML attribute, and can be changed at runtime through setPagingEnabled.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.zenlalin.android.common.ui.R

class LockableViewPager: ViewPager {
    private var isPagingEnabled = true

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // The typed array is recycled in finally, so it is released even if reading the attribute
        // throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LockableViewPager, 0, 0)
        try {
            // first attribute of the LockableViewPager styleable
            isPagingEnabled = array.getBoolean(R.styleable.LockableViewPager_pagingEnabled, true)
        } finally {
            array.recycle()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent) = isPagingEnabled && super.onInterceptTouchEvent(event)

    fun setPagingEnabled(enabled: Boolean) {
        isPagingEnabled = enabled
    }
}
