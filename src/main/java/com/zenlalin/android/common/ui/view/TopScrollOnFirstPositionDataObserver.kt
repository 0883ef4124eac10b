package com.zenlalin.android.common.ui.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list to the top when items are inserted at its first position, so a new first item
 * is shown instead of appearing above the visible area.
 */
class TopScrollOnFirstPositionDataObserver(
    private val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart == 0) {
            recyclerView.scrollToPosition(0)
        }
    }
}
