/*
 * Shows widget color candidates in a RecyclerView; WidgetColorDiffUtil diffs list updates, and
 * each row is bound to its candidate together with the click callback given at construction, so
 * the caller decides what a tap does.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.WidgetColorCandidate

class WidgetColorAdapter(
    private val onColorCandidateClicked: (WidgetColorCandidate) -> Unit
) :
    ListAdapter<WidgetColorCandidate, WidgetColorViewHolder>(WidgetColorDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetColorViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view
        // itself.
        return WidgetColorViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_widget_theming_color, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WidgetColorViewHolder, position: Int) {
        getItem(position).let { colorCandidate ->
            holder.bind(colorCandidate, onColorCandidateClicked)
        }
    }
}
