/*
 * A LinearLayout that inflates its own row layout into itself and shows one value as
 * HTML-formatted text.
 */
package com.zenlalin.android.feature.chatbot.builder.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenlalin.android.common.ui.extension.asHtml
import com.zenlalin.android.feature.databinding.ViewChabotConditionValueRowBinding

class ChatbotConditionValueRow : LinearLayout {

    /**
     * Inflating with attachToRoot set to true makes the row layout's children direct children of
     * this view. This runs during construction, once the superclass constructor has set the
     * context.
     */
    private val binding : ViewChabotConditionValueRowBinding =
        ViewChabotConditionValueRowBinding.inflate(LayoutInflater.from(context), this, true)

    // region Properties

    /**
     * Main text of the row
     */
    var text: String = ""
        set(value) {
            // The raw string is kept in the field while the view shows its HTML-rendered form, so
            // reading text returns the markup and not what is displayed.
            field = value
            binding.valueTextView.text = field.asHtml()
        }

    // endregion

    // region Constructors

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // endregion
}
