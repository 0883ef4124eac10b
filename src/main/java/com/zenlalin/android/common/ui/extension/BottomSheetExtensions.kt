/*
 * Extensions configure Material bottom sheet dialogs. They skip the collapsed state, expand or
 * stretch the sheet once it is shown, pad content for the keyboard and navigation bar, and tie
 * dragging to outside-touch cancelling. skipCollapsed and fullScreenBottomSheetDialog each install
 * the dialog's single show listener, so calling both keeps only the later one. Both post the
 * expansion to the main looper because the sheet view is looked up after the dialog is shown.
 */
package com.zenlalin.android.common.ui.extension

import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.max

fun BottomSheetDialogFragment.dismissWithDelay(delayMillis: Long = 150) {
    // The no-argument Handler binds to the calling thread's Looper, so this must be called from a
    // thread that has one, such as the main thread.
    Handler().postDelayed({ dismiss() }, delayMillis)
}

/**
 * Skip collapsed state - for bottom sheets with fixed height
 */
fun Dialog.skipCollapsed(): BottomSheetDialog {
    // This throws IllegalStateException for any other dialog type. It also smart-casts this, so
    // behavior below resolves.
    check(this is BottomSheetDialog)

    behavior.skipCollapsed = true
    setOnShowListener {
        // Expand the sheet in the next frame, once it is shown
        Handler(Looper.getMainLooper()).post {
            findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
    return this
}

/**
 * Fullscreen bottom sheet
 */
fun Dialog.fullScreenBottomSheetDialog(): BottomSheetDialog {
    check(this is BottomSheetDialog)
    behavior.skipCollapsed = true

    // Below API 30, adjust-resize soft input mode is used in place of setDecorFitsSystemWindows.
    if (Build.VERSION.SDK_INT >= 30) {
        window?.setDecorFitsSystemWindows(true)
    } else {
        //noinspection deprecation
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
    setOnShowListener {
        // Stretch and expand the sheet in the next frame, once it is shown
        Handler(Looper.getMainLooper()).post {
            findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                // The sheet is stretched before its state is set to expanded, so it expands to
                // full height.
                setupFullHeight(view)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    return this
}

/**
 * Set margins for bottom sheet dialog (nav bar/keyboard)
 */
fun Dialog.setBottomSheetInsets(root: View, addExtraPadding: Boolean) {

    ((this as BottomSheetDialog).findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet))
        ?: return

    // The non-null assertion cannot fail because of the early return above.
    ViewCompat.setOnApplyWindowInsetsListener(findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!) { v, insets ->
        val paddingFromKeyboard =
            insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val paddingFromNavigation =
            insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        // The keyboard and the navigation bar overlap at the bottom, so the larger of the two is
        // used, not their sum. For example, with the keyboard at 900 and the navigation bar at 48
        // the padding is 900, and with the keyboard closed (0) it is 48. The value of 24.dp is
        // added on top when addExtraPadding is true.
        val padding =
            max(paddingFromKeyboard, paddingFromNavigation.bottom) + if (addExtraPadding) (24).dp else 0
        // The padding goes on root, not on the sheet v, and only the bottom edge changes.
        root.setPadding(
            root.paddingLeft,
            root.paddingTop,
            root.paddingRight,
            padding
        )
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * Fullscreen bottom sheet
 */
private fun setupFullHeight(bottomSheet: View) {
    val layoutParams = bottomSheet.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    // Assigning the layout params back is what makes the view apply the new height and lay out
    // again.
    bottomSheet.layoutParams = layoutParams
}

/**
 * For bottomsheet with draggable behaviour
 */
fun BottomSheetDialog.setCancelableOnTouchOutside(isCancelable: Boolean) {
    // Dragging and outside-touch cancelling are always switched together.
    behavior.isDraggable = isCancelable
    setCanceledOnTouchOutside(isCancelable)
}
