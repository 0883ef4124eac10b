/*
 * Raises the view to elevation 8 once the list has scrolled away from its top, and drops it to 0
 * at the top.
 */
package cz.evlera.zenlalin.android.util.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopBarWithElevationRecyclerOnScroll(private val view: View?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val elevation = if (recyclerView.canScrollVertically(-1)) 8.0f else 0.0f

        view?.elevation = elevation
    }
}
