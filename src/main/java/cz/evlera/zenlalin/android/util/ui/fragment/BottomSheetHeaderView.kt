/*
 * Builds a bottom-sheet header from a layout and its XML attributes. The constructor inflates the
 * layout, reads the styled attributes once to set the title and to show or hide the left, cancel,
 * right and back-arrow controls and the divider, then recycles them. Afterwards callers can change
 * the title and attach click callbacks, each setter replacing its view's earlier listener.
 */
package cz.evlera.zenlalin.android.util.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cz.evlera.zenlalin.android.R

import kotlinx.android.synthetic.main.view_bottom_sheet_header.view.*

class BottomSheetHeaderView : ConstraintLayout {

    // JvmOverloads generates the one-, two- and three-argument constructors, including the
    // two-argument form used when inflating from XML.
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_bottom_sheet_header, this)
        context.obtainStyledAttributes(attrs, R.styleable.BottomSheetHeaderView, 0, 0).apply {
            val title = getString(4)
            titleTextView.text = title
            val leftText = getString(R.styleable.BottomSheetHeaderView_leftText)
            leftButton.apply {
                text = leftText
                visibility = if (leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            val showCancelButton = getBoolean(R.styleable.BottomSheetHeaderView_showCancelButton, false)
            cancelButton.visibility = if (showCancelButton) View.VISIBLE else View.GONE

            val rightText = getString(R.styleable.BottomSheetHeaderView_rightText)
            rightButton.apply {
                text = rightText
                // The cancel button wins: when showCancelButton is true, the right button stays
                // hidden even if rightText is set.
                visibility = if (rightText.isNullOrEmpty() || showCancelButton) View.GONE else View.VISIBLE
            }
            val showArrowBack = getBoolean(R.styleable.BottomSheetHeaderView_showArrowBack, false)
            backArrowImageView.visibility = if (showArrowBack) View.VISIBLE else View.GONE
            divider.visibility = if (!showArrowBack) View.VISIBLE else View.GONE
            // This final rule overrides the earlier visibility. For example, leftText "Done" gives
            // GONE when showArrowBack is true and VISIBLE when it is false.
            leftButton.visibility = if (showArrowBack || leftText.isNullOrEmpty()) View.GONE else View.VISIBLE
            recycle()
        }
    }


    fun setTitle(text: String) {
        titleTextView.text = text
    }

    fun setCancelButtonClick(callback: () -> Unit) {
        cancelButton.setOnClickListener { callback.invoke() }
    }

    fun setLeftButtonClick(callback: () -> Unit) {
        leftButton.setOnClickListener { callback.invoke() }
    }

    fun setRightButtonClick(callback: () -> Unit) {
        rightButton.setOnClickListener { callback.invoke() }
    }

    fun setArrowBackClick(callback: () -> Unit) {
        backArrowImageView.setOnClickListener { callback.invoke() }
    }
}
