/*
 * Selectable row that fills a label and icon from XML attributes and shows or hides a check mark.
 */
package cz.evlera.zenlalin.android.util.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cz.evlera.zenlalin.android.R

class SelectLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_select_line, this)

        val styledAttributes = context.obtainStyledAttributes(
            attrs, R.styleable.SelectLineView, 0, 0
        )
        // Both values are read by position in the SelectLineView styleable, index 1 for the label
        // and index 0 for the icon; a missing value leaves the text or image empty.
        findViewById<TextView>(R.id.labelTextView).text = styledAttributes.getString(
            1
        )

        findViewById<ImageView>(R.id.iconImageView).setImageDrawable(
            styledAttributes.getDrawable(0)
        )
        styledAttributes.recycle()
    }
    /**
     * GONE removes the check mark's space from the row.
     */
    fun setChecked(isChecked: Boolean) {
        findViewById<ImageView>(R.id.checkMarkImageView).visibility = if (isChecked) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
