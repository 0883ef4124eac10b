package com.zenlalin.android.common.ui.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopBarWithElevationRecyclerOnScroll(private val view: View?) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) { // elevates the bar while the list is scrolled away from its top
        // Direction -1 checks upward. The result is true while the list is away from its top,
        // which gives the bar an 8f elevation.
        val canScrollVertically = recyclerView.canScrollVertically(-1)
        val elevation = if (canScrollVertically) {
            8f
        } else {
            0f
        }
        // A null view makes scrolling change nothing.
        view?.elevation = elevation
    }

}
