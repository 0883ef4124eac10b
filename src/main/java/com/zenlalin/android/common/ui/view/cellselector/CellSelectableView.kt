/*
 * A single selector row: it inflates its layout into itself, shows a label taken from either a
 * string resource or a plain string, and shows the check image only while it is marked checked.
 */
package com.zenlalin.android.common.ui.view.cellselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.databinding.ViewCellSelectableBinding

/**
 * Label view to be used in [CellSelectorView].
 *
 */
class CellSelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ViewCellSelectableBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The setter shows or hides the check image; the initial false does not run the setter, so the
     * image starts as the layout defines it.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            binding.checkImageView.isVisible = field
        }


    fun setText(@StringRes labelRes: Int) {
        binding.labelTextView.setText(labelRes)
    }

    fun setText(labelString: String) {
        binding.labelTextView.setText(labelString)
    }

}
