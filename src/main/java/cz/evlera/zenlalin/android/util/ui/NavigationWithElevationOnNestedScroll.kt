/*
 * Switches a view's background by scroll position. While the NestedScrollView is scrolled away
 * from its top the background is removed; at the top, or with no scroll view, the navigation
 * drawable is set. Scroll events and checkOnScrollChanged use the same refresh, so the state can
 * be set before any scroll.
 */
package cz.evlera.zenlalin.android.util.ui

import android.view.View
import androidx.core.widget.NestedScrollView
import cz.evlera.zenlalin.android.R

class NavigationWithElevationOnNestedScroll(private val view: View?): NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) = refreshElevationBackground(v)
    
    fun checkOnScrollChanged(nestedScrollView: NestedScrollView?) = refreshElevationBackground(nestedScrollView)

    private fun refreshElevationBackground(v: NestedScrollView?) {
        // -1 checks whether the view can still scroll up
        when {
            v?.canScrollVertically(-1) == true -> view?.background = null
            else -> view?.setBackgroundResource(R.drawable.bg_back_forward_navigation)
        }
    }
}
