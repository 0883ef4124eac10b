package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewChartLegendItemBinding

/**
 * One chart legend entry: a colour indicator and its title.
 */
class ChartLegendItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewChartLegendItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A colorRes of -1 (no colour given) leaves the indicator as it is.
     */
    fun setup(title: String?, @ColorRes colorRes: Int, @ColorRes textColorRes: Int = R.color.grey_900) {
        binding.textView.text = title
        binding.textView.setTextColor(ContextCompat.getColor(context, textColorRes))
        if (colorRes != -1) {
            binding.indicator.setBackgroundColor(ContextCompat.getColor(context, colorRes))
        }
    }
}
