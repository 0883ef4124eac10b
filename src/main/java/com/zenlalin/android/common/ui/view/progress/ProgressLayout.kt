/*
 * Frame layout that inflates the progress view and exposes its binding publicly, so other views
 * can reach its children.
 */
package com.zenlalin.android.common.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zenlalin.android.common.ui.databinding.ViewProgressBinding

class ProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewProgressBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Null and empty text are treated the same: the label is cleared and hidden. Any other text is
     * set and shown.
     */
    fun setText(text: String?) = binding.text.run {
        setText(text.orEmpty())
        isVisible = text.orEmpty().isNotEmpty()
    }

}
