/*
 * A compound view that inflates its own layout, takes its label from the ReportActionButton text
 * attribute and passes click listeners to the inner container.
 */
package com.zenlalin.android.feature.report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewReportActionButtonBinding

class ReportActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReportActionButtonBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReportActionButton, 0, 0
        )
        val text = typedArray.getString(R.styleable.ReportActionButton_text)
        binding.textView.text = text
        // Recycled only after the text is read, since reading from a recycled typed array is not
        // allowed.
        typedArray.recycle()
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Listeners go to the inner container rather than to this layout, so taps on that
        // container trigger them.
        binding.container.setOnClickListener(l)
    }

    fun setText(@StringRes textRes: Int) {
        binding.textView.setText(textRes)
    }
}
