/*
 * Shows a visitor's visited pages as a vertical timeline in a RecyclerView, with each row's label
 * and value shown as text. onBindViewHolder works out where the row sits in the list and passes
 * that, together with the adapter's isVisitorOnline flag, to the holder. The holder then shows or
 * hides the start, middle and end decoration views and tints the start marker. isVisitorOnline is
 * a plain var, so changing it does not rebind rows already on screen. List changes go through
 * submitList and VisitedPagesDiffUtil.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.pages

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cz.evlera.zenlalin.android.R
import com.zenlalin.android.core.data.common.LabelValueInterface
import cz.evlera.zenlalin.android.data.visitor.VisitedPage
import cz.evlera.zenlalin.android.util.extensions.openWebUrl

class VisitedPagesAdapter(
    var isVisitorOnline: Boolean = false
) : ListAdapter<VisitedPage, VisitedPagesAdapter.VisitedPagesViewHolder>(
    VisitedPagesDiffUtil()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitedPagesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_visited_pages, parent, false)
        return VisitedPagesViewHolder(view)
    }

    override fun onBindViewHolder(holder: VisitedPagesViewHolder, position: Int) {
        val item = getItem(position)
        // With three items, positions 0, 1 and 2 become START, MIDDLE and END. With one item,
        // position 0 becomes START_SINGLE, so a lone row never shows the END group.
        val positionType = when {
            // This check must come before the plain position == 0 case, or a single row would get
            // START and show the start dashes.
            position == 0 && itemCount == 1 -> PositionType.START_SINGLE
            position == 0 -> PositionType.START
            position == itemCount - 1 -> PositionType.END
            else -> PositionType.MIDDLE
        }

        holder.bind(item, positionType, isVisitorOnline)
    }

    class VisitedPagesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            item: LabelValueInterface,
            positionType: PositionType,
            isVisitorOnline: Boolean
        ) {
            // A null or empty label or value is shown as "-".
            itemView.findViewById<TextView>(R.id.label).text =
                if (item.label.isNullOrEmpty()) "-" else item.label
            itemView.findViewById<TextView>(R.id.value).text =
                if (item.value.isNullOrEmpty()) "-" else item.value

            // Every decoration view is set in every case because holders are recycled. Otherwise a
            // row would keep the decoration of the position it was last bound to.
            itemView.findViewById<Group>(R.id.endPositionViewGroup).isVisible =
                positionType == PositionType.END

            itemView.findViewById<ImageView>(R.id.middlePositionImageView).isVisible =
                positionType == PositionType.MIDDLE

            when (positionType) {
                PositionType.START_SINGLE -> {
                    itemView.findViewById<ImageView>(R.id.startPositionImageView).isVisible = true
                    itemView.findViewById<ImageView>(R.id.startDashesImageView).isGone = true
                }
                PositionType.START -> {
                    itemView.findViewById<ImageView>(R.id.startPositionImageView).isVisible = true
                    itemView.findViewById<ImageView>(R.id.startDashesImageView).isVisible = true
                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.startPositionImageView).isGone = true
                    itemView.findViewById<ImageView>(R.id.startDashesImageView).isGone = true
                }
            }

            // This reads the visibility set just above, so only START and START_SINGLE rows are
            // tinted. The marker uses the success colour when the visitor is online and grey
            // otherwise.
            if (itemView.findViewById<ImageView>(R.id.startPositionImageView).isVisible) {
                val tintColor = if (isVisitorOnline) R.color.success_400 else R.color.grey_500
                itemView.findViewById<ImageView>(R.id.startPositionImageView).imageTintList =
                    ContextCompat.getColorStateList(itemView.context, tintColor)
            }

            // This runs after the text is set, so it scans the shown value. A "-" placeholder
            // holds no link.
            Linkify.addLinks(itemView.findViewById<TextView>(R.id.value), Linkify.WEB_URLS)
            itemView.findViewById<TextView>(R.id.value).linksClickable = true

            // A tap anywhere on the row opens the raw value as a web URL. Only a null value is
            // skipped; an empty value is still passed on.
            itemView.findViewById<ConstraintLayout>(R.id.container).setOnClickListener {
                val url = item.value ?: return@setOnClickListener
                itemView.context.openWebUrl(url)
            }
        }
    }

    enum class PositionType {
        START,
        START_SINGLE,
        MIDDLE,
        END
    }
}
