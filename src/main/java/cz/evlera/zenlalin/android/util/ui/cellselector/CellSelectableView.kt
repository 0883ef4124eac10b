/*
 * Single row inside the cell selector: a label plus a check image whose visibility follows the
 * checked state.
 */
package cz.evlera.zenlalin.android.util.ui.cellselector

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import cz.evlera.zenlalin.android.R

class CellSelectableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter only shows or hides the check image. Clicks do not toggle it, so the owning
     * selector sets it.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            findViewById<ImageView>(R.id.checkImageView).isVisible = isChecked
        }

    init {
        // Inflates into this view itself. This must happen before isChecked or setText look up
        // child views.
        inflate(context, R.layout.view_cell_selectable, this)
    }


    fun setText(@StringRes labelRes: Int) {
        findViewById<TextView>(R.id.labelTextView).setText(labelRes)
    }

    fun setText(labelString: String) {
        findViewById<TextView>(R.id.labelTextView).text = labelString
    }
}
