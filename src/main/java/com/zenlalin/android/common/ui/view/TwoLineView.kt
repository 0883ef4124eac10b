/*
 * Shows a title and a description inside a container whose background can come from XML or from
 * setBackgroundRes. The XML description goes through the same public setter that is used at
 * runtime.
 */
package com.zenlalin.android.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.databinding.ViewTwoLineBinding

class TwoLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewTwoLineBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.TwoLineView, 0, 0
        )
        // -1 means the attribute is absent, so the layout's own background stays.
        val backgroundResId = ta.getResourceId(R.styleable.TwoLineView_background, -1)
        if (backgroundResId != -1) {
            binding.container.setBackgroundResource(backgroundResId)
        }
        binding.titleTextView.text = ta.getString(R.styleable.TwoLineView_titleText)
        setDescription(ta.getString(R.styleable.TwoLineView_descriptionText))
        ta.recycle()
    }

    /**
     * A null text, as from a missing attribute, leaves the description empty.
     */
    fun setDescription(text: String?) {
        binding.descriptionTextView.text = text
    }

    fun setBackgroundRes(@DrawableRes drawableRes: Int) {
        binding.container.setBackgroundResource(drawableRes)
    }
}
