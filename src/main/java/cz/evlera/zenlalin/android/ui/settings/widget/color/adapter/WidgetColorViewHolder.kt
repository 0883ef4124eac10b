/*
 * Binds one color candidate row: the candidate's color tints both the image and the wrapper
 * background, the image shows only while the candidate is selected, and a tap hands the candidate
 * to the callback.
 */
package cz.evlera.zenlalin.android.ui.settings.widget.color.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.data.settings.WidgetColorCandidate

class WidgetColorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
        item: WidgetColorCandidate,
        onColorCandidateClicked: (WidgetColorCandidate) -> Unit
    ) {
        val image = itemView.findViewById<ImageView>(R.id.image)
        image.setImageDrawable(itemView.findViewById<ImageView>(R.id.image).drawable.apply {
            // mutate() gives this row's drawable its own state, so the tint does not spill onto
            // other rows built from the same resource.
            mutate().setTint(item.color)
        })
        itemView.findViewById<ImageView>(R.id.image).isVisible = item.selected

        val colorWrapper = itemView.findViewById<View>(R.id.colorWrapper)
        colorWrapper.background = itemView.findViewById<View>(R.id.colorWrapper).background.apply {
            mutate().setTint(item.color)
        }

        // The listener is replaced on every bind, so a recycled row reports its current candidate.
        itemView.setOnClickListener { onColorCandidateClicked(item) }
    }
}
