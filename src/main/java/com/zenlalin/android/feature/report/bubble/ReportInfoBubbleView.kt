/*
 * Shows an info bubble with an optional title and a value. The title comes only from the XML
 * `text` attribute at construction. It is hidden entirely when missing. The value is set from
 * code, as plain text or as styled text.
 */
package com.zenlalin.android.feature.report.bubble

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewReportInfoBubbleBinding

class ReportInfoBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewReportInfoBubbleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        val typedarr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReportInfoBubbleView, 0, 0)
        // There is no title setter, so the title and its visibility stay fixed after construction.
        binding.titleTextView.text = typedarr.getString(R.styleable.ReportInfoBubbleView_text)
        // GONE rather than INVISIBLE, so an absent or empty title takes no layout space.
        binding.titleTextView.visibility =
            if (binding.titleTextView.text.isNullOrEmpty()) GONE else VISIBLE
        typedarr.recycle()
    }

    fun setValue(value: String) {
        binding.valueTextView.text = value
    }

    /**
     * This overload keeps the builder's spans, so styled values keep their formatting.
     */
    fun setValue(value: SpannableStringBuilder) {
        binding.valueTextView.text = value
    }
}
