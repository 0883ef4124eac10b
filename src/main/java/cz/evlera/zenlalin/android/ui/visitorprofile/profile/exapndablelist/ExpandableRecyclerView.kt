/*
 * A layout with a header and an inner RecyclerView that opens or closes when the header is tapped.
 * The header text comes from the view's XML attributes at inflation. setCount later writes the
 * item count, colours the header and enables or disables tapping. Each tap first flips isExpanded,
 * then swaps the arrow icon and animates the list to match the new state, so the flag, the icon
 * and the list stay in step.
 */
package cz.evlera.zenlalin.android.ui.visitorprofile.profile.exapndablelist

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.util.extensions.collapse
import cz.evlera.zenlalin.android.util.extensions.expand

class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts collapsed, and only the header click changes it.
     */
    private var isExpanded: Boolean = false

    init {
        inflate(context, R.layout.view_expandable_recycler_view, this)

        // Attributes are read against the ExpandableRecyclerView styleable, and index 0, its first
        // attribute, becomes the header text. The typed array is recycled once that value has been
        // read.
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.ExpandableRecyclerView, 0, 0
        )

        findViewById<TextView>(R.id.headerTextView).text = array.getString(0)

        array.recycle()

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<LinearLayout>(R.id.headerContainer).setOnClickListener {
            toggleExpanded()
            // Read after toggling, so true means the list is opening and the up arrow is shown.
            val expandArrowDrawable = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            findViewById<ImageView>(R.id.expandArrowImageView)
                .setImageResource(expandArrowDrawable)
            if (isExpanded) {
                findViewById<RecyclerView>(R.id.recyclerView).expand()
            } else {
                // collapse gets an explicit 300L argument, while expand relies on its default.
                findViewById<RecyclerView>(R.id.recyclerView).collapse(300L)
            }
        }
    }

    @Synchronized
    private fun toggleExpanded() {
        isExpanded = !isExpanded
    }

    fun setCount(count: Int) {
        // For example, a count of 3 shows "(3)" and makes the header tappable, while a count of 0
        // clears the number and turns off taps, so the header cannot be toggled.
        if (count > 0) {
            findViewById<TextView>(R.id.countTextView).text = "($count)"
            findViewById<LinearLayout>(R.id.headerContainer).isClickable = true
        } else {
            findViewById<TextView>(R.id.countTextView).text = ""
            findViewById<LinearLayout>(R.id.headerContainer).isClickable = false
        }

        // grey header for zero count
        val headerTextColor = if (count == 0) R.color.grey_500 else R.color.text_color_primary
        findViewById<TextView>(R.id.headerTextView).setTextColor(
            ContextCompat.getColor(context, headerTextColor)
        )
    }

}
