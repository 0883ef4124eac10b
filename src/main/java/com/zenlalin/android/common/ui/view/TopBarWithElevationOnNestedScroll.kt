/*
 * Sets the view's elevation to 8 while the nested scroll view can still scroll upward, and to 0
 * once it is back at the top.
 */
package com.zenlalin.android.common.ui.view

import android.view.View
import androidx.core.widget.NestedScrollView

class TopBarWithElevationOnNestedScroll(private val view: View?) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
    ) {
        // Direction -1 asks about scrolling up, so this is true whenever content is scrolled away
        // from the top.
        val elevation = if (v?.canScrollVertically(-1) == true) 8.0f else 0.0f

        view?.elevation = elevation
    }
}
