/*
 * Builds a collapsible section: a header with a title and a count above a vertical RecyclerView.
 * The constructor inflates the layout into this view, reads the headerText attribute and sets a
 * LinearLayoutManager. A header tap flips isExpanded, swaps the arrow icon and expands or
 * collapses the list. setCount shows the count and sets whether the header can be tapped.
 */
package com.zenlalin.android.feature.visitorprofile.profile.exapndablelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.extension.collapse
import com.zenlalin.android.common.ui.extension.expand
import com.zenlalin.android.feature.databinding.ViewExpandableRecyclerViewBinding

class ExpandableRecyclerView : ConstraintLayout {

    val binding: ViewExpandableRecyclerViewBinding

    /**
     * Starts collapsed; only toggleExpanded changes it.
     */
    private var isExpanded: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            ViewExpandableRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableRecyclerView,
            0, 0
        )
        // getString gives null when the attribute is absent, which leaves the header empty.
        binding.headerTextView.text = typedArray.getString(R.styleable.ExpandableRecyclerView_headerText)
        typedArray.recycle()

        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.headerContainer.setOnClickListener {
            toggleExpanded()
            // The icon and the animation read the state after the toggle, so the first tap shows
            // ic_arrow_up and expands.
            binding.expandArrowImageView.setImageResource(if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            if (isExpanded) {
                binding.recyclerView.expand()
            } else {
                binding.recyclerView.collapse(300L)
            }
        }
    }

    @Synchronized
    private fun toggleExpanded() {
        isExpanded = !isExpanded
    }

    fun setCount(count: Int) {
        // For example, 3 shows "(3)"; zero or a negative count clears the text.
        if (count > 0) {
            binding.countTextView.text = "($count)"
            // This overrides the clickable flag that setOnClickListener turned on in the
            // constructor, so header taps only work while the count is positive.
            binding.headerContainer.isClickable = true
        } else {
            binding.countTextView.text = ""
            binding.headerContainer.isClickable = false
        }

        // grey_500 is used only for a count of exactly zero.
        binding.headerTextView.setTextColor(
            ContextCompat.getColor(
                context,
                if (count == 0) R.color.grey_500 else R.color.text_color_primary
            )
        )
    }
}
