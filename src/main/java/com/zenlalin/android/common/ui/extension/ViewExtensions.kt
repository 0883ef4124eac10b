/*
 * View helpers for toggling visibility, showing styled snackbars, detecting taps on an EditText's
 * end icon, animating a view's height open or closed, showing a copy-to-clipboard popup menu, and
 * compacting a Material Chip. expand and collapse both drive layoutParams.height from a
 * ValueAnimator and call requestLayout on each frame. expand leaves the view visible at
 * WRAP_CONTENT, and collapse leaves it GONE at height 0, so the two can be alternated.
 */
package com.zenlalin.android.common.ui.extension

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.zenlalin.android.common.ui.R

/**
 * GONE removes the view from layout entirely, unlike setNotHidden below.
 */
fun View.setVisible(visible: Boolean) {
    if (visible) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/**
 * INVISIBLE hides the view but keeps its space in the layout.
 */
fun View.setNotHidden(notHidden: Boolean) {
    if (notHidden) {
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}

/**
 * durationMillis is passed directly to Snackbar as a custom duration in milliseconds, so the
 * default shows the snackbar for 1.5 seconds.
 */
fun View.showActionSnackBar(
    msg: String,
    actionText: String? = null,
    actionCallback: (() -> Unit)? = null,
    dismissCallback: (() -> Unit)? = null,
    anchor: View? = null,
    durationMillis: Int = 1500,
    showOnTop: Boolean = false,
    @ColorRes backgroundColor: Int = R.color.white,
    @ColorRes textColor: Int = R.color.text_color_primary,
) {
    val snackbar = Snackbar
            .make(this, msg, durationMillis)
            .setBackgroundTint(context.getColor(backgroundColor))
            .setTextColor(context.getColor(textColor))
    dismissCallback?.let {
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Action taps and manual dismiss() calls are excluded, so the callback fires only
                // on swipe, timeout or replacement by another snackbar.
                if (event == DISMISS_EVENT_SWIPE
                        || event == DISMISS_EVENT_TIMEOUT
                        || event == DISMISS_EVENT_CONSECUTIVE
                ) {
                    dismissCallback.invoke()
                }
            }
        })
    }
    actionText?.let {
        snackbar.setAction(actionText) {
            // With no callback the action just dismisses the snackbar; a given callback returns
            // Unit, so the elvis branch does not run.
            actionCallback?.invoke() ?: snackbar.dismiss()
        }
    }
    if (showOnTop) {
        // Handles FrameLayout and CoordinatorLayout params; other params types are left as they are.
        val layoutParams = snackbar.view.layoutParams
        when (layoutParams) {
            is FrameLayout.LayoutParams -> layoutParams.gravity = Gravity.TOP
            is CoordinatorLayout.LayoutParams -> layoutParams.gravity = Gravity.TOP
        }
    }
    // An anchor makes the snackbar appear above that view instead of at the bottom edge.
    anchor?.let { snackbar.anchorView = it }
    snackbar.show()
}

fun EditText.setOnEndIconClick(callback: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP &&
                event.x >= (width - compoundDrawables[2].bounds.width())
        ) {
            callback()
            // Returning true consumes the event, so the EditText's own touch handling does not run
            // for that tap.
            return@setOnTouchListener true
        }
        return@setOnTouchListener false
    }
}

fun View.expand(durationMillis: Long = 500L) {
    // Measures at the parent's exact width with unbounded height to get the full content height
    // before the view is shown; the parent must be a View for the cast.
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as View).width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val actualHeight = measuredHeight
    // Start the animation from a height of 1px
    layoutParams.height = 1
    visibility = View.VISIBLE
    ValueAnimator.ofInt(1, actualHeight)
        .apply {
            addUpdateListener {
                layoutParams.height = it.animatedValue as Int
                requestLayout()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    // Switching back to WRAP_CONTENT lets later content changes resize the view
                    // normally.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
            duration = durationMillis
        }
        .also {
            // The overshoot briefly pushes the height past the measured value before it settles.
            it.interpolator = OvershootInterpolator()
        }
        .start()
}


fun View.collapse(durationMillis: Long = 500L) {
    // Starts from the last measured height, so the view should already have been laid out. The
    // height is left at 0, and expand sets it again.
    ValueAnimator.ofInt(measuredHeight, 0).apply {
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                // GONE is applied only after the height reaches 0, so the view stays visible while
                // it shrinks.
                visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationStart(animation: Animator) = Unit
        })
        duration = durationMillis
    }.also {
        it.interpolator = DecelerateInterpolator()
    }.start()
}

fun View.showCopyPopupMenu(
    context: Context,
    menuItemText: String,
    textToCopy: String
) {
    val popupMenu = context.createPopup(this)
    popupMenu.menuInflater.inflate(
        R.menu.menu_customer_info,
        popupMenu.menu
    )
    popupMenu.menu.findItem(R.id.action_copy_customer_info).title = menuItemText

    // setForceShowIcon exists only from API 29, so older devices show the menu without icons.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        popupMenu.setForceShowIcon(true)
    }
    popupMenu.show()
    // The listener is attached after show(), which still works because item clicks can only arrive
    // once the menu is on screen.
    popupMenu.setOnMenuItemClickListener {
        when (it.itemId) {
            R.id.action_copy_customer_info -> {
                context.copyToClipboard(textToCopy)
                context.toast(R.string.general_copied)
                true
            }
            else -> false
        }
    }
}

/**
 * Removes every chip and text padding and turns off the minimum touch-target enforcement, so the
 * chip can shrink to its centered text.
 */
fun Chip.minifyChip() {
    textAlignment = View.TEXT_ALIGNMENT_CENTER
    chipStartPadding = 0f
    chipEndPadding = 0f
    textEndPadding = 0f
    textStartPadding = 0f
    setPadding(0, 0, 0, 0)
    setEnsureMinTouchTargetSize(false)
}
