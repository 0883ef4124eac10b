/*
 * Keeps a view's top and bottom padding equal to the combined status bar, display cutout and
 * keyboard insets.
 */
package com.zenlalin.android.common.ui.extension

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

fun setTopBottomInsets(view: View) {
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()
                or WindowInsetsCompat.Type.displayCutout()
                or WindowInsetsCompat.Type.ime()
        )
        v.updatePadding(top = insets.top, bottom = insets.bottom)
        // Returning the insets unconsumed lets child views receive them too.
        windowInsets
    }
    // Requesting insets right away makes the listener run for the current window state instead of
    // waiting for the next change.
    ViewCompat.requestApplyInsets(view)
}
