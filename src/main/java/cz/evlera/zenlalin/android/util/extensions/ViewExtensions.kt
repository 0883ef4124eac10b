/*
 * Extension helpers for Android views, edit texts, compound buttons and list cells that cover
 * click throttling, visibility, animation, snackbars, bitmap capture, popup menus and cell
 * backgrounds. Each helper works on its own, and the only state kept between calls is the
 * last-click time inside each throttled listener. The expand and collapse helpers drive
 * layoutParams.height through a ValueAnimator, calling requestLayout on each frame, and fix the
 * final state in the end listener.
 */
package cz.evlera.zenlalin.android.util.extensions

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import cz.evlera.zenlalin.android.R

/**
 * Click listener to ignore rapid repetitive clicks
 */
fun View.setOnClickListenerWithThrottle(throttleTime: Long = 600L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp starting at 0, so the first click passes once the
        // clock exceeds throttleTime.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // Ignored clicks do not move lastClickTime, so the window runs from the last accepted
            // click: with 600, clicks at 1000, 1400 and 1600 run, are ignored, and run.
            if ((now - lastClickTime) < throttleTime) return
            lastClickTime = now
            action()
        }
    })
}

/**
 * Sets the visibility of each View to either View.VISIBLE or View.GONE
 */
fun View.setVisible(visible: Boolean) {
    if (visible) this.visibility = View.VISIBLE else this.visibility = View.GONE
}

/**
 * Returns true if view has visibility View.VISIBLE
 */
fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

/**
 * sets the visibility of each View to either View.VISIBLE or View.INVISIBLE
 */
fun View.setNotHidden(notHidden: Boolean) {
    if (notHidden) this.visibility = View.VISIBLE else this.visibility = View.INVISIBLE
}

/**
 * Animates the View according to the passed animation resource
 * and invokes the listener when the animation ends
 */
fun View.animateGeneric(context: Context, animResId: Int, onDone: () -> Unit, overrideDuration: Boolean = false) {
    val anim = AnimationUtils.loadAnimation(context, animResId)
    // A zero duration makes the animation end at once while still ending through the listener, so
    // onDone is still called.
    if (overrideDuration) anim.duration = 0L

    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            onDone.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}
    })

    startAnimation(anim)
}

/**
 * Extension function for showing a snackbar with optional action and dismiss callbacks
 */
fun View.showActionSnackBar(msg: String, actionText: String? = null, actionCallback: (() -> Unit)? = null,
                            dismissCallback: (() -> Unit)? = null, anchor: View? = null, durationMillis: Int = 1500) {

    // Positive durationMillis is taken by Snackbar as milliseconds, unlike its negative LENGTH_
    // constants.
    val snackbar = Snackbar.make(this, msg, durationMillis)

    dismissCallback?.let {
        snackbar.addCallback(object :Snackbar.Callback() {

            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Only timeout, replacement by another snackbar and swipe count, so tapping the
                // action or a manual dismiss does not call dismissCallback.
                if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_CONSECUTIVE || event == DISMISS_EVENT_SWIPE) {
                    dismissCallback()
                }
            }
        })
    }

    actionText?.let {
        snackbar.setAction(actionText) {
            // Without an actionCallback the action button just dismisses the snackbar.
            actionCallback?.invoke() ?: snackbar.dismiss()
        }
    }

    anchor?.let {
        snackbar.anchorView = anchor
    }

    snackbar.show()
}

/**
 * Transform a view to bitmap
 */
fun View.toBitmap(): Bitmap {
    // UNSPECIFIED specs let the view take its own wanted size regardless of any parent.
    measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, measuredWidth, measuredHeight)

    // ARGB_8888 uses 4 bytes per pixel, so a 200 by 100 view needs 80,000 bytes; a view measuring
    // 0 in either dimension makes createBitmap throw.
    val bitmap: Bitmap = Bitmap.createBitmap(
        measuredWidth, measuredHeight,
        Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    layout(left, top, right, bottom)
    draw(canvas)

    return bitmap
}

/**
 * Clears the focus from the contentEditText view on IME_ACTION_DONE when you hit done from keyboard
 */
fun EditText.clearAfterDone() {
    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Looks up the contentEditText id within this view's own hierarchy.
            findViewById<EditText>(R.id.contentEditText).clearFocus()
        }
        // Returning false leaves the action unconsumed, so the default Done handling still runs.
        return@setOnEditorActionListener false
    }
}

