/*
 * Shows a chat-style bubble with a message and a time line. The message can come from the XML
 * `text` attribute when the view is built, or from code later. The time can only be set from code.
 */
package com.zenlalin.android.feature.report.bubble

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenlalin.android.common.ui.R
import com.zenlalin.android.feature.databinding.ViewReportChatBubbleBinding

class ReportChatBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as this view's children.
     */
    private val binding = ViewReportChatBubbleBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // Attributes are read once during construction, and the array is recycled right after use.
        val typedarr: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.ReportChatBubbleView, 0, 0)
        // If the attribute is absent, getString returns null, which is why setMessageText accepts
        // null and the bubble starts empty.
        setMessageText(typedarr.getString(R.styleable.ReportChatBubbleView_text))
        typedarr.recycle()
    }

    fun setMessageText(text: String?) {
        binding.bubbleTextView.text = text
    }

    fun setMessageTime(text: String) {
        binding.dateTextView.text = text
    }
}