/**
 * Invokes the callback when the touch is released over the end compound drawable
 */
fun EditText.setOnEndIconClick(callback: () -> Unit) {
    this.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_UP &&
            event.rawX >= (right - this.compoundDrawables[2].bounds.width())
        ) {
            callback.invoke()
            // Consuming the release stops other touch handling for that tap, while other events
            // return false and pass on.
            return@setOnTouchListener true
        }
        return@setOnTouchListener false
    }
}

/**
 * Returns without touching isChecked when it already matches the requested state.
 */
fun CompoundButton.setCheckedDistinct(check: Boolean) {
    if (this.isChecked == check) return
    this.isChecked = check
}

/**
 * Shows the view by animating its height from 1 to the measured height
 */
fun View.expand(durationMillis: Long = 500L) {
    // Measures the full content height before the view is shrunk, so the animation knows its
    // target.
    measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    val targetHeight = measuredHeight

    // Starting at 1 matches the animator's start value, so the first frame does not jump.
    layoutParams.height = 1
    visibility = View.VISIBLE
    val animator = ValueAnimator.ofInt(1, targetHeight)

    animator.addUpdateListener { valueAnimator ->
        layoutParams.height = valueAnimator.animatedValue as Int
        requestLayout()
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // Restoring WRAP_CONTENT lets the view follow later content changes instead of keeping
            // the animated pixel height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    })

    animator.duration = durationMillis
    // The overshoot briefly grows the view past targetHeight before it settles.
    animator.interpolator = OvershootInterpolator()
    animator.start()
}

/**
 * Animates the view height down to 0 and then hides it
 */
fun View.collapse(durationMillis: Long = 500L) {
    // Starts from the current measured height; the view stays visible, shrinking, until the end
    // listener hides it.
    val animator: ValueAnimator = ValueAnimator.ofInt(measuredHeight, 0)

    animator.addUpdateListener { valueAnimator ->
        layoutParams.height = valueAnimator.animatedValue as Int
        requestLayout()
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // Height is left at 0 after hiding; expand sets it again on its own frames.
            visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }

        override fun onAnimationStart(animation: Animator?) {
        }
    })
    animator.duration = durationMillis
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}

/**
 * Shows a popup menu with a single item that copies the given text to the clipboard
 */
fun View.showCopyPopupMenu(context: Context, menuItemText: String, textToCopy: String) {
    val menu = PopupMenu(context, this)
    menu.menuInflater.inflate(R.menu.menu_customer_info, menu.menu)
    menu.menu.findItem(R.id.action_copy_customer_info).title = menuItemText
    // setForceShowIcon exists only from API 29, so older devices show the menu without forced
    // icons.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        menu.setForceShowIcon(true)
    }
    menu.show()

    // The listener is set after show, which still works because item clicks arrive later;
    // returning true marks the copy as handled.
    menu.setOnMenuItemClickListener {
        if (it.itemId == R.id.action_copy_customer_info) {
            context.copyToClipboard(textToCopy)
            context.toast(R.string.general_copied)
            true
        } else {
            false
        }
    }
}

/**
 * Sets the cell background according to the position in the list
 */
fun RecyclerView.ViewHolder.setCellBackground(itemCount: Int) {
    // Branch order matters because the pair case must precede the general bottom case: with 1 item
    // position 0 is single, 2 items give top and bottom_pair, 3 give top, middle_last and bottom,
    // and positions before that in longer lists, or -1 when unbound, fall to middle.
    itemView.setBackgroundResource(
        when {
            adapterPosition == 0 && itemCount == 1 -> {
                R.drawable.bg_cell_single
            }

            (adapterPosition == 0 && itemCount > 1) -> {
                R.drawable.bg_cell_top
            }

            (adapterPosition > 0 && itemCount == 2 && itemCount - 1 == adapterPosition) -> {
                R.drawable.bg_cell_bottom_pair
            }

            (adapterPosition > 0 && itemCount - 1 == adapterPosition) -> {
                R.drawable.bg_cell_bottom
            }

            (adapterPosition > 0 && itemCount - 2 == adapterPosition) -> {
                R.drawable.bg_cell_middle_last
            }

            else -> R.drawable.bg_cell_middle
        }
    )
}
